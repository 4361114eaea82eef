package com.nordedex.diwalicrackerbreaker;

import android.content.Intent;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.runnable.RunnableHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.particle.Particle;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ColorModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameLevel10 extends BaseGameActivity implements Scene.IOnSceneTouchListener, ContactListener {
	Entity base;

	AnimatedSprite mBall;

	Sprite paddle2;

	private PhysicsWorld mPhysicsWorld;
	private List<AnimatedSprite> mBalls;
	private List<Sprite> mPaddles;
	private List<Sprite> mBlocks;

	Scene scene;
	private Sound collect;
    private Sound hit;
    Sprite exp;
    private Sprite lifeSprite;
    private Sprite FussSprite;
	private Sprite YuppiSprite;
    private AnimatedSprite SpecialCrSprite;
    private AnimatedSprite SpecialCrRassiBomSprite;
	Sprite paddle;
	Random generator;

	private TextureRegion mBlock1TextureRegion;
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock5TextureRegion;
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;

	private boolean isPlaying;
	private boolean launchFlag;

	private AnimatedSprite BomBlastSprite;
	private AnimatedSprite BomBlastSprite11;
	private AnimatedSprite BomBlastSprite22;
	private AnimatedSprite BomBlastSprite44;
	private AnimatedSprite BomBlastSprite55;
	private AnimatedSprite BomBlastSprite66;
	private AnimatedSprite BomBlastSprite77;
	private AnimatedSprite BomBlastSprite88;
	private TextureRegion mParticleTextureRegion;

	// block removal function
	private void removeBlock(final int i) {
		// Box2D bodies must not be destroyed inside a contact callback, so the whole removal is
		// posted to the update thread instead of running in endContact.
		this.runOnUpdateThread(new Runnable() {
			private boolean launchFlag;

			@Override
			public void run() {
				// The index was taken when the contact ended. Earlier posted removals may have
				// shrunk the list since then, so an index past the end is ignored.
				if (i < mBlocks.size()) {
					Sprite body = (Sprite) mBlocks.get(i);
					// Block kinds are told apart only by their texture region. The checks are
					// separate ifs, not else-ifs, so every matching branch runs.
					if (body.getTextureRegion().equals(mBlock2TextureRegion)) {

						ShowBrickAnimation(body.getX(), body.getY(), 2);
						exp.setVisible(true);
						// Falls straight down for 2 seconds, keeping x and ending at y 700. When
						// it lands, paddle2 replaces paddle; the mBlock7 branch swaps them back.
						MoveModifier amod1 = new MoveModifier(2,
								body.getX(), body.getX(), body.getY(), 700) {

							@Override
							protected void onModifierFinished(IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									collect.play();
								} else {
									collect.pause();
								}
								exp.setVisible(false);
								paddle2.setVisible(true);
								paddle.setVisible(false);
								super.onModifierFinished(pItem);
							}
						};

						exp.registerEntityModifier(amod1);

					}

					if (body.getTextureRegion().equals(mBlock4TextureRegion)) {

						ShowBrickAnimation(body.getX(), body.getY(), 2);
						launchFlag = true;
						init2Ball(scene);
						init3Ball(scene);
					
					}
					if (body.getTextureRegion().equals(mBlock8TextureRegion)) {

						// Added extra life
						ShowBrickAnimation(body.getX(), body.getY(), 6);
						lifeSprite.setVisible(true);
						changeLives(1);
						// Same 2 second drop to y 700 as the paddle pickup. The life is added at
						// once, before the drop ends.
						MoveModifier amod1 = new MoveModifier(2,
								body.getX(), body.getX(), body.getY(), 700) {

							@Override
							protected void onModifierFinished(IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									collect.play();
								} else {
									collect.pause();
								}
								lifeSprite.setVisible(false);
								
								super.onModifierFinished(pItem);
							}
						};

						lifeSprite.registerEntityModifier(amod1);

					}

					if (body.getTextureRegion().equals(mBlock3TextureRegion)) {

						ShowBrickAnimation(body.getX(), body.getY(), 4);
						changeLives(-1);
						// explosion here

						FussSprite.setVisible(true);
						FussSprite.setPosition(body.getX(), body.getY());

						// The blast is placed where the ball is, and the ball is detached before
						// the animation starts. Four frames of 300 ms give the restart about 1.2
						// seconds later.
						BomBlastSprite.setPosition(mBall.getX(), mBall.getY());
						BomBlastSprite.setVisible(true);
						long[] frameDurration1 = { 300, 300, 300, 300 };
						System.out.println("BBBBBBBBBBBBBBBx= " + mBall.getX()
								+ "  YYYYYYYYY== " + mBall.getY());

						mBall.detachSelf();
						BomBlastSprite.animate(frameDurration1, false,
								new AnimatedSprite.IAnimationListener() {

									@Override
									public void onAnimationEnd(
											AnimatedSprite pAnimatedSprite) {

										StaticDataD.fussFlag = true;

										BomBlastSprite.setVisible(false);
										// When the blast ends, the level starts a fresh
										// GameLevel10 and finishes this one. Resources are cleared
										// between those two steps.
										startActivity(new Intent(
												getBaseContext(),
												GameLevel10.class));
										ClearResorces();
										finish();
									}
								});

						removeFuss(3);

					}
					
				
					if (body.getTextureRegion().equals(mBlock1TextureRegion)) {

						ShowBrickAnimation(body.getX(), body.getY(), 1);
						changeScore(2);

					}
					
				   if (body.getTextureRegion().equals(mBlock6TextureRegion)) {
					   
						ShowBrickAnimation(body.getX(), body.getY(), 7);
						   
						 
						YuppiSprite.setVisible(true);
						// Shown just above the paddle's top edge. removeFuss(2) hides it after 0.5
						// s and only then adds the 6 points.
						YuppiSprite.setPosition(paddle.getX(), paddle.getY()-(paddle.getHeight()/2));
						
                       removeFuss(2);
						
				   }
				   if (body.getTextureRegion().equals(mBlock5TextureRegion)) {
					   
						ShowBrickAnimation(body.getX(), body.getY(), 6);
						   
						RandomNum rn = new RandomNum();
						SpecialCrSprite.setCurrentTileIndex(rn.next(0, 16));
						SpecialCrSprite.setVisible(true);
						SpecialCrSprite.setPosition(body.getX(), body.getY());

						// Drop Down
						MoveModifier amod1 = new MoveModifier(2,
								body.getX(), body.getX(), body.getY(), 650) {

							@Override
							protected void onModifierFinished(IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									collect.play();
								} else {
									collect.pause();
								}
								SpecialCrSprite.setVisible(false);
								changeScore(4);
								super.onModifierFinished(pItem);
							}
						};

						SpecialCrSprite.registerEntityModifier(amod1);
						
					}
				   if (body.getTextureRegion().equals(mBlock7TextureRegion)) {
						
						ShowBrickAnimation(body.getX(), body.getY(), 8);
						 						 
						SpecialCrRassiBomSprite.setCurrentTileIndex(9);
						SpecialCrRassiBomSprite.setVisible(true);
						SpecialCrRassiBomSprite.setPosition(body.getX(), body.getY());
						// Drop Down
						MoveModifier amod1 = new MoveModifier(2,
								body.getX(), body.getX(), body.getY(), 650) {

							@Override
							protected void onModifierFinished(IEntity pItem) {
								
								SpecialCrRassiBomSprite.setVisible(false);
								paddle2.setVisible(false);
								paddle.setVisible(true);
								super.onModifierFinished(pItem);
							}
						};

						SpecialCrRassiBomSprite.registerEntityModifier(amod1);
						
					}
					
				

					// Teardown order: destroy the physics body found from the sprite, then drop
					// the sprite from mBlocks, then detach it from the scene.
					getEngine().getScene();
					Body facePhysicsConnector = mPhysicsWorld
							.getPhysicsConnectorManager().findBodyByShape(body);

					mPhysicsWorld.destroyBody(facePhysicsConnector);

					Log.i("Removing", "removing block");
					mBlocks.remove(body);
					base.detachChild(body);
				}
			}
		});
		
	
	}

	float TogglePosNeg(float fInputNumber) {

		// Returns the negated value, for example 3 - 2*3 = -3.
		return (fInputNumber - 2 * fInputNumber);

	}

	private void createParticles(float mX, float mY) {
		generator = new Random();
		CircleOutlineParticleEmitter particleEmitter = new CircleOutlineParticleEmitter(
				mX, mY, 1);

		// Rate 500 to 500 per second, capped at 500 live particles.
		final ParticleSystem particleSystem = new ParticleSystem(
				particleEmitter, 500, 500, 500, mParticleTextureRegion);

		// Additive blending, so overlapping particles brighten instead of covering each other.
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

		particleSystem.addParticleInitializer(new ColorInitializer(0.8039216f,
				0, 0));

		particleSystem.addParticleModifier(new ColorModifier(0.8f, 1f, 0f, 0f,
				0f, 0f, 0f, 0.5f));

		particleSystem.addParticleModifier(new ScaleModifier(1, 0.1f, 0f, 2f));

		particleSystem.addParticleModifier(new ExpireModifier(11.5f));

		particleSystem.addParticleModifier(new AlphaModifier(1, 0, 2.5f, 3.5f));

		particleSystem.addParticleInitializer(new IParticleInitializer() {
			@Override
			public void onInitializeParticle(Particle pParticle) {
				// nextInt(359) gives 0 to 358 degrees at a fixed speed of 100. For example, 90
				// degrees gives a velocity of (0, 100).
				final int ang = generator.nextInt(359);
				float fVelocityX = (float) (100 * Math.cos(Math.toRadians(ang)));
				float fVelocityY = (float) (100 * Math.sin(Math.toRadians(ang)));

				PhysicsHandler physicshandler = new PhysicsHandler(pParticle);
				physicshandler.setVelocity(fVelocityX, fVelocityY);

				TogglePosNeg(fVelocityX);
				TogglePosNeg(fVelocityY);

				pParticle.registerUpdateHandler(physicshandler);
			}
		});

		particleSystem.addParticleModifier(new AlphaModifier(1, 0.0f, 4.5f,
				11.5f));
		this.getEngine().getScene().getFirstChild()
				.attachChild(particleSystem);

		// The whole system is detached after 1 second, whatever the particle lifetimes. The detach
		// goes through a RunnableHandler so it happens during an update pass.
		this.getEngine().getScene()
				.registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						RunnableHandler runnableRemoveHandler = new RunnableHandler();
						getEngine().getScene().registerUpdateHandler(
								runnableRemoveHandler);

						runnableRemoveHandler.postRunnable(new Runnable() {

							@Override
							public void run() {
								getEngine()
										.getScene()
										.getFirstChild()
										.detachChild(
												particleSystem);
							}
						});
					}
				}));
	}

	
	@Override
	public void endContact(Contact contact) {
		// Contacts are handled only while isPlaying is set. Every contact end snaps ball 0 back to
		// its fixed speed; balls 1 and 2 are only touched when launchFlag is set.
		if (isPlaying) {
			Body paddleBody = mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mPaddles.get(0));
			Body ballBody1 = mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(0));
			
			ballBody1.setLinearVelocity(adjustVelocity(ballBody1
					.getLinearVelocity()));
			if (launchFlag) {

				Body ballBody2 = mPhysicsWorld.getPhysicsConnectorManager()
						.findBodyByShape(mBalls.get(1));
				ballBody2.setLinearVelocity(adjustVelocity2(ballBody2
						.getLinearVelocity()));

				Body ballBody3 = mPhysicsWorld.getPhysicsConnectorManager()
						.findBodyByShape(mBalls.get(2));
				ballBody3.setLinearVelocity(adjustVelocity2(ballBody3
						.getLinearVelocity()));

			}

			// Remove the blocks
			Body bodyA = contact.getFixtureA().getBody();
			Body bodyB = contact.getFixtureB().getBody();

			int delBlock;
			// User data is compared by reference with the block sprites. If more than one matches,
			// the last index wins. -1 means the body is not a block.
			if (bodyA.getUserData() != null) {
				delBlock = -1;
				for (int i = 0; i < mBlocks.size(); i++) {
					if (bodyA.getUserData() == mBlocks.get(i)) {
						delBlock = i;
					}
				}
				if (delBlock != -1) {
					removeBlock(delBlock);
				}
			}

			if (bodyB.getUserData() != null) {
				delBlock = -1;
				for (int i = 0; i < mBlocks.size(); i++) {
					if (bodyB.getUserData() == mBlocks.get(i)) {
						delBlock = i;
					}
				}
				if (delBlock != -1) {
					removeBlock(delBlock);
				}
			}} 
	}




	/**
	 * Keeps the sign of each component but fixes its size, so (-3, 0.5) becomes (-10, 12). Zero
	 * counts as positive and becomes 12. The passed vector itself is changed and returned.
	 */
	private Vector2 adjustVelocity(Vector2 velocity) {

		if (velocity.x < 0) {
			velocity.x = -10.00f;
		} else {
			velocity.x = 12.00f;
		}
		if (velocity.y < 0) {
			velocity.y = -10.00f;
		} else {
			velocity.y = 12.00f;
		}

		return velocity;
	}

	/**
	 * Same rule as adjustVelocity, used for the extra balls.
	 */
	private Vector2 adjustVelocity2(Vector2 velocity) {

		if (velocity.x < 0) {
			velocity.x = -10.00f;
		} else {
			velocity.x = 12.00f;
		}
		if (velocity.y < 0) {
			velocity.y = -10.00f;
		} else {
			velocity.y = 12.00f;
		}

		return velocity;
	}

  
    /**
     * The hit sound plays unless StaticDataD.soundFlag is set. Each effect index owns one shared
     * sprite, so a second hit of the same kind restarts it at the new spot. Two frames of 100 ms
     * each, with no looping.
     */
    private void ShowBrickAnimation(float x, float y, int effectIndex) {
		// Play Sound
		long[] frameDurration = { 100, 100 };

		if (!StaticDataD.soundFlag) {
			hit.play();
		} else {
			hit.pause();
		}
	       
		 
		switch (effectIndex) {
		case 1:
			BomBlastSprite11.setPosition(x, y);
			BomBlastSprite11.setVisible(true);
			BomBlastSprite11.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							BomBlastSprite11.setVisible(false);

						}
					});
			break;
		case 2:
			BomBlastSprite22.setPosition(x, y);
			BomBlastSprite22.setVisible(true);
			BomBlastSprite22.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							BomBlastSprite22.setVisible(false);

						}
					});
			break;
		case 4:
			BomBlastSprite44.setPosition(x, y);
			BomBlastSprite44.setVisible(true);
			BomBlastSprite44.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							BomBlastSprite44.setVisible(false);

						}
					});
			break;
		case 5:
			BomBlastSprite55.setPosition(x, y);
			BomBlastSprite55.setVisible(true);
			BomBlastSprite55.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							BomBlastSprite55.setVisible(false);

						}
					});
			break;
		case 6:
			BomBlastSprite66.setPosition(x, y);
			BomBlastSprite66.setVisible(true);
			BomBlastSprite66.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							BomBlastSprite66.setVisible(false);

						}
					});
			break;
		case 7:
			BomBlastSprite77.setPosition(x, y);
			BomBlastSprite77.setVisible(true);
			BomBlastSprite77.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							BomBlastSprite77.setVisible(false);

						}
					});
			break;
		case 8:
			BomBlastSprite88.setPosition(x, y);
			BomBlastSprite88.setVisible(true);
			BomBlastSprite88.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {

						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							BomBlastSprite88.setVisible(false);

						}
					});
			break;
		// Index 3 only hides FussSprite and plays no animation. Indices not listed play the sound
		// only.
		case 3:
			FussSprite.setVisible(false);
			break;
		
		}
	}

    /**
     * A one-shot 0.5 s timer, since auto-reset is false. Types other than 2, 3 and 5 do nothing
     * when it fires.
     */
    public void removeFuss(final int fussType) {

		final float mEffectSpawnDelay = 0.50f;
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				false, new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandlerReset) {
						// Hide the effect sprite after the delay
						switch (fussType) {
						case 3:
							FussSprite.setVisible(false);
							break;
						case 2:
							YuppiSprite.setVisible(false);
							changeScore(6);
							break;
						case 5:
							SpecialCrSprite.setVisible(false);
							break;
						}

					}

				});
		getEngine().registerUpdateHandler(spriteTimerHandler);
	}

}
