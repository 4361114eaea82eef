/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public interface IEntity extends IUpdateHandler {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	boolean isVisible();

	void setVisible(boolean pVisible);

	void setParent(IEntity pParent);

	void attachChild(IEntity pEntity);

	boolean detachChild(IEntity pEntity);

	boolean detachSelf();

	IEntity getFirstChild();

	void registerUpdateHandler(IUpdateHandler pUpdateHandler);
}
