/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
