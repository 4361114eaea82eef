/*
 * Runs one level of a Box2D brick-breaking game. onLoadEngine, onLoadResources and onLoadScene
 * build the engine, textures, walls, paddle and first ball, and onLoadComplete adds 52 blocks and
 * the HUD. Dragging moves a kinematic paddle body, and touching the ball launches it and lights a
 * fifteen-segment fuse that loses one segment every 2 s. endContact re-snaps ball speeds and
 * passes hit blocks to removeBlock, which applies an effect chosen by the block's texture on the
 * update thread. Reaching 175 points, running out of lives or fuse, a bomb block, or back each
 * starts another activity, then calls ClearResorces and finish.
 */
package com.nordedex.diwalicrackerbreaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.runnable.RunnableHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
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
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * The activity is also its own scene touch listener and Box2D contact listener, so touches and
 * contact events for this level arrive in the methods below.
 */
public class GameLevel7 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, ContactListener {
	/**
	 * The camera is a fixed 480 by 800 portrait area, and block columns, wall rectangles and drop
	 * targets below are all in these pixel units.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	/**
	 * Pool of block textures that addBlock picks from through Randomblocks; mBlock6TextureRegion
	 * fills seven of its seventeen slots, mBlock5TextureRegion four, and every other block region
	 * one.
	 */
	ArrayList<TextureRegion> blocks;
	private BitmapTextureAtlas mBuildableTextureBG;
	private TextureRegion mBGTextureRegion;
	private BitmapTextureAtlas mBuildableTextureBall;
	private TiledTextureRegion ChakriTextureRegion;
	int lareCount;
	/**
	 * singleChakriSprite is replaced on each initBall call, and onSceneTouchEvent moves whichever
	 * one is current above the paddle.
	 */
	Sprite expandSprite, singleChakriSprite;
	private Sprite FussSprite, YuppiSprite, lifeSprite, TimerSprite,
			ScorePanalSprite, LareYellowSprite, lareSprite;
	private TextureRegion mBallTextureRegion, ExpandTextureRegion,
			FussTextureRegion, YuppiTextureRegion, LifeTextureRegion,
			SingleChakriTextureRegion, ScorePanalTextureRegion, TimerTextureRegion,
			TimeLareTextureRegion, YellowLareLareTextureRegion;
	private TiledTextureRegion SpecialCrTextureRegion, SpecialCrRassiBomTextureRegion, LareTextureRegion;
	private AnimatedSprite SpecialCrSprite, SpecialCrRassiBomSprite,
			LareSprite;
	private BitmapTextureAtlas mBuildableTexturePaddle,
			mBuildableTexturemBomBlast, mBuildableTexturemBlast11,
			mBuildableTexturemBlast22, mBuildableTexturemBlast44,
			mBuildableTexturemBlast55, mBuildableTexturemBlast66,
			mBuildableTexturemBlast77, mBuildableTexturemBlast88,
			mBuildableTexturemTimeLare, mBuildableTexturemSpecialCr,
			mBuildableTexturemSpecialCrRassiBom, mBuildableTexturemChakri,
			mBuildableTexturemSingleChakri, mBuildableTexturemLare,
			mBuildableTexturemScorePanal, mBuildableTexturemTimer,
			mBuildableTexturemGreat, mBuildableTexturemLost,
			mBuildableTexturemYellowLare, mBuildableTextureLife,
			mBuildableTexturemParticle, mBuildableTexturemExpand, mBuildableTexture2, mBuildableTexture3,
			mBuildableTexturemYuppi;
	private TextureRegion mPaddleTextureRegion;
	private PhysicsWorld mPhysicsWorld;
	Scene scene;
	/**
	 * Replaced with a new Random on each createParticles call and read by that call's particle
	 * initializer.
	 */
	Random generator;
	/**
	 * base holds the blocks and foreground the overlay art; foreground is attached after base and
	 * so is drawn over it.
	 */
	Entity base, foreground;
	AnimatedSprite mBall, mBall2, mBall3;
	/**
	 * Static, so Score survives from one instance of this activity to the next, including the
	 * restart after a bomb block; changeScore, removeTimer and onBackPressed set it back to zero.
	 */
	static int Score = 0, score = 0, lev = 0;
	/**
	 * launchFlag becomes true once the extra balls exist and makes endContact steer mBalls 1 and 2
	 * too. isPlaying is true while the main ball is in flight and gates launchBall, endContact and
	 * ball-following in onSceneTouchEvent. isPlaying2 and isPlaying3 gate launchBall2 and
	 * launchBall3.
	 */
	private boolean launchFlag, isPlaying, isPlaying2, isPlaying3;
	/**
	 * Set on the first launch so that LareAnimation's repeating timer is started at most once per
	 * activity instance, even when deadBall resets the ball and it is launched again.
	 */
	private boolean fuseLit;
	
	private Sprite block;
	private Sprite Bg;
	Sprite paddle, paddle2;
	/**
	 * Holds paddle and then paddle2; both sprites follow one kinematic body.
	 */
	private List<Sprite> mPaddles;
	private List<Sprite> mBlocks;
	/**
	 * Fuse segments in left-to-right order as initLare creates them; LareAnimation hides them from
	 * the last to the first.
	 */
	private List<Sprite> mLare;
	/**
	 * initBall inserts the main ball at index 0, and init2Ball and init3Ball put the extra balls
	 * at 1 and 2; endContact and the three launch methods read those fixed positions.
	 */
	private List<AnimatedSprite> mBalls;
	private BitmapTextureAtlas mBuildableTexture4, mBuildableTexture5,
			mBuildableTexture6, mBuildableTexture7, mBuildableTexture8,
			mBuildableTexturemTimeUp, mBuildableTexturemSingleBoySmall,

			mBuildableTexturemFuss, mBuildableTexturemSingleBoyBig;
	private TextureRegion mBlock1TextureRegion, mBlock2TextureRegion, mBlock3TextureRegion,
			mBlock4TextureRegion, mBlock5TextureRegion, mBlock6TextureRegion,
			mBlock7TextureRegion, mBlock8TextureRegion,
			BoySmallTextureRegion, BoyBigTextureRegion,
			GreatTextureRegion, LostTextureRegion, TimeUpTextureRegion;
	private TiledTextureRegion Blast11TextureRegion,Blast22TextureRegion,
	Blast44TextureRegion,Blast55TextureRegion,Blast66TextureRegion,
	Blast77TextureRegion,Blast88TextureRegion, BomBlastTextureRegion;
	private AnimatedSprite BomBlastSprite,BomBlastSprite11,BomBlastSprite22,
	BomBlastSprite44,BomBlastSprite55,BomBlastSprite66,
	BomBlastSprite77,BomBlastSprite88;
	/**
	 * Assigned in onLoadResources; a sound whose asset failed to load, or that comes after a
	 * failed one in the try block, stays null.
	 */
	private Sound hit, gameOver, collect, gameSound;
	 /**
	  * Position in Randomblocks for the next addBlock call; it cycles from 0 to 14.
	  */
	 int count=0;
	 private Sprite LostSprite,GreatSprite,TimeUpSprite;
	private Font mFont, mFontLevel;
	private ChangeableText livesText, levelText, ScoreText;
	private BitmapTextureAtlas mBuildableTexture, mFontTexture, mFontTextureLevel, mFontTextureQ;
	private TextureRegion mParticleTextureRegion;
    /**
     * Order in which addBlock draws from blocks, filled in onLoadScene with sixteen distinct
     * values from RandomNum.
     */
    ArrayList<Integer> Randomblocks;
    int count2=0;
    int count3=0;

	
	Camera camera;

	/**
	 * Called first by BaseGameActivity; builds a fullscreen portrait engine whose resolution
	 * policy stretches the 480 by 800 camera over the whole display.
	 */
	@Override
	public Engine onLoadEngine() {
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(),
				this.camera);
		// Touch events are delivered on the update thread, so onSceneTouchEvent can call
		// setTransform on Box2D bodies without running at the same time as a physics step.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		// Sound has to be enabled here, or the sound manager that onLoadResources passes to
		// SoundFactory is not available.
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);

		return new Engine(engineOptions);
	}

	/**
	 * Runs before onLoadScene: every region the scene uses is created here, and the atlases are
	 * handed to the texture manager at the end so they can be drawn.
	 */
	@Override
	public void onLoadResources() {
		// Sound assets are read from the mfx folder under assets; an IOException is only logged,
		// so loading continues without the remaining sounds.
		SoundFactory.setAssetBasePath("mfx/");
		try {
			gameSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(),
					this, "background.mid");
			hit = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this,
					"bonushit.mid");
			collect = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(),
					this, "collection.mid");
			
			gameOver = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(),
					this, "over.mid");

		} catch (IOException e) {
			Debug.e(e);
		}
		// changeLevel shows this value in the HUD; removeTimer and onBackPressed put it back to 1.
		StaticDataD.level = 7;
		// Import textures for background, blocks, ball, and paddle
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Atlas sizes are powers of two, and each region is created at the atlas origin, so each
		// image atlas holds exactly one image.
		mBuildableTextureBG = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTextureBG, this,
						"bg-2.jpg", 0, 0);

		mBuildableTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture, this, "1.png", 0, 0);
		mBuildableTexture2 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture2, this, "2.png", 0, 0);
		mBuildableTexture3 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock3TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture3, this, "4.png", 0, 0);
		mBuildableTexture4 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock4TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture4, this, "5.png", 0, 0);
		mBuildableTexture5 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock5TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture5, this, "6.png", 0, 0);
		mBuildableTexture6 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock6TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture6, this, "7.png", 0, 0);
		mBuildableTexture7 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock7TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture7, this, "8.png", 0, 0);
		mBuildableTexture8 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock8TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture8, this, "9.png", 0, 0);
		mBuildableTextureLife = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LifeTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTextureLife, this,
						"oneup.png", 0, 0);
		mBuildableTextureBall = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTextureBall, this,
						"ball.png", 0, 0);
	
		this.mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemSingleBoySmall, this,
						"boy-2.png", 0, 0);
		this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemSingleBoyBig, this,
						"boy-1.png", 0, 0);
		mBuildableTexturePaddle = new BitmapTextureAtlas(64, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturePaddle, this,
						"paddle.png", 0, 0);
		mBuildableTexturemParticle = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemParticle, this,
						"particle.png", 0, 0);
		mBuildableTexturemExpand = new BitmapTextureAtlas(64, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemExpand, this,
						"expand.png", 0, 0);
		mBuildableTexturemFuss = new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.FussTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemFuss, this,
						"fhuss.png", 0, 0);
		mBuildableTexturemSpecialCr = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Both cracker atlases load the same strip cut into sixteen tiles in one row; removeBlock
		// shows a random tile of the first and tile 9 of the second.
		this.SpecialCrTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemSpecialCr, this,
						"crackers.png", 0, 0, 16, 1);
		mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SpecialCrRassiBomTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemSpecialCrRassiBom, this,
						"crackers.png", 0, 0, 16, 1);
		mBuildableTexturemYuppi = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemYuppi, this,
						"yuppi.png", 0, 0);
		mBuildableTexturemChakri = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six-frame strip for the spinning ball; the main ball and both extra balls animate
		// through it at 50 ms per frame.
		this.ChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemChakri, this,
						"game-chakri-1.png", 0, 0, 6, 1);
		mBuildableTexturemSingleChakri = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SingleChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemSingleChakri, this,
						"chakri1.png", 0, 0);
		mBuildableTexturemTimer = new BitmapTextureAtlas(512,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimerTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemTimer, this,
						"timer.png", 0, 0);
		mBuildableTexturemScorePanal = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ScorePanalTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemScorePanal, this,
						"scor-penal2.png", 0, 0);
		mBuildableTexturemLare = new BitmapTextureAtlas(128, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four-tile strip for the burning fuse head; initLare and LareAnimation loop its first
		// three tiles.
		this.LareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemLare, this,
						"lar1.png", 0, 0, 4, 1);
		
		
		mFontTextureLevel = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFontLevel = new Font(mFontTextureLevel, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true, Color.WHITE);

		mBuildableTexturemTimeLare = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeLareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemTimeLare, this,
						"time-lar.png", 0, 0);
		
		
		mBuildableTexturemYellowLare = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YellowLareLareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemYellowLare, this,
						"yellow.png", 0, 0);
		// Four-frame strip played once at 300 ms per frame when a bomb block is hit, 1.2 seconds
		// in all.
		mBuildableTexturemBomBlast = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BomBlastTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBomBlast, this,
						"bomb-blast.png", 0, 0, 4, 1);
		// Two-frame blast strips, one for each effect in ShowBrickAnimation, each played once at
		// 100 ms per frame.
		mBuildableTexturemBlast11 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast11TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast11, this,
						"11.png", 0, 0, 2, 1);
		mBuildableTexturemBlast22 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast22TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast22, this,
						"22.png", 0, 0, 2, 1);
		mBuildableTexturemBlast44 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast44TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast44, this,
						"44.png", 0, 0, 2, 1);
		mBuildableTexturemBlast55 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast55TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast55, this,
						"55.png", 0, 0, 2, 1);
		mBuildableTexturemBlast66 = new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast66TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast66, this,
						"66.png", 0, 0, 2, 1);
		mBuildableTexturemBlast77 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast77TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast77, this,
						"77.png", 0, 0, 2, 1);
		mBuildableTexturemBlast88 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast88TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast88, this,
						"88.png", 0, 0, 2, 1);
		
		mBuildableTexturemTimeUp = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeUpTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemTimeUp, this,
						"timeup.png", 0, 0);
		
		mBuildableTexturemLost = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LostTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemLost, this,
						"blnt.png", 0, 0);
		
		mBuildableTexturemGreat = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.GreatTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemGreat, this,
						"good-going.png", 0, 0);
		mFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT,
				Typeface.BOLD), 24, true, Color.WHITE);
		

		// A region cannot be drawn until its atlas has been loaded here, so an atlas added above
		// must also be added to this list.
		mEngine.getTextureManager().loadTextures(mBuildableTextureBG,
				mBuildableTexture, mBuildableTextureBall,
				mBuildableTexturePaddle, mBuildableTexturemParticle,mBuildableTexturemParticle,mFontTexture, mBuildableTexture2, mBuildableTexture3,
				mBuildableTexture4, mBuildableTexture5, mBuildableTexture6,
				mBuildableTexture7, mBuildableTexturemExpand, mBuildableTexturemFuss,
				mBuildableTexturemSpecialCr,mBuildableTexturemYuppi,mBuildableTexturemSpecialCrRassiBom,mBuildableTexturemSingleBoySmall,
				mBuildableTexture8,mBuildableTextureLife, mBuildableTexturemChakri,
				mBuildableTexturemSingleBoyBig, mBuildableTexturemSingleChakri,mBuildableTexturemScorePanal,
				mBuildableTexturemTimer, mBuildableTexturemLare, mFontTextureLevel,mBuildableTexturemTimeLare,
				mBuildableTexturemYellowLare ,mBuildableTexturemBomBlast,mBuildableTexturemBlast11,
				mBuildableTexturemBlast22,mBuildableTexturemBlast44,mBuildableTexturemBlast55,
				mBuildableTexturemBlast66,mBuildableTexturemBlast77,mBuildableTexturemBlast88,
				mBuildableTexturemTimeUp,mBuildableTexturemLost ,mBuildableTexturemGreat);
		mEngine.getFontManager().loadFonts(mFont,mFontLevel);
	}

	/**
	 * Builds the scene: the block texture pool and its shuffled order, the overlay art, a
	 * zero-gravity physics world with three walls, the shared paddle body, the first ball and the
	 * fuse. Blocks and HUD text are added later, in onLoadComplete.
	 */
	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());

		mPaddles = new ArrayList<Sprite>();
		blocks = new ArrayList<TextureRegion>();
		mBalls = new ArrayList<AnimatedSprite>();
		mBlocks = new ArrayList<Sprite>();
		Randomblocks=new ArrayList<Integer>();
		mLare = new ArrayList<Sprite>();
		block1 = new ArrayList<Integer>();
		block2 = new ArrayList<Integer>();
		block3 = new ArrayList<Integer>();
		block4 = new ArrayList<Integer>();
		block5 = new ArrayList<Integer>();
		block6 = new ArrayList<Integer>();
		block7 = new ArrayList<Integer>();
		// Randomblocks indexes into this order, so reordering these adds changes which kinds of
		// block appear where.
		blocks.add(mBlock5TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock4TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock5TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock1TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock5TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock2TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock3TextureRegion);
		blocks.add(mBlock7TextureRegion);
		blocks.add(mBlock5TextureRegion);
		blocks.add(mBlock8TextureRegion);
		isPlaying = false; // the ball has not been launched yet
        // The loop keeps drawing and discards repeats until Randomblocks holds sixteen distinct
        // values, so it ends only once rn.next(0, 15) has produced sixteen different numbers.
        RandomNum rn = new RandomNum();  
		while ( Randomblocks.size() != 16 )  {  
		int rand = rn.next(0,15);  
		if ( !Randomblocks.contains(rand))  
		{  
		Randomblocks.add(rand);  
		}  
		} 
		scene = new Scene(2);

		base = new Entity();
		foreground = new Entity();
		scene.attachChild(base);
		scene.attachChild(foreground);
		// This plain black background is replaced a few lines below by the sprite background.
		scene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		scene.setOnSceneTouchListener(this);

		// Each overlay sprite is centred with (camera size − region size) / 2; with the 480-wide
		// camera, a region 128 px wide would start at x = 176.
		this.Bg = new Sprite((this.camera.getWidth() / 2)
				- (this.mBGTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.mBGTextureRegion.getHeight() / 2),
				this.mBGTextureRegion);
		SpriteBackground sb = new SpriteBackground(this.Bg) ;
		scene.setBackground(sb);
		expandSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.ExpandTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.ExpandTextureRegion.getHeight() / 2),
				this.ExpandTextureRegion);
		// These effect sprites start hidden, and removeBlock, removeFuss and ShowBrickAnimation
		// show, move and hide them again.
		expandSprite.setVisible(false);
		foreground.attachChild(expandSprite);
		this.FussSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.FussTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.FussTextureRegion.getHeight() / 2),
				this.FussTextureRegion);
		FussSprite.setVisible(false);
		foreground.attachChild(FussSprite);
		this.SpecialCrSprite = new AnimatedSprite((this.camera.getWidth() / 2)
				- (this.SpecialCrTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.SpecialCrTextureRegion.getHeight() ),
				this.SpecialCrTextureRegion);
		SpecialCrSprite.setVisible(false);
		foreground.attachChild(SpecialCrSprite);
		// YuppiSprite and lifeSprite are centred using FussTextureRegion's size, but both are
		// moved to their real spot when shown.
		this.YuppiSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.FussTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.FussTextureRegion.getHeight() / 2),
				this.YuppiTextureRegion);
		YuppiSprite.setVisible(false);
		foreground.attachChild(YuppiSprite);
		this.SpecialCrRassiBomSprite = new AnimatedSprite((this.camera.getWidth() / 2)
				- (this.SpecialCrTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.SpecialCrTextureRegion.getHeight() / 2 ),
				this.SpecialCrRassiBomTextureRegion);
		SpecialCrRassiBomSprite.setVisible(false);
		foreground.attachChild(SpecialCrRassiBomSprite);
		
		this.lifeSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.FussTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.FussTextureRegion.getHeight() / 2),
				this.LifeTextureRegion);
		lifeSprite.setVisible(false);
		foreground.attachChild(lifeSprite);
		
		// The timer bar sits flush against the bottom edge and the score panel flush against the
		// top.
		this.TimerSprite = new Sprite((this.camera.getWidth() / 2)- (this.TimerTextureRegion.getWidth() / 2),
				(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
				this.TimerTextureRegion);
		foreground.attachChild(TimerSprite);
		ScorePanalSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.ScorePanalTextureRegion.getWidth() / 2),
				0,
				this.ScorePanalTextureRegion);
		foreground.attachChild(ScorePanalSprite);
		
		 // The flame starts on the timer bar and is moved onto the fuse by initLare.
		 LareSprite = new AnimatedSprite(
				(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
				(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
				LareTextureRegion );
		 	foreground.attachChild(LareSprite);
		 	// The blast sprites start hidden at the timer bar; ShowBrickAnimation and removeBlock
		 	// move each one to its hit before playing it.
		 	BomBlastSprite = new AnimatedSprite(
					(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
					(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
					BomBlastTextureRegion );
			 	foreground.attachChild(BomBlastSprite);
			 	BomBlastSprite.setVisible(false);
			 	
			 	BomBlastSprite11 = new AnimatedSprite(
						(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
						(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
						Blast11TextureRegion );
				 	foreground.attachChild(BomBlastSprite11);
				 BomBlastSprite11.setVisible(false);
				 
				 	BomBlastSprite22 = new AnimatedSprite(
							(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
							(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
							Blast22TextureRegion );
					 	foreground.attachChild(BomBlastSprite22);
					 BomBlastSprite22.setVisible(false);
					 
					 	BomBlastSprite44 = new AnimatedSprite(
								(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
								(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
								Blast44TextureRegion );
						 	foreground.attachChild(BomBlastSprite44);
						 BomBlastSprite44.setVisible(false);
						 
						 	BomBlastSprite55 = new AnimatedSprite(
									(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
									(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
									Blast55TextureRegion );
							 	foreground.attachChild(BomBlastSprite55);
							 	BomBlastSprite55.setVisible(false);
							 	
							 	BomBlastSprite66 = new AnimatedSprite(
										(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
										(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
										Blast66TextureRegion );
								 	foreground.attachChild(BomBlastSprite66);
								 	BomBlastSprite66.setVisible(false);
								 	
								 	BomBlastSprite77 = new AnimatedSprite(
											(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
											(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
											Blast77TextureRegion );
									 	foreground.attachChild(BomBlastSprite77);
									 BomBlastSprite77.setVisible(false);
									 
									 	BomBlastSprite88 = new AnimatedSprite(
												(this.camera.getWidth() / 2)- (this.LareTextureRegion.getWidth() / 2),
												(this.camera.getHeight() - this.TimerTextureRegion.getHeight()),
												Blast88TextureRegion );
										 	foreground.attachChild(BomBlastSprite88);
										 BomBlastSprite88.setVisible(false);
										 
										
		// The end-of-round banners are centred and hidden; LareAnimation shows TimeUpSprite when
		// the fuse runs out and changeLives shows LostSprite when lives reach zero.
		TimeUpSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.TimeUpTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.TimeUpTextureRegion.getHeight() / 2),
				this.TimeUpTextureRegion);
		TimeUpSprite.setVisible(false);
		foreground.attachChild(TimeUpSprite);
		
		LostSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.LostTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.LostTextureRegion.getHeight() / 2),
				this.LostTextureRegion);
		LostSprite.setVisible(false);
		foreground.attachChild(LostSprite);
		
		GreatSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.GreatTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.GreatTextureRegion.getHeight() / 2),
				this.GreatTextureRegion);
		GreatSprite.setVisible(false);
		foreground.attachChild(GreatSprite);
		
		// With zero gravity, balls move only by the velocities set in the launch methods and
		// endContact; sleeping is turned off, so a slow body is not frozen.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);

		// bottom (created but never given a body)
		new Rectangle(0, this.camera.getHeight() - 2, this.camera.getWidth(), 2);
		// top
		final Shape roof = new Rectangle(0, 0, this.camera.getWidth(), ScorePanalSprite.getHeight());
		// left
		final Shape left = new Rectangle(-2, 0, 2, this.camera.getHeight());
		// right
		final Shape right = new Rectangle( this.camera.getWidth(), 0, 2, this.camera.getHeight());
		// Density 0, elasticity 0.5 and friction 0.5, the same values the blocks and balls use;
		// endContact resets the ball speed after each contact anyway.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		// The roof is as tall as the score panel, so balls rebound at the panel's lower edge, and
		// the side walls lie 2 px outside each screen edge. With no bottom body, a missed ball
		// falls out and its onManagedUpdate detects it.
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);
		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);
		// Registering the world as an update handler steps the physics every frame and lets the
		// connectors copy body positions onto their sprites.
		scene.registerUpdateHandler(this.mPhysicsWorld);

		// The small paddle's left edge starts at the screen centre, 15 px above the bottom; its
		// touch handler does nothing and returns false, so the touch goes on to other handlers.
		paddle = new Sprite(camera.getWidth() / 2,
				(camera.getHeight() - 15) - BoySmallTextureRegion.getHeight(),
				BoySmallTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
					
				}
				return false;
			}
		};
		// Kinematic, so the body moves only through setTransform in onSceneTouchEvent and is not
		// pushed by the balls; its box is sized from the small paddle sprite.
		final Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld, paddle,
				BodyType.KinematicBody, wallFixtureDef);
		// The sprite follows the body's position but not its rotation.
		final PhysicsConnector paddleConnector = new PhysicsConnector( paddle, body3, true, false);
		mPhysicsWorld.registerPhysicsConnector(paddleConnector);
		mPaddles.add(paddle);
		scene.getFirstChild().attachChild(paddle);
		scene.registerTouchArea(paddle);
		
		paddle2 = new Sprite(
				camera.getWidth() / 2,
				(camera.getHeight() - 15) - BoyBigTextureRegion.getHeight(),
				BoyBigTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()){
				
				}
				return false;
				
			}
		};
		// paddle2 is bound to the same body3, so it moves with the small paddle and collides
		// through the small paddle's box; removeBlock only swaps which of the two is visible.
		final PhysicsConnector paddleConnector2 = new PhysicsConnector( paddle2, body3, true, false);
		mPhysicsWorld.registerPhysicsConnector(paddleConnector2);
		mPaddles.add(paddle2);
		scene.getFirstChild().attachChild(paddle2);
		scene.registerTouchArea(paddle2);
		
		paddle2.setVisible(false);
		
		scene.setTouchAreaBindingEnabled(true);

		// A set StaticDataD.soundFlag means sound is off: here and elsewhere a sound is played
		// only when the flag is false and paused otherwise.
		if (!StaticDataD.soundFlag) {
			gameSound.play();
		} else {
			gameSound.pause();
		}
		// initBall reads mPaddles.get(0), so it has to run after the paddle has been added.
		initBall(scene);

		// Add contact listener.
		mPhysicsWorld.setContactListener(this);

		// initLare creates the fuse but does not start it; launchBall starts LareAnimation on the
		// first launch.
		initLare();

		// Play the music
		if (!StaticDataD.soundFlag) {
			gameSound.play();
		} else {
			gameSound.pause();
		}

		return scene;
	}

	
	/**
	 * Lays out fifteen fuse segments 24 px apart on the timer bar, starting 2.7 segment widths
	 * from the left, so the last starts 14 × 24 = 336 px to the right of the first.
	 */
	private void initLare() {

		int posx = (int) ((int) (this.TimeLareTextureRegion.getWidth() * 2.7));
		int posy = (int) (this.camera.getHeight() - (this.TimerTextureRegion
				.getHeight()  / 1.158));
		int horSpacing = 24;
		for (int r = 0; r < 15; r++) {
			addLare(posx, posy);
			posx += horSpacing;
		}
		// lareCount starts at the segment count, 15, and serves as LareAnimation's countdown index into
		// mLare.
		lareCount=mLare.size();
		// The flame head starts two segment widths in from the right screen edge, at the same
		// height as the segments.
		LareSprite.setPosition(this.camera.getWidth()
				- (this.TimeLareTextureRegion.getWidth()*2), (float) (this.camera.getHeight() - (this.TimerTextureRegion
						.getHeight() / 1.158)));
		// Frames 0 to 2 at 100 ms each, looping.
		final long[] pFrameDurations = {100, 100, 100};
		 LareSprite.animate(pFrameDurations, 0, 2, true);
		// One yellow flash sprite is reused for every segment as it burns.
		this.LareYellowSprite = new Sprite((this.camera.getWidth() / 2)
				- (this.YellowLareLareTextureRegion.getWidth() / 2),
				(this.camera.getHeight())
						- (this.YellowLareLareTextureRegion.getHeight()),
				this.YellowLareLareTextureRegion);
		LareYellowSprite.setVisible(false);
		foreground.attachChild(LareYellowSprite);
	}

	/**
	 * Each call overwrites lareSprite, so that field ends up holding the last segment created,
	 * while mLare keeps all of them.
	 */
	private void addLare(int posx, int posy) {
		lareSprite = new Sprite(posx, posy, this.TimeLareTextureRegion);
		mLare.add(lareSprite);
		foreground.attachChild(lareSprite);
	}
	
	/**
	 * Schedules a one-shot 0.5 s engine timer that hides LareYellowSprite, so each flash shown by
	 * LareAnimation lasts half a second.
	 */
	private void ShowYellow(final float x,final float y){
		float mEffectSpawnDelay = 0.5f;
		final TimerHandler spriteTimerHandler = new TimerHandler(
				mEffectSpawnDelay, false, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						LareYellowSprite.setVisible(false);
					}
				});
		getEngine().registerUpdateHandler(spriteTimerHandler);
	}
	/**
	 * Burns the fuse: a repeating 2 s engine timer hides one segment per tick, from right to left,
	 * and moves the flame and the flash onto it. With fifteen segments the last goes 30 s after
	 * launch, then TimeUpSprite appears and removeTimer returns to the menu 2 s later.
	 */
	private void LareAnimation() {
		float mEffectSpawnDelay = 2.0f;
		final TimerHandler spriteTimerHandler = new TimerHandler(
				mEffectSpawnDelay, true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						Sprite sprite;
						
						if (lareCount < 0) {
							
						} else {
							
							// lareCount is decremented before indexing, so with 15 segments the first
							// tick hides mLare.get(14) and the last hides mLare.get(0).
							if (lareCount > 0){
								lareCount--;
							}
							sprite = mLare.get(lareCount);
							LareYellowSprite.setVisible(true);
							
								// The flash is placed one segment width to the left of the segment
								// and half a segment height up, then shifted 15 px right and down.
								LareYellowSprite.setPosition(sprite.getX()-TimeLareTextureRegion.getWidth()+15, sprite.getY()-TimeLareTextureRegion.getHeight()/2+15);
								
							
							// Centres the flame on the point 15 px right of and below the
							// segment's top-left corner.
							LareSprite.setPosition(sprite.getX()+15-(LareSprite.getWidth()*0.5f), sprite.getY() +15-(LareSprite.getHeight()*.5f));
							final long[] pFrameDurations = {100, 100, 100};
							 LareSprite.animate(pFrameDurations, 0, 2, true);
							 ShowYellow(sprite.getX()+15, sprite.getY()+15);
							sprite.setVisible(false);
							
						}
						// Checked after hiding, so the tick that hides mLare.get(0) ends the
						// countdown; unregistering the timer stops further ticks, which would
						// index mLare.get(0) again.
						if (lareCount==0) {
							TimeUpSprite.setVisible(true);
							getEngine().unregisterUpdateHandler(pTimerHandler);
							removeTimer();
							System.out.println("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
						}

					}
				});
		getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Adds life, which may be negative, to the shared StaticDataD.lives and refreshes the HUD. The
	 * test is for exactly zero, so it fires on the change that lands on zero; a further loss that
	 * goes below zero does not fire it again.
	 */
	private void changeLives(int life) {
		StaticDataD.lives += life;
		if (StaticDataD.lives == 0) {
			if (!StaticDataD.soundFlag) {
				gameOver.play();
			} else {
				gameOver.pause();
			}
			LostSprite.setVisible(true);
			// removeTimer resets the shared state and opens the menu 2 s later, leaving LostSprite
			// on screen until then.
			removeTimer();
		}
		livesText.setText("Life:           " + StaticDataD.lives);
	}

	/**
	 * Places a block for each 1 in the grid, with column c at x = 60c and row r at y = 40r. Eight
	 * columns span 8 × 60 = 480 px, the camera width, and row 2 starts at y = 80.
	 */
	private void initLevel(int[][] level) {
		int posx;
		int posy = 0;
		int horSpacing = 60;
		int vertSpacing = 40;

		for (int r = 0; r < level.length; r++) {
			posx = 0;
			for (int c = 0; c < level[r].length; c++) {
				if (level[r][c] == 1) {
					addBlock(posx, posy);
				}
				posx += horSpacing;
			}
			posy += vertSpacing;
		}
	}

	/**
	 * Creates the three HUD texts, each with room for 17 characters ("Lives
	 * Remaining:X".length()), and fills them through the change methods with a zero delta.
	 * changeLives and changeScore write to these texts, so this has to run before any other call
	 * to them.
	 */
	private void createHud() {
		HUD pHUD = new HUD();

		livesText = new ChangeableText(0, 0, mFont, "Lives Remaining:",
				"Lives Remaining:X".length());
		// The lives text sits 2.5 block widths from the right edge, a quarter of the panel height
		// down.
		livesText.setPosition(((float)((this.camera.getWidth()- (2.5 * mBlock1TextureRegion.getWidth())))),ScorePanalTextureRegion.getHeight()/4);
		pHUD.attachChild(livesText);
		
		levelText = new ChangeableText(-1, 0, mFont, "Level Remaining:",
				"Level Remaining:X".length());
		levelText.setPosition(1, ScorePanalTextureRegion.getHeight()/4);
		pHUD.attachChild(levelText);
		
		ScoreText = new ChangeableText(-1, 0, mFont, "Level Remaining:",
				"Level Remaining:X".length());
		// The score text starts at the panel width divided by 2.7, an eighth of the panel height
		// down.
		ScoreText.setPosition((float)(ScorePanalTextureRegion.getWidth()/2.7), ScorePanalTextureRegion.getHeight()/8);
		pHUD.attachChild(ScoreText);
		

		getEngine().getCamera().setHUD(pHUD);

		// Because Score is static, changeScore(0) shows any score carried over from an earlier
		// instance of this activity.
		changeLives(0);
		changeLevel(0);
		changeScore(0);
	}

	/**
	 * Adds points to the static Score; once it reaches 175 the score is banked in StaticDataD.scr,
	 * the level is marked done and LevelCompleteClass opens. Example: at 171, a block1 hit gives
	 * 173 and a block5 landing then gives 177, so 177 is banked and Score goes back to 0.
	 */
	private void changeScore(int points) {
		Score += points;
	
		 ScoreText.setText("Score: "+Score);
		if(Score >= 175){
			StaticDataD.scr += Score;
			Score = 0;
			System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");
			StaticDataD.Level1Flag = true;
			 // The next activity is started before ClearResorces and finish end this one.
			 startActivity(new Intent( getBaseContext(), LevelCompleteClass.class )); 
				ClearResorces();
				finish();
		
			
		}
		
	}

	/**
	 * lev is a static counter, but the text shows StaticDataD.level, which onLoadResources set to
	 * 7.
	 */
	private void changeLevel(int amount) {
		lev += amount;
		  levelText.setText("Level: "+StaticDataD.level);
	}

	/**
	 * Shows a retry dialog; an AlertDialog has to be built and shown on the UI thread, hence
	 * runOnUiThread, and level captures the activity for the builder and the listeners.
	 */
	private void loseGameOver() {
		final GameLevel7 level = this;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(level);
				// Not cancelable, so the player has to choose: Yes clears fussFlag and the banked
				// score and starts a fresh GameLevel7, and No clears the same two values and only
				// finishes.
				builder.setMessage("Game Over\nRetry?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										
										StaticDataD.fussFlag = false;
										
										StaticDataD.scr = 0;
										
										startActivity(new Intent( getBaseContext(), GameLevel7.class ));
										ClearResorces();
										finish();
										dialog.cancel();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										StaticDataD.fussFlag = false;
										
										StaticDataD.scr = 0;
										
										ClearResorces();
										finish();
									}
								});
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			}
		});
	}

	ArrayList<Integer> block1;
	 ArrayList<Integer> block2;
	 ArrayList<Integer> block3;
	 ArrayList<Integer> block4;
	 ArrayList<Integer> block5;
	 ArrayList<Integer> block6;
	 ArrayList<Integer> block7;
	 
	
	/**
	 * Creates one static block at (posx, posy) with the texture at position
	 * Randomblocks.get(count) in blocks. count wraps from 15 back to 0, so only the first fifteen
	 * entries of Randomblocks are used, repeating every fifteen blocks.
	 */
	private void addBlock(int posx, int posy) {
		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "+Randomblocks.size());
		block = new Sprite(posx, posy, blocks.get(Randomblocks.get(count)));
			count++;
			 if(count == 15){
			 count=0;
			 }
				// The sprite goes into mBlocks, whose order endContact's index refers to, and into
				// base for drawing; its body carries the sprite as user data so a contact can be
				// mapped back to the block.
				mBlocks.add(block);
				base.attachChild(block);
				final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
				Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, block,BodyType.StaticBody, fixtureDef);
				body.setUserData(block);
				mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector( block, body, true, false));
	
	}
	
	/**
	 * Handles a main ball that has fallen past the bottom: clears isPlaying, takes a life and
	 * replaces the ball. Body removal and detaching are posted with runOnUpdateThread so the
	 * scene's child list is not changed while it is being updated, and the old ball is removed
	 * from mBalls by identity.
	 */
	private void deadBall(final AnimatedSprite animatedSprite) {
		isPlaying = false;
		changeLives(-1);
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				final Scene scene = getEngine().getScene();
				final Body body = mPhysicsWorld
						.getPhysicsConnectorManager().findBodyByShape(
								animatedSprite);
				mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(animatedSprite));
				mPhysicsWorld.destroyBody(body);
				Log.i("Removing", "removing block");
				mBalls.remove(animatedSprite);
				scene.getFirstChild().detachChild(animatedSprite);
			}
		});
		// initBall runs at once, inserting the new ball at index 0 before the posted removal
		// happens; with isPlaying false, the new ball follows the paddle until it is touched.
		initBall(getEngine().getScene());
	}

	/**
	 * Sends ball 0 straight up at 10 m/s, about 320 px/s, once per reset of isPlaying, since
	 * negative y is up on screen; the first launch also starts the fuse.
	 */
	protected void launchBall() {
		if (!isPlaying) {
			isPlaying = true;
			final Body ballBody = mPhysicsWorld
					.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(0));
			final Vector2 velocity = new Vector2(0.0f, -10.0f);
			ballBody.setLinearVelocity(velocity);
			if (!fuseLit) {
				fuseLit = true;
				LareAnimation();
			}
			
		}
	}

	/**
	 * Adds an extra ball at the screen centre and launches it. mBalls.add(1, …) needs the main
	 * ball already in the list, and init3Ball's add(2, …) needs this one, so removeBlock calls
	 * them in this order.
	 */
	private void init2Ball(Scene scene) {

		mBall2 = new AnimatedSprite(0, 0, ChakriTextureRegion) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// Going 10 px below the screen removes this extra ball through deadBall2, which
				// takes no life.
				if (this.mY > camera.getHeight() + 10) {
					deadBall2(this);
				}

				super.onManagedUpdate(pSecondsElapsed);

			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (true) {

					mBall2.setVisible(true);
					singleChakriSprite.setVisible(false);

				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		
		mBall2.animate(50);
		scene.registerTouchArea(mBall2);
		// The position is set before the body is created, because createBoxBody builds the body
		// where the sprite currently is.
		mBall2.setPosition((this.camera.getWidth() / 2)
				- (this.ChakriTextureRegion.getWidth() / 2),
				(this.camera.getHeight() / 2)
						- (this.ChakriTextureRegion.getHeight() / 2));
		mBalls.add(1, mBall2);

		FixtureDef fixtureDef2 = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall2,
				BodyType.DynamicBody, fixtureDef2);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall2,
				body2, true, true));

		scene.getFirstChild().attachChild(mBall2);
		// Launch the ball
		launchBall2();
	}

	/**
	 * Removes an extra ball the way deadBall does but leaves lives and isPlaying alone; it then
	 * calls initBall, which adds another main ball at index 0 with its own singleChakriSprite.
	 */
	private void deadBall2(final AnimatedSprite animatedSprite) {
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				final Scene scene = getEngine().getScene();
				final Body body = mPhysicsWorld
						.getPhysicsConnectorManager().findBodyByShape(
								animatedSprite);
				mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(animatedSprite));
				mPhysicsWorld.destroyBody(body);
				Log.i("Removing", "removing block");
				mBalls.remove(animatedSprite);
				scene.getFirstChild().detachChild(animatedSprite);
			}
		});

		initBall(getEngine().getScene());
	}

	/**
	 * Sends ball 1 straight up at 10 m/s, guarded by isPlaying2 so repeated calls do not reset its
	 * motion.
	 */
	protected void launchBall2() {
		if (!isPlaying2) {
			isPlaying2 = true;
			final Body ballBody2 = mPhysicsWorld
					.getPhysicsConnectorManager().findBodyByShape(
							mBalls.get(1));
			final Vector2 velocity2 = new Vector2(0, -10.0f);
			ballBody2.setLinearVelocity(velocity2);
		}
	}

	/**
	 * Same as init2Ball, but the third ball is shifted left by the region width divided by 1.5
	 * rather than 2, so the two extra balls do not start on the same spot.
	 */
	private void init3Ball(Scene scene) {

		mBall3 = new AnimatedSprite(0, 0, ChakriTextureRegion) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				if (this.mY > camera.getHeight() + 10) {
					deadBall2(this);
				}

				super.onManagedUpdate(pSecondsElapsed);

			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (true) {

					mBall3.setVisible(true);
					singleChakriSprite.setVisible(false);

				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		
		mBall3.animate(50);
		scene.registerTouchArea(mBall3);
		mBall3.setPosition((this.camera.getWidth() / 2)
				- (this.ChakriTextureRegion.getWidth() / 1.5f),
				(this.camera.getHeight() / 2)
						- (this.ChakriTextureRegion.getHeight() / 2));
		mBalls.add(2, mBall3);

		FixtureDef fixtureDef3 = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall3,
				BodyType.DynamicBody, fixtureDef3);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall3,
				body3, true, true));

		scene.getFirstChild().attachChild(mBall3);
		// Launch the ball
		launchBall3();
	}

	/**
	 * Sends ball 2 straight up at 10 m/s, guarded by isPlaying3.
	 */
	protected void launchBall3() {
		if (!isPlaying3) {
			isPlaying3 = true;
			final Body ballBody3 = mPhysicsWorld
					.getPhysicsConnectorManager().findBodyByShape(
							mBalls.get(2));
			final Vector2 velocity3 = new Vector2(0, -10.0f);
			ballBody3.setLinearVelocity(velocity3);
		}
	}

	/**
	 * Creates the main ball hidden just above the centre of the paddle; touching it makes it
	 * visible, hides the chakri image above the paddle, and launches it.
	 */
	private void initBall(Scene scene) {
		mBall = new AnimatedSprite(0, 0, this.ChakriTextureRegion) {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// Falling more than 10 px below the bottom edge counts as a lost ball, since there
				// is no bottom wall.
				if (this.mY > camera.getHeight() + 10) {
					deadBall(this);
				}

				super.onManagedUpdate(pSecondsElapsed);

			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (true) {

					mBall.setVisible(true);
					singleChakriSprite.setVisible(false);

					launchBall();
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		mBall.animate(50);
		// The real ball stays hidden until touched; singleChakriSprite, placed 30 px above the paddle, stands in
		// for it until then.
		mBall.setVisible(false);
		scene.registerTouchArea(mBall);
		// The ball's x is the paddle centre minus 6 px and its y is 15 px above the paddle's top;
		// the body is created at this spot below.
		mBall.setPosition(this.mPaddles.get(0).getX()
				+ (this.mPaddles.get(0).getWidth() / 2) - 6,
				this.mPaddles.get(0).getY() - 15);
		// Inserting at 0 moves any extra balls up to higher indices.
		mBalls.add(0, mBall);

		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall,
				BodyType.DynamicBody, fixtureDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall,
				body, true, true));

		scene.getFirstChild().attachChild(mBall);
		
		// A new chakri image is made on each initBall call, 30 px above the paddle; touching it
		// only swaps the two images, and a launch needs a touch on the ball itself.
		singleChakriSprite = new Sprite(this.mPaddles.get(0).getX()
				+ (this.mPaddles.get(0).getWidth() / 2) - 6,
				this.mPaddles.get(0).getY() - 30,
				this.SingleChakriTextureRegion) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (true) {

					singleChakriSprite.setVisible(false);
					mBall.setVisible(true);
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// singleChakriSprite is attached straight to the scene rather than to a layer, so scene.detachChild in
		// ClearResorces can remove it.
		scene.attachChild(singleChakriSprite);

		scene.registerTouchArea(singleChakriSprite);

	}

	/**
	 * Runs after onLoadScene, once the physics world, base and Randomblocks exist. The grid has 11
	 * rows of 8 with the top two empty, and its 52 ones become 52 blocks.
	 */
	@Override
	public void onLoadComplete() {

		if(StaticDataD.fussFlag){
			
		}
		int[][] level1 = { new int[8], new int[8],
				{1, 1, 1, 0, 0, 1, 1, 1},
				{1, 1, 1, 1, 1, 1, 1, 1},
				{1, 0, 0, 1, 1, 0, 0, 1},
				{1, 1, 1, 0, 0, 1, 1, 1},
				{1, 0, 0, 1, 1, 0, 0, 1},
				{1, 1, 0, 1, 1, 0, 1, 1},
				{1, 1, 1, 1, 1, 1, 1, 1},
				{0, 0, 1, 1, 1, 1, 0, 0},
				{1, 1, 0, 1, 1, 0, 1, 1},
				 };

		initLevel(level1);
		createHud();
	}

	/**
	 * On a press or drag, moves the paddle body's centre to the finger's x while keeping its
	 * height, and while no ball is in flight moves ball 0 the same way.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (mPhysicsWorld != null) {
			if(pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
				
				// Adjust paddle/bat to touch position
				for (int i = 0; i < this.mPaddles.size(); i++) {

					// Dividing by 32 converts pixels to Box2D meters at PhysicsFactory's default
					// of 32 pixels per meter; a touch at x = 240 becomes 7.5 m.
					float box2d_x = pSceneTouchEvent.getX() / 32;

					final PhysicsConnector paddlePhysicsConnector = this.mPhysicsWorld
							.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(this.mPaddles.get(i));
					final Body paddleBody = paddlePhysicsConnector.getBody();
					paddleBody.setTransform(new Vector2(box2d_x, paddleBody
							.getPosition().y), 0);
					// While no ball is in flight, the ball rides along with the paddle, so a later
					// launch starts from wherever the paddle is.
					if(!isPlaying){
					// Each pass moves mBalls.get(0); the return after the inner loop means only
					// mPaddles.get(0) is looked up, and paddle2 moves as well because it shares
					// that body.
					for (int b = 0; b < this.mBalls.size(); b++) {
						PhysicsConnector bodyPhysicsConnector = this.mPhysicsWorld
								.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(this.mBalls.get(0));

						float box2dx = pSceneTouchEvent.getX() / 32;

						final Body ballBody = bodyPhysicsConnector.getBody();
						ballBody.setTransform(new Vector2(box2dx, ballBody
								.getPosition().y), 0);
					}
				 
					return true;
					}
					return true;
				}
			}
			
		}
		// This is reached only for touches that are neither down nor move, such as a release. singleChakriSprite
		// and paddle2 then move to the paddle's new position.
		this.singleChakriSprite.setPosition(this.mPaddles.get(0).getX()
				+ (this.mPaddles.get(0).getWidth() / 2) - 6,
				this.mPaddles.get(0).getY() - 30);
		this.paddle2.setPosition(this.singleChakriSprite.getX(),this.mPaddles.get(0).getY() - 5);
		return false;
	}

	/**
	 * Box2D calls these contact hooks during each step; only endContact does any work.
	 */
	@Override
	public void beginContact(Contact contact) {

	}

	/**
	 * Reads the sprite now, while index still matches mBlocks, and defers the effects and body
	 * removal to the update thread, because endContact runs inside the physics step, where bodies
	 * must not be destroyed.
	 */
	private void removeBlock(final int index) {

		final Sprite sprite = mBlocks.get(index);
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// The block was taken when the contact ended. One that other removals took from
				// mBlocks by the time this runs is dropped.
				if (mBlocks.contains(sprite)) {
					// mBlock2TextureRegion: the expand token drops straight down to y = 700 over 2
					// s, and when it lands the big paddle image replaces the small one.
					if (sprite.getTextureRegion().equals(mBlock2TextureRegion)) {
						ShowBrickAnimation(sprite.getX(),sprite.getY(),2);
						expandSprite.setVisible(true);
						MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 700) {
							@Override
							protected void onModifierFinished(IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									collect.play();
								} else {
									collect.pause();
								}
								expandSprite.setVisible(false);
                               paddle2.setVisible(true);
                               paddle.setVisible(false);
								super.onModifierFinished(pItem);
							}

						};
						expandSprite.registerEntityModifier(amod1);
					}
					
					// mBlock4TextureRegion: adds balls 1 and 2; launchFlag makes endContact steer
					// them too, and setting it first is harmless because both balls are added
					// within this same runnable, before any later contact.
					if (sprite.getTextureRegion().equals(mBlock4TextureRegion)) {
						ShowBrickAnimation(sprite.getX(),sprite.getY(),2);
						launchFlag = true;
						init2Ball(scene);
						init3Ball(scene);
					}
					
					// mBlock8TextureRegion: one extra life at once; the life icon then falls to y
					// = 700 over 2 s before it is hidden.
					if (sprite.getTextureRegion().equals(mBlock8TextureRegion)) {
						ShowBrickAnimation(sprite.getX(),sprite.getY(),6);
						lifeSprite.setVisible(true);
						changeLives(1);
						MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 700) {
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
					
					// mBlock3TextureRegion: costs a life, plays the bomb blast at the ball for 4 ×
					// 300 = 1200 ms, then sets fussFlag and starts a new GameLevel7; removeFuss(3)
					// hides the fuss image after 0.5 s.
					if (sprite.getTextureRegion().equals(mBlock3TextureRegion)) {
						ShowBrickAnimation(sprite.getX(),sprite.getY(),4);
						changeLives(-1);
						FussSprite.setVisible(true);
						FussSprite.setPosition(sprite.getX(), sprite.getY());
						BomBlastSprite.setPosition(mBall.getX(), mBall.getY());
						BomBlastSprite.setVisible(true);
						 final long[] frameDurration1 = { 300, 300, 300, 300 };
						 System.out.println("BBBBBBBBBBBBBBBx="+mBall.getX()+"  YYYYYYYYY== "+mBall.getY());
						 mBall.detachSelf();
						 BomBlastSprite.animate(frameDurration1, false, new IAnimationListener() {

								@Override
								public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
									StaticDataD.fussFlag = true;
									BomBlastSprite.setVisible(false);
									 startActivity(new Intent( getBaseContext(), GameLevel7.class )); 
										ClearResorces();
										finish();
									  
								}

							
							});
						
						 removeFuss(3);
					}
					// mBlock1TextureRegion scores 2 points at once.
					if (sprite.getTextureRegion().equals(mBlock1TextureRegion)) {
						ShowBrickAnimation(sprite.getX(),sprite.getY(),1);
						changeScore(2);

					}
					// mBlock6TextureRegion shows the yuppi image near the paddle; removeFuss(2)
					// hides it and adds 6 points 0.5 s later.
					if (sprite.getTextureRegion().equals(mBlock6TextureRegion)) {
						ShowBrickAnimation(sprite.getX(),sprite.getY(),7);
						YuppiSprite.setVisible(true);
						YuppiSprite.setPosition(paddle.getX(),paddle.getY()-paddle.getHeight()/2);
						
						 removeFuss(2);
					}
					
					// mBlock5TextureRegion picks one of the sixteen cracker tiles with rn.next(0,
					// 15) and drops it to y = 650 over 2 s; the 4 points are added only when it
					// lands.
					if (sprite.getTextureRegion().equals(mBlock5TextureRegion)) {
						ShowBrickAnimation(sprite.getX(),sprite.getY(),6);
						final RandomNum rn = new RandomNum();
						SpecialCrSprite.setCurrentTileIndex(rn.next(0, 15));
						SpecialCrSprite.setVisible(true);
						SpecialCrSprite.setPosition(sprite.getX(),sprite.getY());
						MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 650) {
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
					
					// mBlock7TextureRegion drops cracker tile 9 to y = 650 and, on landing,
					// switches back to the small paddle image, undoing the mBlock2TextureRegion
					// effect.
					if (sprite.getTextureRegion().equals(mBlock7TextureRegion)) {
						ShowBrickAnimation(sprite.getX(),sprite.getY(),8);
						SpecialCrRassiBomSprite.setCurrentTileIndex(9);
						SpecialCrRassiBomSprite.setVisible(true);
						SpecialCrRassiBomSprite.setPosition(sprite.getX(),sprite.getY());
						MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 650) {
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
					getEngine().getScene();
					// The body is looked up before its connector is unregistered, since both
					// lookups go through the connector manager.
					final Body body = mPhysicsWorld
							.getPhysicsConnectorManager()
							.findBodyByShape(sprite);
					mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(sprite));
					mPhysicsWorld.destroyBody(body);
					Log.i("Removing", "removing block");
					// Removing from mBlocks shifts every later index down by one; pending removals
					// hold their sprites, not indices.
					mBlocks.remove(sprite);
					base.detachChild(sprite);
				}

			}
		});
	}

	/**
	 * Snaps each component to a fixed speed while keeping its sign: a negative value becomes −10
	 * and zero or a positive value becomes 12. Example: (3.2, −7.5) becomes (12, −10), and (0, 4)
	 * becomes (12, 12).
	 */
	private Vector2 adjustVelocity(final Vector2 velocity) {
		if (velocity.x < 0) {
			velocity.x = -10.0f;
		} else {
			velocity.x = 12.0f;
		}
		if (velocity.y < 0) {
			velocity.y = -10.0f;
		} else {
			velocity.y = 12.0f;
		}
		return velocity;
	}
	
	/**
	 * Returns the negation of its input: for 3, 3 − 6 = −3.
	 */
	float TogglePosNeg( float fInputNumber )
	{
		return fInputNumber - ( 2 * fInputNumber );
	}
	
	/**
	 * Builds a burst at (mX, mY): a circle-outline emitter of radius 1 spawning 500 particles per
	 * second, at most 500 alive at once. Each particle starts red and moves at 100 px/s in a
	 * random direction, and the whole system is detached one second after it is attached.
	 */
	private void createParticles( float mX,float mY)
	{
		generator = new Random();
		
		// Create the emitter
		final CircleOutlineParticleEmitter emitter = new CircleOutlineParticleEmitter(mX,mY,1f);
		// Create a particle system
		final ParticleSystem particleSystem = new ParticleSystem(emitter, 500f, 500f, 500, mParticleTextureRegion);
		
		// Source alpha added onto the destination colour gives an additive glow where particles
		// overlap.
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

		// Define particle initializations
		particleSystem.addParticleInitializer(new ColorInitializer(0.80392156862745f,0,0));
		
		
		// Red goes from 0.8 to 1 over the first 0.5 s, while green and blue stay at 0.
		particleSystem.addParticleModifier(new ColorModifier(0.8f,1.0f,0.0f, 0.0f,0f, 0f,0f, 0.5f));
	

		// Define particle modifications
		particleSystem.addParticleModifier(new ScaleModifier(1.0f,0.1f, 0, 2));
		
		particleSystem.addParticleModifier(new ExpireModifier(11.5f));
		// Particles shrink from scale 1 to 0.1 over their first 2 s, live 11.5 s, and fade from
		// opaque to clear between 2.5 s and 3.5 s.
		particleSystem.addParticleModifier(new AlphaModifier(1, 0, 2.5f, 3.5f));
		particleSystem.addParticleInitializer(new IParticleInitializer()
		{
		
		  @Override
	        public void onInitializeParticle(Particle pParticle)
	        {
	            // Get a random direction
	    		int ang = generator.nextInt(359);
		   		// nextInt(359) gives an angle of 0 to 358 degrees; at 90 the velocity is about (0,
		   		// 100), straight down on screen.
		   		float fVelocityX =(float)(100 * Math.cos( Math.toRadians(ang)));
		   		float fVelocityY =(float)(100 * Math.sin( Math.toRadians(ang)));
		        
	            // Create a physics handler to allow us to use velocities for the particles	              		
	            PhysicsHandler physicshandler = new PhysicsHandler(pParticle);
	 
	            // Set the Particle velocity speed
	            physicshandler.setVelocity(fVelocityX, fVelocityY);
	            
	            fVelocityX = TogglePosNeg( fVelocityX );
	            fVelocityY = TogglePosNeg( fVelocityY );
	 
	            // Register our particle with the physics handler
	            pParticle.registerUpdateHandler(physicshandler);
	        }
		});
		// A second fade from 1 to 0 covers 4.5 s to 11.5 s, the end of the particle's life.
		particleSystem.addParticleModifier(new AlphaModifier(1, 0, 4.5f, 11.5f));
		
		getEngine().getScene().getFirstChild().attachChild(particleSystem);
		
		// A TimerHandler built without autoReset fires once; the detach is posted through a
		// RunnableHandler so the system is not removed while the child list is being walked.
		getEngine().getScene().registerUpdateHandler(new TimerHandler(1f, new ITimerCallback(){

	        @Override
	        public void onTimePassed(final TimerHandler pTimerHandler)
	        {
	            final RunnableHandler runnableRemoveHandler = new RunnableHandler();
	            getEngine().getScene().registerUpdateHandler(runnableRemoveHandler);
	            runnableRemoveHandler.postRunnable(new Runnable()
	            {	                @Override
					public void run()
					{
	                     getEngine().getScene().getFirstChild().detachChild(particleSystem);
	                }
	            });
	        }
	    }));
		
	}

	/**
	 * Runs for each ending contact while the main ball is in play: re-snaps ball speeds with
	 * adjustVelocity, then looks for each body's user data in mBlocks and passes a match to
	 * removeBlock. Only addBlock calls setUserData in this class.
	 */
	@Override
	public void endContact(Contact contact) {
		if (isPlaying) {
		final Body PaddleFixtureDef = mPhysicsWorld
				.getPhysicsConnectorManager().findBodyByShape(mPaddles.get(0));
		final Body ballBody = mPhysicsWorld.getPhysicsConnectorManager()
				.findBodyByShape(mBalls.get(0));
		final Vector2 velocity = ballBody.getLinearVelocity();
		ballBody.setLinearVelocity(adjustVelocity(velocity));
		// Balls 1 and 2 are read by index, so mBalls must hold at least three entries while
		// launchFlag is set.
		if(launchFlag){
		final Body ballBody2 = mPhysicsWorld
				.getPhysicsConnectorManager().findBodyByShape(mBalls.get(1));
		final Vector2 velocity2 = ballBody2.getLinearVelocity();
		ballBody2.setLinearVelocity(adjustVelocity2(velocity2));
		
		final Body ballBody3 = mPhysicsWorld
				.getPhysicsConnectorManager().findBodyByShape(mBalls.get(2));
		final Vector2 velocity3 = ballBody3.getLinearVelocity();
		ballBody3.setLinearVelocity(adjustVelocity2(velocity3));
		}
		Body bodyA = contact.getFixtureA().getBody();
		Body bodyB = contact.getFixtureB().getBody();
		// The scan keeps the last matching index; addBlock adds each sprite to mBlocks once, so
		// there is at most one match.
		int found = -1;
		int i = 0;
		if (bodyA.getUserData() != null) {
			found = -1;
			for (i = 0; i < mBlocks.size(); i++) {
				if (bodyA.getUserData() == mBlocks.get(i)) {
					found = i;
				}
			}
			if (found != -1) {
				removeBlock(found);
			}
		}
		if (bodyB.getUserData() != null) {
			found = -1;
			for (i = 0; i < mBlocks.size(); i++) {
				if (bodyB.getUserData() == mBlocks.get(i)) {
					found = i;
				}
			}
			if (found != -1) {
				removeBlock(found);
			}
		}
	}
		
		
	}
	/**
	 * Same snapping as adjustVelocity, used for the extra balls: −10 for a negative component, 12
	 * otherwise.
	 */
	private Vector2 adjustVelocity2(final Vector2 velocity) {
		if (velocity.x < 0) {
			velocity.x = -10.0f;
		} else {
			velocity.x = 12.0f;
		}
		if (velocity.y < 0) {
			velocity.y = -10.0f;
		} else {
			velocity.y = 12.0f;
		}
		return velocity;
	}
	
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}
	
/**
 * Plays the hit sound and, by brickType, the matching two-frame blast once at 100 ms per frame at
 * (x, y), hiding it at the end. Type 3 only hides FussSprite and a type with no case plays just
 * the sound; calling again with the same type before the blast ends restarts that sprite at the
 * new spot.
 */
private void ShowBrickAnimation(float x,float y,int brickType) {
		
		final long[] frameDurration = { 100,  100};
		if (!StaticDataD.soundFlag) {
			hit.play();
		} else {
			hit.pause();
		}
			         		
		switch(brickType)
		{
		case 1:	
			BomBlastSprite11.setPosition(x,y);
			BomBlastSprite11.setVisible(true);
			 BomBlastSprite11.animate(frameDurration, false, new IAnimationListener() {

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
					BomBlastSprite11.setVisible(false);
				}

			
			});
			 break;
		case 2:	
			BomBlastSprite22.setPosition(x,y);
			BomBlastSprite22.setVisible(true);
			BomBlastSprite22.animate(frameDurration, false, new IAnimationListener() {

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
					BomBlastSprite22.setVisible(false);
				}

			
			});
			 break;
		case 3:
			FussSprite.setVisible(false);
			 break;
		case 4:	BomBlastSprite44.setPosition(x,y);
		BomBlastSprite44.setVisible(true);
		BomBlastSprite44.animate(frameDurration, false, new IAnimationListener() {

			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite44.setVisible(false);
			}

		
		});
		 break;
		case 5:	BomBlastSprite55.setPosition(x,y);
		BomBlastSprite55.setVisible(true);
		BomBlastSprite55.animate(frameDurration, false, new IAnimationListener() {

			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite55.setVisible(false);
			}

		
		});
		 break;
		case 6:	BomBlastSprite66.setPosition(x,y);
		BomBlastSprite66.setVisible(true);
		BomBlastSprite66.animate(frameDurration, false, new IAnimationListener() {

			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite66.setVisible(false);
			}

		
		});
		 break;
		case 7:	BomBlastSprite77.setPosition(x,y);
		BomBlastSprite77.setVisible(true);
		BomBlastSprite77.animate(frameDurration, false, new IAnimationListener() {

			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite77.setVisible(false);
			}

		
		});
		 break;
		case 8:	BomBlastSprite88.setPosition(x,y);
		BomBlastSprite88.setVisible(true);
		BomBlastSprite88.animate(frameDurration, false, new IAnimationListener() {

			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite88.setVisible(false);
			}

		
		});
		 break;
		}
		    	 
}

/**
 * After 2 s, resets the shared run state (banked score, level 1, five lives, Score) and returns to
 * MenuActivity; it is used when the fuse runs out and when lives reach zero.
 */
protected void removeTimer() {
	float mEffectSpawnDelay = 2.0f;
    final TimerHandler spriteTimerHandler = new TimerHandler(
            mEffectSpawnDelay, false, new ITimerCallback() {
            	

				 @Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					StaticDataD.scr = 0;
			    	LevelCompleteClass.count = 1;
			    	LevelCompleteClass.countT = 1;
			    	StaticDataD.level = 1;
			    	StaticDataD.lives = 5;
			    	Score = 0;
			    	startActivity(new Intent( GameLevel7.this, MenuActivity.class )); 
					ClearResorces();
					finish();
				}
            });
    getEngine().registerUpdateHandler(spriteTimerHandler);
}

/**
 * After 0.5 s, undoes a short-lived effect chosen by type: 2 hides YuppiSprite and adds 6 points,
 * 3 hides FussSprite, 5 hides SpecialCrSprite, and any other value does nothing.
 */
public void removeFuss(final int type) {
	float mEffectSpawnDelay = 0.5f;
    final TimerHandler spriteTimerHandler = new TimerHandler(
            mEffectSpawnDelay, false, new ITimerCallback() {
            	

				 @Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					switch(type)
					{
					case 2:	
						YuppiSprite.setVisible(false);
					    	changeScore(6);
					    	break;
					case 3:
						FussSprite.setVisible(false);
				    	break;
					case 5:
						SpecialCrSprite.setVisible(false);
						break;
					}

					
				}
            });
    
    getEngine().registerUpdateHandler(spriteTimerHandler);
}

/**
 * Tears the level down inside one update-thread runnable: stops the engine, clears the lists,
 * detaches sprites, unloads atlases, nulls fields, drops handlers and touch input, then restarts
 * the engine on the emptied scene. Callers start the next activity first and call finish right
 * afterwards.
 */
private void ClearResorces()
{
	this.runOnUpdateThread(new Runnable() {
		
		
		@Override
		public void run() {
			// With the engine stopped, the scene is neither updated nor drawn while its parts are
			// removed and its atlases unloaded.
			mEngine.stop();
			Randomblocks.clear();
			mBlocks.clear();
			mPaddles.clear();
			mBlocks.clear();
			blocks.clear();
			
			scene.detachChild(Bg);
			scene.detachChild(expandSprite);
			scene.detachChild(FussSprite);
			scene.detachChild(YuppiSprite);
			scene.detachChild(lifeSprite);
			scene.detachChild(TimerSprite);
			scene.detachChild(ScorePanalSprite);
			scene.detachChild(paddle);
			scene.detachChild(paddle2);
			scene.detachChild(LareYellowSprite);
			scene.detachChild(lareSprite);
			scene.detachChild(block);
			scene.detachChild(singleChakriSprite);
			scene.detachChild(SpecialCrSprite);
			scene.detachChild(SpecialCrRassiBomSprite);
			scene.detachChild(LareSprite);
			scene.detachChild(BomBlastSprite);
			scene.detachChild(BomBlastSprite11);
			scene.detachChild(BomBlastSprite22);
			scene.detachChild(BomBlastSprite44);
			scene.detachChild(BomBlastSprite55);
			scene.detachChild(BomBlastSprite66);
			scene.detachChild(BomBlastSprite77);
			scene.detachChild(BomBlastSprite88);
			scene.detachChild(mBall);
			
			 scene.detachSelf();
			 mEngine.getTextureManager().unloadTextures(mBuildableTextureBG,mBuildableTexture, mBuildableTextureBall,
						mBuildableTexturePaddle, mBuildableTexturemParticle,mBuildableTexturemParticle,mFontTexture, mBuildableTexture2, mBuildableTexture3,
						mBuildableTexture4, mBuildableTexture5, mBuildableTexture6,
						mBuildableTexture7, mBuildableTexturemExpand, mBuildableTexturemFuss,
						mBuildableTexturemSpecialCr,mBuildableTexturemYuppi,mBuildableTexturemSpecialCrRassiBom,mBuildableTexturemSingleBoySmall,
						mBuildableTexture8,mBuildableTextureLife, mBuildableTexturemChakri,
						mBuildableTexturemSingleBoyBig, mBuildableTexturemSingleChakri,mBuildableTexturemScorePanal,
						mBuildableTexturemTimer, mBuildableTexturemLare, mFontTextureLevel,mBuildableTexturemTimeLare,
						mBuildableTexturemYellowLare ,mBuildableTexturemBomBlast,mBuildableTexturemBlast11,
						mBuildableTexturemBlast22,mBuildableTexturemBlast44,mBuildableTexturemBlast55,
						mBuildableTexturemBlast66,mBuildableTexturemBlast77,mBuildableTexturemBlast88);
			 // Nulling these lets the atlases and sprites be garbage collected once nothing else
			 // refers to them.
			 mBuildableTextureBG = null;
			 mBuildableTexture = null;
			 mBuildableTextureBall = null;
			 mBuildableTexturePaddle = null;
			 mBuildableTexturemParticle = null;
			 mBuildableTexturemParticle = null;
			 mFontTexture= null;
			 mBuildableTexture2 = null;
			 mBuildableTexture3 = null;
			 mBuildableTexture4 = null;
			 mBuildableTexture5 = null;
			 mBuildableTexture6 = null;
			 mBuildableTexture7 = null;
			 mBuildableTexturemExpand = null;
			 mBuildableTexturemFuss = null;
			 mBuildableTexturemSpecialCr = null;
			 mBuildableTexturemYuppi = null;
			 mBuildableTexturemSpecialCrRassiBom = null;
			 mBuildableTexturemSingleBoySmall = null;
			 mBuildableTexture8 = null;
			 mBuildableTextureLife = null;
			 mBuildableTexturemChakri = null;
			 mBuildableTexturemSingleBoyBig = null;
			 mBuildableTexturemSingleChakri = null;
			 mBuildableTexturemScorePanal = null;
			 mBuildableTexturemTimer = null;
			 mBuildableTexturemLare = null;
			 mFontTextureLevel = null;
			 mBuildableTexturemTimeLare = null;
			 mBuildableTexturemYellowLare = null;
			 mBuildableTexturemBomBlast = null;
			 mBuildableTexturemBlast11 = null;
			 mBuildableTexturemBlast22 = null;
			 mBuildableTexturemBlast44 = null;
			 mBuildableTexturemBlast55 = null;
			 mBuildableTexturemBlast66 = null;
			 mBuildableTexturemBlast77 = null;
			 mBuildableTexturemBlast88 = null;

			 
			 
			 Bg = null;
			 expandSprite = null;
			 FussSprite = null;
			 YuppiSprite = null;
			 lifeSprite = null;
			 TimerSprite = null;
			 ScorePanalSprite = null;
			 paddle = null;
			 paddle2 = null;
			 LareYellowSprite = null;
			 lareSprite = null;
			 block = null;
			 singleChakriSprite = null;
			 SpecialCrSprite = null;
			 SpecialCrRassiBomSprite = null;
			 LareSprite = null;
			 BomBlastSprite = null;
			 BomBlastSprite11 = null;
			 BomBlastSprite22 = null;
			 BomBlastSprite44 = null;
			 BomBlastSprite55 = null;
			 BomBlastSprite66 = null;
			 BomBlastSprite77 = null;
			 BomBlastSprite88 = null;
			 mBall = null;
			 
			 // Clearing the handlers drops pending timers such as LareAnimation, removeTimer and
			 // removeFuss, and the physics world registered on the scene, so none of them run
			 // against the nulled fields.
			 mEngine.clearUpdateHandlers();
			 scene.clearUpdateHandlers();
			 scene.clearTouchAreas();
			 scene.setOnSceneTouchListener(null);
			 mEngine.start();
			 mEngine.setScene(scene);
		}
	});
	
}

/**
 * Pauses the background sound when the activity leaves the foreground; gameSound is null until
 * onLoadResources assigns it.
 */
@Override
public final void onPause() {
	super.onPause();
	if (gameSound != null)
		gameSound.pause();
}

/**
 * hit is null until onLoadResources assigns it, hence the check; with sound on, the hit sound
 * plays on each resume.
 */
@Override
public final void onResume() {
	super.onResume();
	if (hit != null) {
		if (!StaticDataD.soundFlag) {
			hit.play();
		} else {
			hit.pause();
		}
	}
}

/**
 * Back abandons the run: it resets the shared state as removeTimer does but at once, opens
 * MenuActivity and tears this level down.
 */
@Override
public void onBackPressed() {
	StaticDataD.scr = 0;
	LevelCompleteClass.count = 1;
	LevelCompleteClass.countT = 1;
	StaticDataD.level = 1;
	StaticDataD.lives = 5;
	Score = 0;
	startActivity(new Intent(this, MenuActivity.class)); 
	ClearResorces();
	finish();
	super.onBackPressed();

	
}
}
