/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/** Moves its entity in a straight line over the duration, then calls onModifierFinished once. */
public class MoveModifier implements IEntityModifier {
	private final float mDuration;
	private final float mFromX;
	private final float mToX;
	private final float mFromY;
	private final float mToY;
	private float mSecondsElapsed;
	private boolean mFinished;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY,
			final float pToY) {
		this.mDuration = pDuration;
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return true;
		}
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		final float p = this.mDuration > 0 ? this.mSecondsElapsed / this.mDuration : 1;
		pItem.setPosition(this.mFromX + (this.mToX - this.mFromX) * p, this.mFromY + (this.mToY - this.mFromY) * p);
		if (p >= 1) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return this.mFinished;
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
