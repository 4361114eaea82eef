/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.opengl.texture;

import java.util.Arrays;
import java.util.HashSet;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Keeps the set of loaded atlases. */
public class TextureManager {
	private final HashSet<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

	public void loadTextures(final BitmapTextureAtlas... pTextures) {
		this.mTexturesLoaded.addAll(Arrays.asList(pTextures));
	}

	public void unloadTextures(final BitmapTextureAtlas... pTextures) {
		this.mTexturesLoaded.removeAll(Arrays.asList(pTextures));
	}
}
