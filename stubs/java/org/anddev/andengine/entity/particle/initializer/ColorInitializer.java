/* Stand-in for AndEngine, written from this game's calls: not the engine, and it draws nothing. */
package org.anddev.andengine.entity.particle.initializer;

import org.anddev.andengine.entity.particle.Particle;

/** Only compiled: nothing in the game starts a particle system. */
public class ColorInitializer implements IParticleInitializer {
	public ColorInitializer(final float pRed, final float pGreen, final float pBlue) {
	}

	@Override
	public void onInitializeParticle(final Particle pParticle) {
	}
}
