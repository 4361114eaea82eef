/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A sprite the size of one tile that steps through tiles of its region. The current tile is kept in
 * the region, so sprites sharing a region change frames together.
 */
public class AnimatedSprite extends Sprite {
	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private long[] mFrameDurations;
	private long mAnimationDuration;
	private int mFirstTileIndex;
	private boolean mLoop;
	private IAnimationListener mAnimationListener;
	private long mAnimationMillis;
	private boolean mAnimationRunning;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	/** Loops over every tile, each shown for the given time. */
	public void animate(final long pFrameDurationEach) {
		final long[] durations = new long[this.getTextureRegion().getTileCount()];
		Arrays.fill(durations, pFrameDurationEach);
		this.animate(durations, 0, true, null);
	}

	public void animate(final long[] pFrameDurations, final boolean pLoop) {
		this.animate(pFrameDurations, 0, pLoop, null);
	}

	public void animate(final long[] pFrameDurations, final boolean pLoop,
			final IAnimationListener pAnimationListener) {
		this.animate(pFrameDurations, 0, pLoop, pAnimationListener);
	}

	/** Tiles pFirstTileIndex to pLastTileIndex, one duration each. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
			final boolean pLoop) {
		// pLastTileIndex is ignored in this stub, so the range ends pFrameDurations.length tiles
		// after pFirstTileIndex; AndEngine computes the frame count from the last index and checks
		// it against the durations.
		this.animate(pFrameDurations, pFirstTileIndex, pLoop, null);
	}

	private void animate(final long[] pFrameDurations, final int pFirstTileIndex, final boolean pLoop,
			final IAnimationListener pAnimationListener) {
		this.mFrameDurations = pFrameDurations;
		this.mAnimationDuration = 0;
		for (final long duration : pFrameDurations) {
			this.mAnimationDuration += duration;
		}
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLoop = pLoop;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationMillis = 0;
		this.mAnimationRunning = true;
		this.setCurrentTileIndex(pFirstTileIndex);
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mAnimationRunning) {
			return;
		}
		final long total = this.mAnimationDuration;
		this.mAnimationMillis += (long) (pSecondsElapsed * 1000);
		if (!this.mLoop && this.mAnimationMillis >= total) {
			this.mAnimationRunning = false;
			this.setCurrentTileIndex(this.mFirstTileIndex + this.mFrameDurations.length - 1);
			if (this.mAnimationListener != null) {
				this.mAnimationListener.onAnimationEnd(this);
			}
			return;
		}
		long time = total > 0 ? this.mAnimationMillis % total : 0;
		int frame = 0;
		while (frame < this.mFrameDurations.length - 1 && time >= this.mFrameDurations[frame]) {
			time -= this.mFrameDurations[frame];
			frame++;
		}
		this.setCurrentTileIndex(this.mFirstTileIndex + frame);
	}
}
