/*
 * Runs one brick-breaker level as an AndEngine activity with Box2D physics. Setup runs in engine
 * order: onLoadEngine fixes a 480x800 portrait camera, onLoadResources loads sounds and texture
 * atlases, onLoadScene builds walls, paddles, the first ball and the fuse row, and onLoadComplete
 * lays out the block grid and HUD. Touch moves the paddle body, and each Box2D endContact resets
 * ball speeds and queues removeBlock for any block touched. removeBlock applies an effect chosen
 * by the block's texture region. Progress shared with other activities lives in statics on
 * StaticDataD and LevelCompleteClass, and every exit path goes through ClearResorces and finish.
 */
package com.nordedex.diwalicrackerbreaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.opengl.GLES20;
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
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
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
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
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

public class GameLevel8 extends BaseGameActivity implements
		IOnSceneTouchListener, ContactListener {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================

	private boolean launchFlag;

	/**
	 * True while the main ball is in flight. While false, endContact does nothing and a drag
	 * carries the ball along with the paddle; deadBall clears it.
	 */
	private boolean isPlaying;
	/**
	 * Guards LareAnimation so the repeating fuse timer is registered only on the first launch, not
	 * again when a new ball is launched after a loss.
	 */
	private boolean fuseLit;
	/**
	 * Launch guards for the second and third balls; launchBall2 and launchBall3 set velocity only
	 * while these are still false.
	 */
	private boolean isPlaying2;
	private boolean isPlaying3;

	/**
	 * Built with zero gravity, so balls move only by the velocities set in this class and by
	 * bounces.
	 */
	private PhysicsWorld mPhysicsWorld;

	private Font mFont;
	private Font mFontLevel;
	private ChangeableText livesText;
	private ChangeableText ScoreText;
	private ChangeableText levelText;

	private BitmapTextureAtlas mBuildableTextureBall;
	private BitmapTextureAtlas mBuildableTexturePaddle;
	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
	private BitmapTextureAtlas mBuildableTextureLife;
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
	private BitmapTextureAtlas mBuildableTexturemSingleChakri;
	private BitmapTextureAtlas mFontTexture;
	private BitmapTextureAtlas mFontTextureLevel;
	private BitmapTextureAtlas mFontTextureQ;
	private BitmapTextureAtlas mBuildableTextureBG;
	private BitmapTextureAtlas mBuildableTexturemLare;
	private BitmapTextureAtlas mBuildableTexturemParticle;
	private BitmapTextureAtlas mBuildableTexturemExpand;
	private BitmapTextureAtlas mBuildableTexturemFuss;
	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private BitmapTextureAtlas mBuildableTexturemTimer;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private BitmapTextureAtlas mBuildableTexturemTimeLare;
	private BitmapTextureAtlas mBuildableTexturemYellowLare;
	private BitmapTextureAtlas mBuildableTexturemBomBlast;
	private BitmapTextureAtlas mBuildableTexturemBlast11;
	private BitmapTextureAtlas mBuildableTexturemBlast22;
	private BitmapTextureAtlas mBuildableTexturemBlast44;
	private BitmapTextureAtlas mBuildableTexturemBlast55;
	private BitmapTextureAtlas mBuildableTexturemBlast66;
	private BitmapTextureAtlas mBuildableTexturemBlast77;
	private BitmapTextureAtlas mBuildableTexturemBlast88;
	private BitmapTextureAtlas mBuildableTexturemTimeUp;
	private BitmapTextureAtlas mBuildableTexturemLost;
	private BitmapTextureAtlas mBuildableTexturemGreat;

	private BitmapTextureAtlas mBuildableTexture;

	private BitmapTextureAtlas mBuildableTexture2;
	private BitmapTextureAtlas mBuildableTexture3;
	private BitmapTextureAtlas mBuildableTexture4;
	private BitmapTextureAtlas mBuildableTexture5;
	private BitmapTextureAtlas mBuildableTexture6;
	private BitmapTextureAtlas mBuildableTexture7;
	private BitmapTextureAtlas mBuildableTexture8;

	private TextureRegion mBlock1TextureRegion;
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock5TextureRegion;
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;

	private TextureRegion mBallTextureRegion;
	private TextureRegion BoySmallTextureRegion;
	private TextureRegion BoyBigTextureRegion;
	private TextureRegion SingleChakriTextureRegion;
	private TextureRegion mPaddleTextureRegion;
	private TextureRegion mParticleTextureRegion;
	private TextureRegion mBGTextureRegion;

	private TextureRegion LifeTextureRegion;
	private TextureRegion ExpandTextureRegion;
	private TextureRegion FussTextureRegion;
	private TextureRegion YuppiTextureRegion;
	private TextureRegion ScorePanalTextureRegion;
	private TextureRegion TimerTextureRegion;
	private TextureRegion TimeUpTextureRegion;
	private TextureRegion LostTextureRegion;
	private TextureRegion YellowLareLareTextureRegion;
	private TextureRegion GreatTextureRegion;
	private TextureRegion mTexture;

	private TiledTextureRegion SpecialCrTextureRegion;
	private TiledTextureRegion BomBlastTextureRegion;
	private TiledTextureRegion Blast11TextureRegion;
	private TiledTextureRegion Blast22TextureRegion;
	private TiledTextureRegion Blast44TextureRegion;
	private TiledTextureRegion Blast55TextureRegion;
	private TiledTextureRegion Blast66TextureRegion;
	private TiledTextureRegion Blast77TextureRegion;
	private TiledTextureRegion Blast88TextureRegion;
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private TiledTextureRegion ChakriTextureRegion;
	private TextureRegion TimeLareTextureRegion;

	private TiledTextureRegion LareTextureRegion;

	/**
	 * Holds the 15 fuse sprites from initLare, in left-to-right order; LareAnimation hides them
	 * from the last index back to index 0.
	 */
	private List<Sprite> mLare;
	private List<Sprite> mPaddles;
	/**
	 * Index 0 is the main ball from initBall. init2Ball and init3Ball insert at indices 1 and 2,
	 * and launchBall2, launchBall3 and endContact read those exact indices, so the list order is
	 * part of the logic.
	 */
	private List<AnimatedSprite> mBalls;
	/**
	 * Live block sprites. Each block body carries its sprite as user data, and endContact matches
	 * that user data against this list by identity to find the index for removeBlock.
	 */
	private List<Sprite> mBlocks;
	/**
	 * Static, so it keeps its value for the whole process; changeLevel adds to it, but the level
	 * text shows StaticDataD.level instead.
	 */
	static int lev;
	static int score;

	/**
	 * Static points total for the level, read by changeScore against the 200-point goal. Being
	 * static, it survives a restart of this activity unless removeTimer, onBackPressed or reaching
	 * 200 resets it.
	 */
	static int Score;

	/**
	 * Candidate block textures; addBlock picks one per grid cell through the shuffled indices in
	 * Randomblocks.
	 */
	ArrayList<TextureRegion> blocks;

	Camera camera;
	Scene scene;
	Entity base;
	Entity foreground;

	AnimatedSprite mBall2;
	AnimatedSprite mBall3;
	AnimatedSprite mBall;

	/**
	 * count is the next position in Randomblocks for addBlock. lareCount is the number of mLare sprites
	 * not yet hidden.
	 */
	int count, lareCount;
	private Sprite block;
	private Sound gameSound;
	private Sound hit;
	private Sound collect;
	private Sound gameOver;
	Random generator;
	Sprite singleChakriSprite;
	private Sprite Bg;
	private Sprite lareSprite;
	Sprite paddle;
	Sprite paddle2;

	private AnimatedSprite BomBlastSprite11;
	private AnimatedSprite BomBlastSprite22;
	private AnimatedSprite BomBlastSprite44;
	private AnimatedSprite BomBlastSprite55;
	private AnimatedSprite BomBlastSprite66;
	private AnimatedSprite BomBlastSprite77;
	private AnimatedSprite BomBlastSprite88;

	Sprite expandSprite;
	private Sprite FussSprite;
	private Sprite YuppiSprite;
	private Sprite lifeSprite;
	private Sprite TimerSprite;
	private Sprite ScorePanalSprite;
	private AnimatedSprite LareSprite;
	/**
	 * A shuffled order of the indices 0..16, filled in onLoadScene and read in sequence by
	 * addBlock through count.
	 */
	ArrayList<Integer> Randomblocks;
	private AnimatedSprite SpecialCrSprite;
	private AnimatedSprite SpecialCrRassiBomSprite;
	private AnimatedSprite BomBlastSprite;
	private Sprite LareYellowSprite;
	private Sprite TimeUpSprite;
	private Sprite LostSprite;
	private Sprite GreatSprite;
	int count2 = 0;
	int count3 = 0;

	ArrayList<Integer> block1;
	ArrayList<Integer> block2;
	ArrayList<Integer> block3;
	ArrayList<Integer> block4;
	ArrayList<Integer> block5;
	ArrayList<Integer> block6;
	ArrayList<Integer> block7;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// Fixed 480x800 world coordinates; FillResolutionPolicy stretches them to the device
		// screen, so all positions below are in these units.
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), camera);

		// Touch events are delivered on the update thread, so onSceneTouchEvent can move Box2D
		// bodies without racing the physics step.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);

		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {

		// Sound names below resolve under assets/mfx/. An IOException is only logged, and loading
		// goes on to the textures with the failed Sound field left unset.
		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.gameSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "background.mid");
			this.hit = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "bonushit.mid");
			this.collect = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "collection.mid");
			this.gameOver = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "over.mid");
		} catch (IOException e) {
			Debug.e(e);
		}
		// Sets the shared level number that changeLevel shows in the HUD.
		StaticDataD.level = 8;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each image gets its own atlas with its region placed at 0,0; every atlas must also
		// appear in the loadTextures call at the end of this method to be drawable.
		this.mBuildableTextureBG = new BitmapTextureAtlas(512, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTextureBG, this, "bg-3.png", 0,
						0);
		this.mBuildableTexture = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture, this, "1.png", 0, 0);
		this.mBuildableTexture2 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture2, this, "2.png", 0, 0);
		this.mBuildableTexture3 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock3TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture3, this, "4.png", 0, 0);
		this.mBuildableTexture4 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock4TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture4, this, "5.png", 0, 0);
		this.mBuildableTexture5 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock5TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture5, this, "6.png", 0, 0);
		this.mBuildableTexture6 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock6TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture6, this, "7.png", 0, 0);
		this.mBuildableTexture7 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock7TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture7, this, "8.png", 0, 0);
		this.mBuildableTexture8 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock8TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexture8, this, "9.png", 0, 0);
		this.mBuildableTextureLife = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LifeTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTextureLife, this,
						"oneup.png", 0, 0);
		this.mBuildableTextureBall = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTextureBall, this,
						"ball.png", 0, 0);
		this.mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemSingleBoySmall, this,
						"boy-2.png", 0, 0);
		this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemSingleBoyBig, this,
						"boy-1.png", 0, 0);
		this.mBuildableTexturePaddle = new BitmapTextureAtlas(64, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturePaddle, this,
						"paddle.png", 0, 0);
		this.mBuildableTexturemParticle = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemParticle, this,
						"particle.png", 0, 0);
		this.mBuildableTexturemExpand = new BitmapTextureAtlas(64, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemExpand, this,
						"expand.png", 0, 0);
		this.mBuildableTexturemFuss = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.FussTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemFuss, this,
						"fhuss.png", 0, 0);
		this.mBuildableTexturemSpecialCr = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Sliced as 16 columns by 1 row, giving tile indices 0..15; removeBlock draws
		// SpecialCrSprite's tile from that range.
		this.SpecialCrTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemSpecialCr, this,
						"crackers.png", 0, 0, 16, 1);
		// The same sheet goes into a second atlas, so SpecialCrRassiBomSprite can hold its own
		// fixed tile (9) while SpecialCrSprite shows a random one.
		this.mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512,
				64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		SpecialCrRassiBomTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemSpecialCrRassiBom,
						this, "crackers.png", 0, 0, 16, 1);
		this.mBuildableTexturemYuppi = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemYuppi, this,
						"yuppi.png", 0, 0);
		this.mBuildableTexturemChakri = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six frames in one row; every ball animates through them at 50 ms per frame.
		this.ChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemChakri, this,
						"game-chakri-1.png", 0, 0, 6, 1);
		this.mBuildableTexturemSingleChakri = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SingleChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemSingleChakri, this,
						"chakri1.png", 0, 0);
		this.mBuildableTexturemTimer = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimerTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemTimer, this,
						"timer.png", 0, 0);
		this.mBuildableTexturemScorePanal = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ScorePanalTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemScorePanal, this,
						"scor-penal2.png", 0, 0);
		this.mBuildableTexturemLare = new BitmapTextureAtlas(128, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four frames; LareSprite loops only frames 0 to 2.
		this.LareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemLare, this,
						"lar1.png", 0, 0, 4, 1);
		this.mFontTextureLevel = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mFontLevel = new Font(this.mFontTextureLevel,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true,
				Color.WHITE);
		this.mBuildableTexturemTimeLare = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeLareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemTimeLare, this,
						"time-lar.png", 0, 0);
		this.mBuildableTexturemYellowLare = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YellowLareLareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemYellowLare, this,
						"yellow.png", 0, 0);
		this.mBuildableTexturemBomBlast = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BomBlastTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBomBlast, this,
						"bomb-blast.png", 0, 0, 4, 1);
		// The blast sheets 11 to 88 each have two frames, matching the two 100 ms durations that
		// ShowBrickAnimation plays once.
		this.mBuildableTexturemBlast11 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast11TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast11, this,
						"11.png", 0, 0, 2, 1);
		this.mBuildableTexturemBlast22 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast22TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast22, this,
						"22.png", 0, 0, 2, 1);
		this.mBuildableTexturemBlast44 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast44TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast44, this,
						"44.png", 0, 0, 2, 1);
		this.mBuildableTexturemBlast55 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast55TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast55, this,
						"55.png", 0, 0, 2, 1);
		this.mBuildableTexturemBlast66 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast66TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast66, this,
						"66.png", 0, 0, 2, 1);
		this.mBuildableTexturemBlast77 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast77TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast77, this,
						"77.png", 0, 0, 2, 1);
		this.mBuildableTexturemBlast88 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast88TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBlast88, this,
						"88.png", 0, 0, 2, 1);
		this.mBuildableTexturemTimeUp = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeUpTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemTimeUp, this,
						"timeup.png", 0, 0);
		this.mBuildableTexturemLost = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LostTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemLost, this, "blnt.png",
						0, 0);
		this.mBuildableTexturemGreat = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.GreatTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemGreat, this,
						"good-going.png", 0, 0);
		this.mFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontTexture,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true,
				Color.WHITE);
		// Atlases are uploaded in one batch here; a region whose atlas is left out of this list
		// would not render.
		this.getEngine()
				.getTextureManager()
				.loadTextures(mBuildableTextureBG, mBuildableTexture,
						mBuildableTextureBall, mBuildableTexturePaddle,
						mBuildableTexturemParticle, mBuildableTexturemParticle,
						mFontTexture, mBuildableTexture2, mBuildableTexture3,
						mBuildableTexture4, mBuildableTexture5,
						mBuildableTexture6, mBuildableTexture7,
						mBuildableTexturemExpand, mBuildableTexturemFuss,
						mBuildableTexturemSpecialCr,
						mBuildableTexturemYuppi,
						mBuildableTexturemSpecialCrRassiBom,
						mBuildableTexturemSingleBoySmall, mBuildableTexture8,
						mBuildableTextureLife, mBuildableTexturemChakri,
						mBuildableTexturemSingleBoyBig,
						mBuildableTexturemSingleChakri,
						mBuildableTexturemScorePanal,
						mBuildableTexturemTimer, mBuildableTexturemLare,
						mFontTextureLevel, mBuildableTexturemTimeLare,
						mBuildableTexturemYellowLare,
						mBuildableTexturemBomBlast, mBuildableTexturemBlast11,
						mBuildableTexturemBlast22, mBuildableTexturemBlast44,
						mBuildableTexturemBlast55, mBuildableTexturemBlast66,
						mBuildableTexturemBlast77, mBuildableTexturemBlast88,
						mBuildableTexturemTimeUp, mBuildableTexturemLost,
						mBuildableTexturemGreat);
		this.mEngine.getFontManager().loadFonts(this.mFont, mFontLevel);
	}

	@Override
	public Scene onLoadScene() {
		// Logs the frame rate periodically to the debug output.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		mPaddles = new ArrayList<Sprite>();
		blocks = new ArrayList<TextureRegion>();
		mBalls = new ArrayList<AnimatedSprite>();
		mBlocks = new ArrayList<Sprite>();
		Randomblocks = new ArrayList<Integer>();
		mLare = new ArrayList<Sprite>();
		block1 = new ArrayList<Integer>();
		block2 = new ArrayList<Integer>();
		block3 = new ArrayList<Integer>();
		block4 = new ArrayList<Integer>();
		block5 = new ArrayList<Integer>();
		block6 = new ArrayList<Integer>();
		block7 = new ArrayList<Integer>();

		// Eighteen regions in fixed slots; mBlock6 fills 8 of the first 14 slots, so it is the
		// most common block once addBlock spreads Randomblocks over the grid.
		blocks.add(this.mBlock6TextureRegion);
		blocks.add(this.mBlock5TextureRegion);
		blocks.add(this.mBlock6TextureRegion);
		blocks.add(this.mBlock4TextureRegion);
		blocks.add(this.mBlock6TextureRegion);
		blocks.add(this.mBlock5TextureRegion);
		blocks.add(this.mBlock6TextureRegion);
		blocks.add(this.mBlock1TextureRegion);
		blocks.add(this.mBlock6TextureRegion);
		blocks.add(this.mBlock6TextureRegion);
		blocks.add(this.mBlock5TextureRegion);
		blocks.add(this.mBlock6TextureRegion);
		blocks.add(this.mBlock5TextureRegion);
		blocks.add(this.mBlock6TextureRegion);

		blocks.add(this.mBlock2TextureRegion);
		blocks.add(this.mBlock7TextureRegion);
		blocks.add(this.mBlock3TextureRegion);
		blocks.add(this.mBlock8TextureRegion);

		isPlaying = false;

		// shuffle the indices 0..16 into Randomblocks
		RandomNum rn = new RandomNum();
		// Draws random values and keeps only unseen ones; the loop ends only once 17 distinct
		// values are held, so rn.next must be able to return every value from 0 to 16.
		while (Randomblocks.size() != 17) {
			int rand = rn.next(0, 16);
			if (!Randomblocks.contains(rand)) {
				Randomblocks.add(rand);
			}
		}

		// Blocks go to base and overlays to foreground; walls, paddles, balls and particles go to
		// scene.getFirstChild() below.
		scene = new Scene(2);
		base = new Entity();
		foreground = new Entity();

		scene.attachChild(base);
		scene.attachChild(foreground);

		scene.setBackground(new ColorBackground(0, 0, 0));
		scene.setOnSceneTouchListener(this);

		// The background sprite is centred on the camera and replaces the plain black
		// ColorBackground set just above.
		Bg = new Sprite(camera.getWidth() / 2 - mBGTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2 - mBGTextureRegion.getHeight() / 2,
				mBGTextureRegion);

		SpriteBackground sb = new SpriteBackground(Bg);
		scene.setBackground(sb);

		// The effect overlays below start centred and hidden; removeBlock moves them to the hit
		// block and shows them.
		expandSprite = new Sprite(camera.getWidth() / 2
				- ExpandTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- ExpandTextureRegion.getHeight() / 2, ExpandTextureRegion);
		expandSprite.setVisible(false);
		foreground.attachChild(expandSprite);

		FussSprite = new Sprite(camera.getWidth() / 2
				- FussTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- FussTextureRegion.getHeight() / 2, FussTextureRegion);
		FussSprite.setVisible(false);
		foreground.attachChild(FussSprite);

		SpecialCrSprite = new AnimatedSprite(camera.getWidth() / 2
				- SpecialCrTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- SpecialCrTextureRegion.getHeight(), SpecialCrTextureRegion);
		SpecialCrSprite.setVisible(false);
		foreground.attachChild(SpecialCrSprite);

		// The start position borrows the Fuss region size; removeBlock moves this sprite above the
		// paddle before it is shown.
		YuppiSprite = new Sprite(camera.getWidth() / 2
				- FussTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- FussTextureRegion.getHeight() / 2, YuppiTextureRegion);
		YuppiSprite.setVisible(false);
		foreground.attachChild(YuppiSprite);

		SpecialCrRassiBomSprite = new AnimatedSprite(camera.getWidth() / 2
				- SpecialCrTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- SpecialCrTextureRegion.getHeight() / 2,
				SpecialCrRassiBomTextureRegion);
		SpecialCrRassiBomSprite.setVisible(false);
		foreground.attachChild(SpecialCrRassiBomSprite);

		lifeSprite = new Sprite(camera.getWidth() / 2
				- FussTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- FussTextureRegion.getHeight() / 2, LifeTextureRegion);
		lifeSprite.setVisible(false);
		foreground.attachChild(lifeSprite);

		// The timer bar sits on the bottom edge and the score panel on the top edge; the roof wall
		// below is as tall as the panel.
		TimerSprite = new Sprite(camera.getWidth() / 2
				- TimerTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), TimerTextureRegion);
		foreground.attachChild(TimerSprite);

		ScorePanalSprite = new Sprite(camera.getWidth() / 2
				- ScorePanalTextureRegion.getWidth() / 2, 0,
				ScorePanalTextureRegion);
		foreground.attachChild(ScorePanalSprite);

		LareSprite = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), LareTextureRegion);
		foreground.attachChild(LareSprite);

		// All blast sprites start hidden at the bottom; ShowBrickAnimation moves one to the block
		// being removed and plays it once.
		BomBlastSprite = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), BomBlastTextureRegion);
		foreground.attachChild(BomBlastSprite);
		BomBlastSprite.setVisible(false);

		BomBlastSprite11 = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), Blast11TextureRegion);
		foreground.attachChild(BomBlastSprite11);
		BomBlastSprite11.setVisible(false);

		BomBlastSprite22 = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), Blast22TextureRegion);
		foreground.attachChild(BomBlastSprite22);
		BomBlastSprite22.setVisible(false);

		BomBlastSprite44 = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), Blast44TextureRegion);
		foreground.attachChild(BomBlastSprite44);
		BomBlastSprite44.setVisible(false);

		BomBlastSprite55 = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), Blast55TextureRegion);
		foreground.attachChild(BomBlastSprite55);
		BomBlastSprite55.setVisible(false);

		BomBlastSprite66 = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), Blast66TextureRegion);
		foreground.attachChild(BomBlastSprite66);
		BomBlastSprite66.setVisible(false);

		BomBlastSprite77 = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), Blast77TextureRegion);
		foreground.attachChild(BomBlastSprite77);
		BomBlastSprite77.setVisible(false);

		BomBlastSprite88 = new AnimatedSprite(camera.getWidth() / 2
				- LareTextureRegion.getWidth() / 2, camera.getHeight()
				- TimerTextureRegion.getHeight(), Blast88TextureRegion);
		foreground.attachChild(BomBlastSprite88);
		BomBlastSprite88.setVisible(false);

		TimeUpSprite = new Sprite(camera.getWidth() / 2
				- TimeUpTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- TimeUpTextureRegion.getHeight() / 2, TimeUpTextureRegion);
		TimeUpSprite.setVisible(false);
		foreground.attachChild(TimeUpSprite);

		LostSprite = new Sprite(camera.getWidth() / 2
				- LostTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- LostTextureRegion.getHeight() / 2, LostTextureRegion);
		LostSprite.setVisible(false);
		foreground.attachChild(LostSprite);

		GreatSprite = new Sprite(camera.getWidth() / 2
				- GreatTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- GreatTextureRegion.getHeight() / 2, GreatTextureRegion);
		GreatSprite.setVisible(false);
		foreground.attachChild(GreatSprite);

		// The second argument turns off body sleeping, so slow balls keep being simulated.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		// No body is built for the ground, so a ball leaves through the bottom, and each ball's
		// onManagedUpdate detects it once it passes camera height + 10.
		Shape ground = new Rectangle(0, CAMERA_HEIGHT - 2, CAMERA_WIDTH, 2);
		Shape roof = new Rectangle(0, 0, CAMERA_WIDTH,
				ScorePanalSprite.getHeight());
		// The side walls sit just outside the 0..480 range, 2 px thick, so balls bounce at the
		// screen edges.
		Shape left = new Rectangle(-2, 0, 2, CAMERA_HEIGHT);
		Shape right = new Rectangle(CAMERA_WIDTH, 0, 2, CAMERA_HEIGHT);

		// Density 0, elasticity 0.5, friction 0.5, shared by walls and the paddle body.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0,
				0.5f, 0.5f);

		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof,
				BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left,
				BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right,
				BodyType.StaticBody, wallFixtureDef);

		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);

		scene.registerUpdateHandler(this.mPhysicsWorld);

		// Placed 15 px above the bottom edge. The touch handler returns false, so touches also
		// reach onSceneTouchEvent, which moves the paddle.
		paddle = new Sprite(CAMERA_WIDTH / 2,
				CAMERA_HEIGHT - 15 - BoySmallTextureRegion.getHeight(),
				BoySmallTextureRegion) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}
				return false;
			}
		};
		// Kinematic, so balls bounce off it without pushing it, and only setTransform in
		// onSceneTouchEvent moves it.
		Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, paddle,
				BodyType.KinematicBody, wallFixtureDef);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				paddle, body, true, false));
		this.mPaddles.add(paddle);
		scene.getFirstChild().attachChild(paddle);
		scene.registerTouchArea(paddle);

		paddle2 = new Sprite(CAMERA_WIDTH / 2,
				CAMERA_HEIGHT - 15 - BoyBigTextureRegion.getHeight(),
				BoyBigTextureRegion) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {
				}
				return false;
			}
		};

		// the big paddle shares the small paddle's body
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				paddle2, body, true, false));
		this.mPaddles.add(paddle2);
		scene.getFirstChild().attachChild(paddle2);
		scene.registerTouchArea(paddle2);
		// Hidden until a removed mBlock2 block swaps it in for the small paddle; mBlock7 swaps it
		// back.
		paddle2.setVisible(false);

		scene.setTouchAreaBindingEnabled(true);

		// A false soundFlag means sound is on, so the music plays; when true it is paused.
		if (!StaticDataD.soundFlag) {
			this.gameSound.play();
		} else {
			this.gameSound.pause();
		}
		// Must run after the paddles exist, since initBall places the ball and singleChakriSprite
		// relative to mPaddles entry 0.
		this.initBall(scene);
		this.mPhysicsWorld.setContactListener(this);

		initLare();
		if (!StaticDataD.soundFlag) {
			this.gameSound.play();
		} else {
			this.gameSound.pause();
		}
		return scene;
	}

	private void initLare() {

		// Fuse sprites start at 2.7 fuse widths from the left and sit inside the timer bar; with
		// 24 px spacing the 15 sprites span 14 x 24 = 336 px from the first one.
		int posx = (int) (2.7 * this.TimeLareTextureRegion.getWidth());
		int posy = (int) (camera.getHeight() - TimerTextureRegion.getHeight() / 1.158);

		int horSpacing = 24;

		// Lays out 15 mLare sprites 24 px apart. lareCount starts at 15, and LareAnimation hides one
		// every 2 seconds, so time runs out after 15 ticks, which is 30 seconds.
		for (int r = 0; r < 15; r++) {
			addLare(posx, posy);
			posx += horSpacing;
		}
		// Becomes 15, the number of fuse sprites, and counts down one per LareAnimation tick.
		lareCount = mLare.size();

		LareSprite.setPosition(
				camera.getWidth() - TimeLareTextureRegion.getWidth() * 2,
				(float) (camera.getHeight() - TimerTextureRegion.getHeight() / 1.158));
		// Three 100 ms frames, frames 0 to 2, looping.
		long[] pFrameDurations = { 100, 100, 100 };
		LareSprite.animate(pFrameDurations, 0, 2, true);

		// A single yellow glow sprite, moved to the current fuse sprite on each LareAnimation tick
		// and hidden again by ShowYellow.
		LareYellowSprite = new Sprite(camera.getWidth() / 2
				- YellowLareLareTextureRegion.getWidth() / 2,
				camera.getHeight() - YellowLareLareTextureRegion.getHeight(),
				YellowLareLareTextureRegion);
		LareYellowSprite.setVisible(false);
		foreground.attachChild(LareYellowSprite);
	}

	private void addLare(int posx, int posy) {
		lareSprite = new Sprite(posx, posy, TimeLareTextureRegion);
		mLare.add(lareSprite);
		foreground.attachChild(lareSprite);

	}

	/**
	 * Registers a one-shot 0.5 s timer that hides the yellow glow; LareAnimation shows the glow
	 * and calls this on each 2 s tick, so the glow is visible for a quarter of each tick.
	 */
	private void ShowYellow(float posX, float posY) {
		float mEffectSpawnDelay = 0.5f;

		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				false, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						LareYellowSprite.setVisible(false);
					}

				});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Registers a repeating 2 s timer that burns the fuse down. Trace: lareCount 15 becomes 14 on
	 * the first tick and hides mLare entry 14; the fifteenth tick makes it 0 and hides entry 0,
	 * then time is up.
	 */
	private void LareAnimation() {
		float mEffectSpawnDelay = 2f;
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						// lareCount is decremented before mLare.get, so the first tick reads index 14
						// and the index stays within 0..14.
						if (lareCount >= 0) {

							if (lareCount > 0) {
								lareCount--;
							}
							Sprite sprite = mLare.get(lareCount);

							// The glow goes one fuse width to the left of the sprite being hidden,
							// and LareSprite is centred on a point 15 px into it, so the spark
							// rides the end of the fuse.
							LareYellowSprite.setVisible(true);
							LareYellowSprite.setPosition(sprite.getX()
									- TimeLareTextureRegion.getWidth() + 15f,
									sprite.getY()
											- TimeLareTextureRegion.getHeight()
											/ 2 + 15f);
							LareSprite.setPosition(sprite.getX() + 15f
									- (LareSprite.getWidth() * 0.5f),
									sprite.getY() + 15f - (LareSprite
											.getHeight() * 0.5f));

							long[] pFrameDurations = { 100, 100, 100 };
							LareSprite.animate(pFrameDurations, 0, 2, true);

							ShowYellow(sprite.getX() + 15f, sprite.getY() + 15f);
							sprite.setVisible(false);
						}
						// When lareCount reaches 0, the last sprite has just been hidden. TimeUpSprite
						// is shown and removeTimer returns to the menu.
						if (lareCount == 0) {
							TimeUpSprite.setVisible(true);
							// Unregistering stops further ticks; removeTimer then returns to the
							// menu after its own 2 s delay so TimeUpSprite stays visible.
							getEngine().unregisterUpdateHandler(pTimerHandler);
							removeTimer();
							System.out
									.println("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
						}

					}
				});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Adds life, which may be negative, to the shared StaticDataD.lives and redraws the text. Only
	 * an exact 0 ends the game: for example 1 + (-1) = 0 plays the game-over sound, shows
	 * LostSprite and calls removeTimer.
	 */
	private void changeLives(final int life) {
		StaticDataD.lives += life;

		if (StaticDataD.lives == 0) {
			if (!StaticDataD.soundFlag) {
				gameOver.play();
			} else {
				gameOver.pause();
			}
			LostSprite.setVisible(true);

			removeTimer();
		}
		livesText.setText("Life:           " + StaticDataD.lives);
	}

	/**
	 * Walks the grid row by row; a 1 at row r, column c puts a block at (60c, 40r). For example
	 * level1[2][5] gives a block at x=300, y=80, and the 8 columns span 8 x 60 = 480 px, the
	 * camera width.
	 */
	private void initLevel(final int[][] level) {
		int posx = 0;
		int posy = 0;
		int horSpacing = 60;
		int vertSpacing = 40;

		for (int r = 0; r < level.length; r++) {
			posx = 0;
			for (int c = 0; c < level[r].length; c++) {
				// if level has a 1 then create a block at this position
				if (level[r][c] == 1) {
					addBlock(posx, posy);
				}
				posx += horSpacing;
			}
			posy += vertSpacing;
		}
	}

	/**
	 * Text on the HUD is drawn on the camera, so it stays fixed over the scene. Each
	 * ChangeableText sizes its buffer from the length of its placeholder string.
	 */
	private void createHud() {
		HUD pHUD = new HUD();

		livesText = new ChangeableText(0, 0, mFont, "Lives Remaining:",
				"Lives Remaining:X".length());
		livesText.setPosition((float) (camera.getWidth() - 2.5
				* mBlock1TextureRegion.getWidth()), ScorePanalTextureRegion
				.getHeight() / 4);
		pHUD.attachChild(livesText);

		levelText = new ChangeableText(-1, 0, mFont, "Level Remaining:",
				"Level Remaining:X".length());
		levelText.setPosition(1, ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(levelText);

		ScoreText = new ChangeableText(-1, 0, mFont, "Level Remaining:",
				"Level Remaining:X".length());
		ScoreText.setPosition(
				(float) (ScorePanalTextureRegion.getWidth() / 2.7),
				ScorePanalTextureRegion.getHeight() / 8);
		pHUD.attachChild(ScoreText);

		getEngine().getCamera().setHUD(pHUD);

		// Calling the change methods with 0 only draws the starting texts; they need the three
		// texts created above, so this must come last.
		changeLives(0);
		changeLevel(0);
		changeScore(0);
	}

	/**
	 * Adds points to the static Score and redraws. At 200 or more the total is added to
	 * StaticDataD.scr, Score returns to 0, and LevelCompleteClass starts; for example 198 plus an
	 * mBlock1 hit worth 2 reaches 200.
	 */
	private void changeScore(int points) {
		Score += points;
		ScoreText.setText("Score: " + Score);
		if (Score >= 200) {
			StaticDataD.scr += Score;
			Score = 0;
			System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");
			StaticDataD.Level1Flag = true;
			this.startActivity(new Intent(this.getBaseContext(),
					LevelCompleteClass.class));
			ClearResorces();

			finish();
		}
	}

	/**
	 * Adds delta to lev, but the text shows StaticDataD.level.
	 */
	private void changeLevel(int delta) {
		lev += delta;
		levelText.setText("Level: " + StaticDataD.level);
	}

	/**
	 * AlertDialog must be built on the UI thread, so the dialog is posted with runOnUiThread. It
	 * cannot be dismissed without a choice: Yes starts a fresh GameLevel8, No only ends this one,
	 * and both reset fussFlag and scr first.
	 */
	private void loseGameOver() {
		final GameLevel8 level = this;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(level);
				builder.setMessage("Game Over\nRetry?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										StaticDataD.fussFlag = false;
										StaticDataD.scr = 0;
										GameLevel8.this.startActivity(new Intent(
												GameLevel8.this.getBaseContext(),
												GameLevel8.class));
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

	/**
	 * Reads the next shuffled index from Randomblocks to pick the texture. count wraps when it
	 * reaches 16, so it cycles through positions 0..15; the 60 blocks of level1 run that cycle
	 * three times (48) and then positions 0..11.
	 */
	private void addBlock(int posx, int posy) {
		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "
				+ Randomblocks.size());
		block = new Sprite(posx, posy, this.blocks.get(Randomblocks
				.get(this.count)));
		this.count++;
		if (count == 16) {
			this.count = 0;
		}

		this.mBlocks.add(block);
		base.attachChild(block);

		// Static block bodies; the sprite as user data is what lets endContact map a touched body
		// back to its mBlocks index.
		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0f, 0.5f, 0.5f);
		final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, block,
				BodyType.StaticBody, fixtureDef);
		body.setUserData(block);

		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(block,
				body, true, false));
	}

	/**
	 * Called from the main ball's update once it falls below the screen. isPlaying goes false
	 * first, so endContact stops adjusting and the next drag moves the new ball with the paddle.
	 */
	private void deadBall(final AnimatedSprite animatedSprite) {
		this.isPlaying = false;

		this.changeLives(-1);

		// Body removal is posted to run later on the update thread rather than done inside the
		// ball's own update; the connector is unregistered before the body is destroyed.
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				final Scene scene = GameLevel8.this.getEngine().getScene();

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

		// Creates the replacement ball at once at index 0; the old ball sits at index 1 until the
		// posted runnable removes it by identity.
		this.initBall(this.getEngine().getScene());
	}

	/**
	 * Launches mBalls entry 0 straight up at 10 m/s, which is 320 px/s at the 32 px per metre
	 * scale used in onSceneTouchEvent (negative y is up on screen). The first launch also starts
	 * the fuse timer.
	 */
	protected void launchBall() {
		if (!this.isPlaying) {
			isPlaying = true;
			Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(0));
			ballBody.setLinearVelocity(new Vector2(0, -10));
			if (!fuseLit) {
				fuseLit = true;
				LareAnimation();
			}
		}
	}

	/**
	 * Creates an extra ball at screen centre and launches it at once. add(1, ...) needs entry 0 to
	 * exist, which initBall guarantees during onLoadScene.
	 */
	private void init2Ball(final Scene scene) {

		this.mBall2 = new AnimatedSprite(0, 0, ChakriTextureRegion) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				if (this.mY > camera.getHeight() + 10) {
					deadBall2(this);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				GameLevel8.this.mBall2.setVisible(true);
				singleChakriSprite.setVisible(false);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		this.mBall2.animate(50);
		scene.registerTouchArea(mBall2);

		this.mBall2.setPosition(camera.getWidth() / 2
				- ChakriTextureRegion.getWidth() / 2, camera.getHeight() / 2
				- ChakriTextureRegion.getHeight() / 2);

		this.mBalls.add(1, mBall2);

		FixtureDef ballFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		final Body body2 = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				mBall2, BodyType.DynamicBody, ballFixtureDef);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				mBall2, body2, true, true));

		scene.getFirstChild().attachChild(mBall2);
		launchBall2();

	}

	/**
	 * Removes a ball as deadBall does, but leaves lives and isPlaying alone; it still calls
	 * initBall, which inserts another main ball at index 0.
	 */
	private void deadBall2(final AnimatedSprite animatedSprite) {
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				final Scene scene = GameLevel8.this.getEngine().getScene();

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

		this.initBall(this.getEngine().getScene());
	}

	/**
	 * Uses mBalls entry 1, so it must run after init2Ball has inserted mBall2 there.
	 */
	protected void launchBall2() {

		if (!this.isPlaying2) {
			isPlaying2 = true;
			Body ballBody2 = this.mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(1));
			ballBody2.setLinearVelocity(new Vector2(0, -10));
		}
	}

	/**
	 * Same as init2Ball, but the ball starts slightly left of centre (half the screen minus width
	 * / 1.5) and goes in at index 2, which needs entries 0 and 1 to exist.
	 */
	private void init3Ball(final Scene scene) {

		this.mBall3 = new AnimatedSprite(0, 0, ChakriTextureRegion) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				if (this.mY > camera.getHeight() + 10) {
					deadBall2(this);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				GameLevel8.this.mBall3.setVisible(true);
				singleChakriSprite.setVisible(false);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		this.mBall3.animate(50);
		scene.registerTouchArea(mBall3);

		this.mBall3
				.setPosition((float) (camera.getWidth() / 2
						- ChakriTextureRegion.getWidth() / 1.5),
						camera.getHeight() / 2
								- ChakriTextureRegion.getHeight() / 2);

		this.mBalls.add(2, mBall3);

		FixtureDef ballFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		final Body body3 = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				mBall3, BodyType.DynamicBody, ballFixtureDef);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				mBall3, body3, true, true));

		scene.getFirstChild().attachChild(mBall3);
		launchBall3();

	}

	protected void launchBall3() {

		if (!this.isPlaying3) {
			isPlaying3 = true;
			Body ballBody3 = this.mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(2));
			ballBody3.setLinearVelocity(new Vector2(0, -10));
		}
	}

	/**
	 * Builds the main ball at index 0, centred over paddle 0 (paddle x plus half its width minus
	 * 6) and 15 px above it, and registers it as a touch area so a tap can launch it.
	 */
	private void initBall(Scene scene) {

		this.mBall = new AnimatedSprite(0, 0, ChakriTextureRegion) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				if (this.mY > camera.getHeight() + 10) {
					deadBall(this);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				GameLevel8.this.mBall.setVisible(true);
				singleChakriSprite.setVisible(false);
				launchBall();

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);

			}
		};
		this.mBall.animate(50);
		// The main ball stays hidden until singleChakriSprite or the ball is tapped.
		this.mBall.setVisible(false);
		scene.registerTouchArea(mBall);
		this.mBall
				.setPosition(
						mPaddles.get(0).getX()
								+ (mPaddles.get(0).getWidth() / 2 - 6),
						mPaddles.get(0).getY() - 15);

		this.mBalls.add(0, this.mBall);

		FixtureDef ballFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				this.mBall, BodyType.DynamicBody, ballFixtureDef);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				this.mBall, body, true, true));
		scene.getFirstChild().attachChild(this.mBall);

		// singleChakriSprite sits 30 px above the paddle as a tap target. Tapping singleChakriSprite or the ball hides singleChakriSprite and
		// shows the ball, but only a tap on the ball itself launches it.
		singleChakriSprite = new Sprite(mPaddles.get(0).getX()
				+ (mPaddles.get(0).getWidth() / 2 - 6),
				mPaddles.get(0).getY() - 30, SingleChakriTextureRegion) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				singleChakriSprite.setVisible(false);
				GameLevel8.this.mBall.setVisible(true);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		scene.attachChild(singleChakriSprite);
		scene.registerTouchArea(singleChakriSprite);
	}

	@Override
	public void onLoadComplete() {

		// Twelve rows of eight cells; rows 0 and 1 stay all zero, so blocks start 80 px down,
		// below the score panel. The ones add up to 60 blocks.
		int[][] level1 = new int[12][];
		level1[0] = new int[8];
		level1[1] = new int[8];
		level1[2] = new int[] { 1, 1, 1, 0, 0, 1, 1, 1 };
		level1[3] = new int[] { 1, 1, 1, 1, 1, 1, 1, 1 };
		level1[4] = new int[] { 1, 0, 0, 1, 1, 0, 0, 1 };
		level1[5] = new int[] { 0, 1, 1, 0, 0, 1, 1, 0 };
		level1[6] = new int[] { 1, 1, 0, 1, 1, 0, 1, 1 };

		level1[7] = new int[] { 1, 1, 0, 1, 1, 0, 1, 1 };
		level1[8] = new int[] { 1, 0, 1, 1, 1, 1, 0, 1 };
		level1[9] = new int[] { 1, 1, 1, 1, 1, 1, 1, 1 };
		level1[10] = new int[] { 1, 1, 0, 1, 1, 0, 1, 1 };
		level1[11] = new int[] { 1, 1, 0, 1, 1, 0, 1, 1 };
		initLevel(level1);
		// Runs after the blocks exist; the HUD needs the fonts loaded in onLoadResources.
		this.createHud();
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene,
			final TouchEvent pSceneTouchEvent) {
		if (this.mPhysicsWorld != null) {
			if (pSceneTouchEvent.isActionDown()
					|| pSceneTouchEvent.isActionMove()) {
				for (int i = 0; i < mPaddles.size(); i++) {
					// Dividing by 32 converts screen pixels to Box2D metres; a touch at x=240
					// moves the paddle centre to 7.5 m. Both paddles share one body, so one
					// setTransform moves both.
					float box2d_x = (float) (pSceneTouchEvent.getX() / 32.0);

					PhysicsConnector paddlePhysicsConnector = this.mPhysicsWorld
							.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(mPaddles.get(i));
					Body paddleBody = paddlePhysicsConnector.getBody();
					paddleBody.setTransform(new Vector2(box2d_x, paddleBody
							.getPosition().y), 0);

					// ball follow the paddle
					if (!this.isPlaying) {
						for (int b = 0; b < mBalls.size(); b++) {

							PhysicsConnector bodyPhysicsConnector = this.mPhysicsWorld
									.getPhysicsConnectorManager()
									.findPhysicsConnectorByShape(mBalls.get(0));

							float x = pSceneTouchEvent.getX() / 32;
							Body ballBody = bodyPhysicsConnector.getBody();
							ballBody.setTransform(new Vector2(x, ballBody
									.getPosition().y), 0f);

						}
						// Both branches return true during the first pass, so the outer loop
						// handles only mPaddles entry 0, the shared body.
						return true;
					}
					return true;

				}

			}
		}

		// This is reached only for touches that are neither down nor move, such as lifting the
		// finger, or before the physics world exists. It puts singleChakriSprite 30 px above paddle 0.
		singleChakriSprite.setPosition(
				mPaddles.get(0).getX() + (mPaddles.get(0).getWidth() / 2 - 6),
				mPaddles.get(0).getY() - 30);
		// The big paddle is lined up with the chakri's x and set 5 px above the small paddle's y.
		paddle2.setPosition(singleChakriSprite.getX(), mPaddles.get(0).getY() - 5);

		return false;

	}

	/**
	 * All contact handling happens in endContact.
	 */
	@Override
	public void beginContact(Contact contact) {

	}

	/**
	 * Reads the sprite now, while index still matches mBlocks, then posts the effect and removal
	 * to the update thread because Box2D bodies cannot be destroyed inside a contact callback.
	 */
	private void removeBlock(final int index) {
		final Sprite sprite = mBlocks.get(index);
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Several removals can be queued from one step. A block that an earlier runnable
				// already took from mBlocks is skipped.
				if (mBlocks.contains(sprite)) {
					// mBlock2: the expand pickup falls from the block to y=700 over 2 s, then the
					// big paddle replaces the small one.
					if (sprite.getTextureRegion().equals(mBlock2TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 2);
						expandSprite.setVisible(true);

						MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(),
								700) {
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

					// mBlock4 adds two balls that launch at once and sets launchFlag so endContact
					// speeds them up too.
					if (sprite.getTextureRegion().equals(mBlock4TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 2);

						launchFlag = true;
						GameLevel8.this.init2Ball(scene);
						GameLevel8.this.init3Ball(scene);

					}
					// mBlock8 adds a life at once; the falling lifeSprite is only a visual that
					// plays the collect sound when it lands.
					if (sprite.getTextureRegion().equals(mBlock8TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);

						lifeSprite.setVisible(true);
						GameLevel8.this.changeLives(1);
						MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(),
								700) {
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
					// mBlock3 costs a life, blasts at the main ball and detaches it. After the
					// four 300 ms frames (1.2 s) it restarts GameLevel8 with fussFlag set, and
					// removeFuss(3) hides FussSprite after 0.5 s.
					if (sprite.getTextureRegion().equals(mBlock3TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 4);

						changeLives(-1);
						FussSprite.setVisible(true);

						FussSprite.setPosition(sprite.getX(), sprite.getY());
						BomBlastSprite.setPosition(mBall.getX(), mBall.getY());
						BomBlastSprite.setVisible(true);
						long[] frameDurration1 = { 300, 300, 300, 300 };
						System.out
								.println("BBBBBBBBBBBBBBBx= " + mBall.getX()
										+ "  YYYYYYYYY== " + mBall.getY());
						mBall.detachSelf();
						BomBlastSprite.animate(frameDurration1, false,
								new AnimatedSprite.IAnimationListener() {
									@Override
									public void onAnimationEnd(
											AnimatedSprite pAnimatedSprite) {
										StaticDataD.fussFlag = true;
										BomBlastSprite.setVisible(false);
										startActivity(new Intent(
												getBaseContext(),
												GameLevel8.class));
										ClearResorces();
										finish();

									}
								});
						removeFuss(3);

					}
					// mBlock1 scores 2 at once.
					if (sprite.getTextureRegion().equals(mBlock1TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 1);
						changeScore(2);
					}
					// mBlock6 shows the Yuppi sprite over the paddle; removeFuss(2) hides it and
					// adds 6 points 0.5 s later.
					if (sprite.getTextureRegion().equals(mBlock6TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 7);

						YuppiSprite.setVisible(true);
						YuppiSprite.setPosition(paddle.getX(), paddle.getY()
								- (paddle.getHeight() / 2));
						removeFuss(2);

					}
					// mBlock5 shows a random cracker tile from 0..15 falling to y=650 over 2 s;
					// the 4 points are added when the fall ends, whether or not the paddle is
					// under it.
					if (sprite.getTextureRegion().equals(mBlock5TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);

						RandomNum rn = new RandomNum();
						SpecialCrSprite.setCurrentTileIndex(rn.next(0, 15));
						SpecialCrSprite.setVisible(true);
						SpecialCrSprite.setPosition(sprite.getX(),
								sprite.getY());
						MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(),
								650) {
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
					// mBlock7 shows tile 9 falling, and when the fall ends the small paddle
					// returns in place of the big one.
					if (sprite.getTextureRegion().equals(mBlock7TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 8);
						SpecialCrRassiBomSprite.setCurrentTileIndex(9);
						SpecialCrRassiBomSprite.setVisible(true);
						SpecialCrRassiBomSprite.setPosition(sprite.getX(),
								sprite.getY());
						MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(),
								650) {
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
					GameLevel8.this.getEngine().getScene();

					final Body body = mPhysicsWorld
							.getPhysicsConnectorManager().findBodyByShape(
									sprite);

					// The connector is unregistered before the body is destroyed, then the sprite
					// leaves mBlocks and the scene, so a later contact cannot match it again.
					mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(sprite));
					mPhysicsWorld.destroyBody(body);
					Log.i("Removing", "removing block");
					mBlocks.remove(sprite);
					base.detachChild(sprite);

				}

			}

		});

	}

	/**
	 * Snaps each component to a fixed speed by its sign, with zero counted as positive: (3.2,
	 * -0.5) becomes (12, -10). Applied on every contact end, it keeps the ball from slowing after
	 * bounces.
	 */
	private Vector2 adjustVelocity(Vector2 velocity) {
		if (velocity.x < 0) {
			velocity.x = -10;
		} else {
			velocity.x = 12;
		}

		if (velocity.y < 0) {
			velocity.y = -10;
		} else {
			velocity.y = 12;
		}
		return velocity;
	}

	/**
	 * Same snapping as adjustVelocity, used for the extra balls at indices 1 and 2.
	 */
	private Vector2 adjustVelocity2(Vector2 velocity2) {
		{
			if (velocity2.x < 0) {
				velocity2.x = -10;
			} else {
				velocity2.x = 12;
			}

			if (velocity2.y < 0) {
				velocity2.y = -10;
			} else {
				velocity2.y = 12;
			}
			return velocity2;
		}
	}

	/**
	 * Returns the negation: x - 2x = -x, so 5 becomes -5.
	 */
	float TogglePosNeg(float fInputNumber) {
		float fReturnNumber = fInputNumber - 2 * fInputNumber;

		return fReturnNumber;

	}

	/**
	 * Builds a burst at (mX, mY) from a circle-outline emitter of radius 1, using additive
	 * blending. Particles start red, fade red 0.8 to 1 over the first 0.5 s, and shrink from scale
	 * 1 to 0.1 over 2 s. A 1 s timer detaches the whole system.
	 */
	private void createParticles(float mX, float mY) {
		generator = new Random();
		final ParticleSystem particleSystem;
		CircleOutlineParticleEmitter emitter = new CircleOutlineParticleEmitter(
				mX, mY, 1f);

		particleSystem = new ParticleSystem(emitter, 500, 500, 500,
				mParticleTextureRegion);
		particleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		particleSystem
				.addParticleInitializer(new ColorInitializer(0.8039216f, 0, 0));
		particleSystem.addParticleModifier(new ColorModifier(0.8f, 1.0f, 0.0f,
				0, 0.0f, 0, 0.0f, 0.5f));
		particleSystem.addParticleModifier(new ScaleModifier(1f, 0.1f, 0, 2));
		particleSystem.addParticleModifier(new ExpireModifier(11.5f));
		particleSystem.addParticleModifier(new AlphaModifier(1f, 0.0f, 2.5f,
				3.5f));

		particleSystem.addParticleInitializer(new IParticleInitializer() {
			@Override
			public void onInitializeParticle(Particle pParticle) {
				// nextInt(359) gives an angle of 0 to 358 degrees at 100 px/s; with y pointing
				// down, 90 degrees gives (0, 100), moving straight down.
				int ang = generator.nextInt(359);
				float fVelocityX = (float) (100 * Math.cos(Math.toRadians(ang)));
				float fVelocityY = (float) (100 * Math.sin(Math.toRadians(ang)));

				PhysicsHandler physicshandler = new PhysicsHandler(pParticle);
				physicshandler.setVelocity(fVelocityX, fVelocityY);

				fVelocityX = TogglePosNeg(fVelocityX);
				fVelocityY = TogglePosNeg(fVelocityY);

				pParticle.registerUpdateHandler(physicshandler);
			}

		});
		particleSystem.addParticleModifier(new AlphaModifier(1f, 0.0f, 4.5f,
				11.5f));

		// Detachment is posted through a RunnableHandler on the scene, so the system is removed
		// during a scene update and not from inside the timer callback.
		this.getEngine().getScene().getFirstChild().attachChild(particleSystem);
		this.getEngine()
				.getScene()
				.registerUpdateHandler(
						new TimerHandler(1, new ITimerCallback() {
							@Override
							public void onTimePassed(
									final TimerHandler pTimerHandler) {
								final RunnableHandler runnableRemoveHandler = new RunnableHandler();
								GameLevel8.this.getEngine().getScene()
										.registerUpdateHandler(runnableRemoveHandler);
								runnableRemoveHandler.postRunnable(new Runnable() {
									@Override
									public void run() {
										GameLevel8.this.getEngine().getScene()
												.getFirstChild()
												.detachChild(particleSystem);
									}
								});
							}
						}));
	}

	@Override
	public void endContact(Contact contact) {

		// Only while the main ball is in play. Any contact end, including walls and the paddle,
		// snaps the ball speeds, which all stay at 10 or 12 m/s per axis.
		if (isPlaying) {
			this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(
					mPaddles.get(0));

			Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(0));
			ballBody.setLinearVelocity(adjustVelocity(ballBody
					.getLinearVelocity()));

			if (launchFlag == true) {
				Body ballBody2 = this.mPhysicsWorld.getPhysicsConnectorManager()
						.findBodyByShape(mBalls.get(1));
				ballBody2.setLinearVelocity(adjustVelocity2(ballBody2
						.getLinearVelocity()));

				Body ballBody3 = this.mPhysicsWorld.getPhysicsConnectorManager()
						.findBodyByShape(mBalls.get(2));
				ballBody3.setLinearVelocity(adjustVelocity2(ballBody3
						.getLinearVelocity()));
			}

			final Body bodyA = contact.getFixtureA().getBody();
			final Body bodyB = contact.getFixtureB().getBody();

			// Walls, the paddle and balls carry no user data, so only block bodies get past this
			// check; the loop keeps the matching index, which then goes to removeBlock.
			if (bodyA.getUserData() != null) {
				int ida = -1;
				for (int i = 0; i < mBlocks.size(); i++) {
					if (bodyA.getUserData() == mBlocks.get(i)) {
						ida = i;
					}
				}
				if (ida != -1) {
					removeBlock(ida);

				}

			}

			if (bodyB.getUserData() != null) {
				int ida = -1;
				for (int i = 0; i < mBlocks.size(); i++) {
					if (bodyB.getUserData() == mBlocks.get(i)) {
						ida = i;
					}

				}

				if (ida != -1) {
					removeBlock(ida);
				}

			}
			return;

		}

	}

	/**
	 * Plays the hit sound when sound is on, then moves the blast sprite selected by animIndex to
	 * the block and plays its two 100 ms frames once, hiding it after 200 ms. Each index has one
	 * sprite, so a second hit of the same kind restarts it at the new position.
	 */
	private void ShowBrickAnimation(float posX, float posY, int animIndex) {
		long frameDurration[] = { 100, 100 };
		if (!StaticDataD.soundFlag) {
			hit.play();
		} else {
			hit.pause();
		}

		switch (animIndex) {
		case 1:
			BomBlastSprite11.setPosition(posX, posY);
			BomBlastSprite11.setVisible(true);

			BomBlastSprite11.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {
						@Override
						public void onAnimationEnd(
								final AnimatedSprite pAnimatedSprite) {
							BomBlastSprite11.setVisible(false);
						}
					});
			break;
		case 2:
			BomBlastSprite22.setPosition(posX, posY);
			BomBlastSprite22.setVisible(true);

			BomBlastSprite22.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {
						@Override
						public void onAnimationEnd(
								final AnimatedSprite pAnimatedSprite) {
							BomBlastSprite22.setVisible(false);
						}
					});
			break;
		// Index 3 only hides FussSprite and plays no animation.
		case 3:
			FussSprite.setVisible(false);

			break;
		case 4:
			BomBlastSprite44.setPosition(posX, posY);
			BomBlastSprite44.setVisible(true);

			BomBlastSprite44.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {
						@Override
						public void onAnimationEnd(
								final AnimatedSprite pAnimatedSprite) {
							BomBlastSprite44.setVisible(false);
						}
					});
			break;
		case 5:
			BomBlastSprite55.setPosition(posX, posY);
			BomBlastSprite55.setVisible(true);

			BomBlastSprite55.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {
						@Override
						public void onAnimationEnd(
								final AnimatedSprite pAnimatedSprite) {
							BomBlastSprite55.setVisible(false);
						}
					});
			break;
		case 6:
			BomBlastSprite66.setPosition(posX, posY);
			BomBlastSprite66.setVisible(true);

			BomBlastSprite66.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {
						@Override
						public void onAnimationEnd(
								final AnimatedSprite pAnimatedSprite) {
							BomBlastSprite66.setVisible(false);
						}
					});
			break;
		case 7:
			BomBlastSprite77.setPosition(posX, posY);
			BomBlastSprite77.setVisible(true);

			BomBlastSprite77.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {
						@Override
						public void onAnimationEnd(
								final AnimatedSprite pAnimatedSprite) {
							BomBlastSprite77.setVisible(false);
						}
					});
			break;
		case 8:
			BomBlastSprite88.setPosition(posX, posY);
			BomBlastSprite88.setVisible(true);

			BomBlastSprite88.animate(frameDurration, false,
					new AnimatedSprite.IAnimationListener() {
						@Override
						public void onAnimationEnd(
								final AnimatedSprite pAnimatedSprite) {
							BomBlastSprite88.setVisible(false);
						}
					});
			break;

		default:
			break;
		}

	}

	/**
	 * One-shot 2 s timer that resets shared progress to level 1 with 5 lives and zero scores, then
	 * opens MenuActivity. The delay keeps the TimeUp or Lost sprite on screen first.
	 */
	protected void removeTimer() {
		float mEffectSpawnDelay = 2f;

		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				false, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						StaticDataD.scr = 0;
						LevelCompleteClass.count = 1;
						LevelCompleteClass.countT = 1;
						StaticDataD.level = 1;
						StaticDataD.lives = 5;
						Score = 0;
						startActivity(new Intent(GameLevel8.this,
								MenuActivity.class));
						ClearResorces();

						GameLevel8.this.finish();

					}

				});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Acts on type 0.5 s later: 2 hides Yuppi and adds 6 points, 3 hides the Fuss sprite, 5 hides
	 * the cracker sprite, and any other value does nothing.
	 */
	public void removeFuss(final int type) {
		float mEffectSpawnDelay = 0.5f;

		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				false, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						switch (type) {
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

						default:
							break;
						}
					}

				});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Posted to the update thread, so callers' startActivity and finish run before it. It stops
	 * the engine, empties the lists, detaches sprites, unloads atlases, drops references, clears
	 * handlers and touch areas, then restarts the engine on the emptied scene.
	 */
	private void ClearResorces() {
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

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

				mEngine.getTextureManager().unloadTextures(mBuildableTextureBG,
						mBuildableTexture, mBuildableTextureBall,
						mBuildableTexturePaddle, mBuildableTexturemParticle,
						mBuildableTexturemParticle, mFontTexture,
						mBuildableTexture2, mBuildableTexture3,
						mBuildableTexture4, mBuildableTexture5,
						mBuildableTexture6, mBuildableTexture7,
						mBuildableTexturemExpand, mBuildableTexturemFuss,
						mBuildableTexturemSpecialCr,
						mBuildableTexturemYuppi,
						mBuildableTexturemSpecialCrRassiBom,
						mBuildableTexturemSingleBoySmall, mBuildableTexture8,
						mBuildableTextureLife, mBuildableTexturemChakri,
						mBuildableTexturemSingleBoyBig,
						mBuildableTexturemSingleChakri,
						mBuildableTexturemScorePanal, mBuildableTexturemTimer,
						mBuildableTexturemLare, mFontTextureLevel,
						mBuildableTexturemTimeLare,
						mBuildableTexturemYellowLare,
						mBuildableTexturemBomBlast, mBuildableTexturemBlast11,
						mBuildableTexturemBlast22, mBuildableTexturemBlast44,
						mBuildableTexturemBlast55, mBuildableTexturemBlast66,
						mBuildableTexturemBlast77, mBuildableTexturemBlast88);
				mBuildableTextureBG = null;
				mBuildableTexture = null;
				mBuildableTextureBall = null;
				mBuildableTexturePaddle = null;
				mBuildableTexturemParticle = null;
				mBuildableTexturemParticle = null;
				mFontTexture = null;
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

				mEngine.clearUpdateHandlers();
				scene.clearUpdateHandlers();
				scene.clearTouchAreas();
				scene.setOnSceneTouchListener(null);
				mEngine.start();
				mEngine.setScene(scene);
			}
		});

	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

	/**
	 * Pauses the hit sound along with the activity; the null check covers a failed sound load.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		if (this.hit != null) {
			this.hit.pause();
		}
	}

	/**
	 * On resume the hit sound plays when sound is on (soundFlag false), otherwise it stays paused.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if (this.hit != null) {
			if (!StaticDataD.soundFlag) {
				hit.play();
			} else {
				hit.pause();
			}
		}
	}

	/**
	 * Applies the same progress reset as removeTimer but at once, opens the menu and clears
	 * resources before the default back handling runs.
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

		this.finish();
		super.onBackPressed();
	}
}
