/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** How the camera is fitted to the screen; the stand-in's surface always fills its window. */
public interface IResolutionPolicy {
}
