/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.entity.scene.background;

/** What a scene shows behind its entities. */
public interface IBackground {
}
