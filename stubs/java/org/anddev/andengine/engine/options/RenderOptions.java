/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.engine.options;

public class RenderOptions {
	/** Nothing is rendered, so there are no vertex buffer objects to turn off. */
	public RenderOptions disableExtensionVertexBufferObjects() {
		return this;
	}
}
