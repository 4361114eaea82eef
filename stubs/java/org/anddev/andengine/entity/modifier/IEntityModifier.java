/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public interface IEntityModifier {
	/** Advances the modifier on its entity; returns true once it has finished. */
	boolean onUpdate(float pSecondsElapsed, IEntity pItem);
}
