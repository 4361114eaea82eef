/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.entity.particle;

import org.anddev.andengine.entity.Entity;

/** Only compiled: nothing in the game starts a particle system. */
public class Particle extends Entity {
}
