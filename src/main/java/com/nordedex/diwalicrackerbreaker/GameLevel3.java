/*
 * Runs level 3 of a brick-breaker game on AndEngine with Box2D physics. The activity lifecycle
 * calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in that order, building
 * first the camera, then the sounds and textures, then the walls, paddles, ball and fuse, and last
 * the block grid and the HUD. Touches slide a kinematic paddle body, and touching the ball
 * launches it and starts a timer that burns one fuse segment every two seconds. Each ended Box2D
 * contact resets the ball's speed and queues any struck block for removal on the update thread,
 * where the block's texture picks a reward or a penalty. Score, lives and level sit in static
 * fields shared with other screens: 75 points opens the level-complete screen, and zero lives or a
 * burnt-out fuse returns to the menu.
 */
package com.nordedex.diwalicrackerbreaker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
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
 * Activity that is also its own scene touch listener and Box2D contact listener, so paddle drags
 * and block collisions both arrive in methods of this one instance and share its fields.
 */
public class GameLevel3 extends BaseGameActivity implements

org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener, ContactListener {

	/**
	 * Static, so the score is kept when this activity is finished and started again; it goes back
	 * to zero when the level is completed or the game ends.
	 */
	static int Score = 0;
	/**
	 * Running total of the amounts passed to changeLevel; the level label shows StaticDataD.level
	 * instead.
	 */
	static int lev = 0;
	static int score;
	private BitmapTextureAtlas mFontTexture;

	private BitmapTextureAtlas mBuildableTextureBG;
	private BitmapTextureAtlas mBuildableTextureBall;
	private BitmapTextureAtlas mBuildableTexture;
	private BitmapTextureAtlas mBuildableTexture2;
	private BitmapTextureAtlas mBuildableTexture3;
	private BitmapTextureAtlas mBuildableTexture4;
	private BitmapTextureAtlas mBuildableTexture5;
	private BitmapTextureAtlas mBuildableTexture6;
	private BitmapTextureAtlas mBuildableTexture7;
	private BitmapTextureAtlas mBuildableTexture8;
	private BitmapTextureAtlas mBuildableTexturePaddle;
	private BitmapTextureAtlas mBuildableTexturemParticle;
	private BitmapTextureAtlas mBuildableTexturemExpand;
	private BitmapTextureAtlas mBuildableTexturemFuss;
	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
	private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private BitmapTextureAtlas mBuildableTexturemSingleChakri;

	private BitmapTextureAtlas mBuildableTextureLife;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private BitmapTextureAtlas mBuildableTexturemLare;

	private BitmapTextureAtlas mBuildableTexturemYellowLare;

	private BitmapTextureAtlas mBuildableTexturemTimer;

	private BitmapTextureAtlas mBuildableTexturemTimeLare;
	private BitmapTextureAtlas mBuildableTexturemBomBlast;

	private BitmapTextureAtlas mBuildableTexturemBlast11;
	private BitmapTextureAtlas mBuildableTexturemBlast22;
	private BitmapTextureAtlas mBuildableTexturemBlast44;
	private BitmapTextureAtlas mBuildableTexturemBlast55;
	private BitmapTextureAtlas mBuildableTexturemBlast66;
	private BitmapTextureAtlas mBuildableTexturemBlast77;
	private BitmapTextureAtlas mBuildableTexturemBlast88;

	private BitmapTextureAtlas mBuildableTexturemLost;
	private BitmapTextureAtlas mBuildableTexturemGreat;
	private BitmapTextureAtlas mBuildableTexturemTimeUp;
	private BitmapTextureAtlas mFontTextureQ;

	private TextureRegion mParticleTextureRegion;
	private TextureRegion mBlock1TextureRegion;
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock5TextureRegion;
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;
	private TextureRegion mBGTextureRegion;
	private TextureRegion LifeTextureRegion;
	private TextureRegion BoySmallTextureRegion;
	private TextureRegion SingleChakriTextureRegion;
	private TextureRegion mTexture;

	private TextureRegion LostTextureRegion;
	private TextureRegion GreatTextureRegion;
	private TextureRegion TimerTextureRegion;

	private TextureRegion TimeLareTextureRegion;

	private TextureRegion YellowLareLareTextureRegion;

	private TextureRegion TimeUpTextureRegion;

	private TextureRegion FussTextureRegion;

	private TextureRegion ExpandTextureRegion;

	private TiledTextureRegion SpecialCrTextureRegion;

	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private TiledTextureRegion ChakriTextureRegion;

	private TiledTextureRegion BomBlastTextureRegion;

	private TiledTextureRegion LareTextureRegion;
	private TextureRegion BoyBigTextureRegion;
	private TextureRegion ScorePanalTextureRegion;

	private TextureRegion YuppiTextureRegion;

	private Font mFont;

	private Font mFontLevel;
	private BitmapTextureAtlas mFontTextureLevel;

	private TiledTextureRegion Blast11TextureRegion;

	private TiledTextureRegion Blast22TextureRegion;

	private TiledTextureRegion Blast44TextureRegion;

	private TiledTextureRegion Blast55TextureRegion;

	private TiledTextureRegion Blast66TextureRegion;

	private TiledTextureRegion Blast77TextureRegion;

	private TiledTextureRegion Blast88TextureRegion;
	/**
	 * hit plays on every broken block, collect when a falling pickup lands, gameOver when lives
	 * reach 0; gameSound is the background track started in onLoadScene.
	 */
	private Sound hit;
	private Sound collect;

	/**
	 * Fixed 480 by 800 portrait world; every layout below is computed in these units, and
	 * FillResolutionPolicy stretches it to the screen.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	/**
	 * Scene layers: base is the scene's first child and holds the blocks, walls, paddles, ball and
	 * particles; foreground holds the overlays, the fuse and the blast sprites drawn above them.
	 */
	Entity base;
	Entity foreground;
	/**
	 * Pool of 13 block textures with repeats (mBlock6 five times, mBlock5 three times, and
	 * mBlock1, 2, 3, 7 and 8 once each); addBlock picks from it through the shuffled indices in
	 * Randomblocks.
	 */
	ArrayList<TextureRegion> blocks;
	ArrayList<Integer> block1;
	ArrayList<Integer> block2;
	ArrayList<Integer> block3;
	ArrayList<Integer> block4;
	ArrayList<Integer> block5;
	ArrayList<Integer> block6;
	ArrayList<Integer> block7;
	/**
	 * Permutation of the indices into blocks, filled in onLoadScene; addBlock reads it in order
	 * through count.
	 */
	ArrayList<Integer> Randomblocks;

	/**
	 * HUD labels built in createHud; changeLives, changeLevel and changeScore write into them, so
	 * those calls need the labels to exist first.
	 */
	private Sprite ScorePanalSprite;
	private ChangeableText livesText;
	private ChangeableText ScoreText;

	private ChangeableText levelText;

	/**
	 * Next position in Randomblocks for addBlock; it wraps from 12 back to 0, so only the first 12
	 * shuffled entries are ever read.
	 */
	int count = 0;
	int count2 = 0;
	int count3 = 0;
	/**
	 * Index of the next fuse segment to burn; initLare sets it to 15 and LareAnimation lowers it
	 * until time runs out at zero.
	 */
	int lareCount;
	/**
	 * Index 0 is the small paddle and index 1 the big one; both sprites follow the same kinematic
	 * body.
	 */
	private List<Sprite> mPaddles;
	/**
	 * Live block sprites; each block's body carries its sprite as user data, so endContact can map
	 * a body back to an index here.
	 */
	private List<Sprite> mBlocks;
	/**
	 * Fuse segments from left to right; LareAnimation hides them from the end of the list back to
	 * the front.
	 */
	private List<Sprite> mLare;

	/**
	 * The current ball is kept at index 0: initBall inserts at the front and deadBall removes the
	 * old sprite by reference.
	 */
	private List<AnimatedSprite> mBalls;

	Camera camera;

	/**
	 * Box2D world stepped together with the scene; it holds one body per block, the ball, the
	 * shared paddle body and the three walls.
	 */
	private PhysicsWorld mPhysicsWorld;
	private TextureRegion mBallTextureRegion;
	private TextureRegion mPaddleTextureRegion;

	/**
	 * Created anew by each createParticles call and read by its particle initializer to pick a
	 * random direction.
	 */
	Random generator;
	private Sound gameSound;
	private Sound gameOver;
	private Sprite FussSprite, lifeSprite;
	/**
	 * Pickup that falls from a broken mBlock2 block; when its fall ends, the big paddle replaces
	 * the small one.
	 */
	Sprite expandSprite;
	private AnimatedSprite SpecialCrSprite;
	private AnimatedSprite SpecialCrRassiBomSprite;
	private AnimatedSprite LareSprite;
	private AnimatedSprite BomBlastSprite;
	private AnimatedSprite BomBlastSprite11;
	private AnimatedSprite BomBlastSprite22;
	private AnimatedSprite BomBlastSprite44;
	private AnimatedSprite BomBlastSprite55;
	private AnimatedSprite BomBlastSprite66;
	private AnimatedSprite BomBlastSprite77;
	private AnimatedSprite BomBlastSprite88;
	/**
	 * The live ball; initBall replaces it with a new sprite and body each time it runs.
	 */
	AnimatedSprite mBall;
	/**
	 * paddle and paddle2 share one body, and which one is visible shows the active size;
	 * singleChakriSprite is the image shown over the paddle until the ball is touched.
	 */
	Sprite paddle, paddle2, singleChakriSprite;
	private Sprite Bg, TimerSprite;
	private Sprite LareYellowSprite, lareSprite, block, TimeUpSprite,
			LostSprite, GreatSprite, YuppiSprite;

	Scene scene;

	/**
	 * True from launchBall until the ball falls out. While it is false, paddle drags carry the
	 * parked ball along and endContact ignores collisions.
	 */
	private boolean isPlaying;
	/**
	 * Set on the first launch, so the fuse timer is registered only once per activity instance,
	 * even after a ball is lost and relaunched.
	 */
	private boolean fuseLit;

	/**
	 * Called first by BaseGameActivity: sets up a fixed camera, full-screen portrait options, and
	 * sound and music support.
	 */
	@Override
	public Engine onLoadEngine() {

		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), camera);
		// Delivers touch events on the engine's update thread, so onSceneTouchEvent moves Box2D
		// bodies on the same thread that steps the world.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);

		return new Engine(engineOptions);

	}

	/**
	 * Loads the sounds and every texture atlas and font before the scene is built; onLoadScene
	 * relies on all of these regions being set.
	 */
	@Override
	public void onLoadResources() {

		SoundFactory.setAssetBasePath("mfx/");
		try {

			this.gameSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "background.mid");

			this.hit = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this,
					"bonushit.mid");

			this.collect = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this,
					"collection.mid");
			this.gameOver = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this,
					"over.mid");
		} catch (final IOException e) {
			// A failed sound load is logged, and the texture loading below still runs.
			Debug.e(e);
		}
		// Publishes the current level number for the HUD and the other screens; changeLevel
		// displays this value.
		StaticDataD.level = 3;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Each image gets its own power-of-two atlas and is placed at its top-left corner, (0, 0).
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
		// From here on the image names run one ahead of the field numbers: mBlock3 reads 4.png, up
		// to mBlock8 reading 9.png.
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
				.createFromAsset(this.mBuildableTextureBall, this, "ball.png",
						0, 0);

		// The small and big paddle images use separate atlases, so each paddle sprite has its own
		// region.
		this.mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas(256,
				128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemSingleBoySmall, this,
						"boy-2.png", 0, 0);
		this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas(256,
				128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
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
		// A tiled region cuts its image into columns by rows; crackers.png is split into 16 frames
		// in a single row, and SpecialCrSprite later shows one of them chosen at random.
		this.SpecialCrTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemSpecialCr, this,
						"crackers.png", 0, 0, 16, 1);

		// The same crackers.png is loaded again into its own atlas and region for the second
		// cracker sprite.
		this.mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512,
				64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SpecialCrRassiBomTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemSpecialCrRassiBom,
						this, "crackers.png", 0, 0, 16, 1);
		this.mBuildableTexturemYuppi = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemYuppi, this,
						"yuppi.png", 0, 0);

		this.mBuildableTexturemChakri = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six-frame strip that the ball animates through; initBall plays it at 50 ms a frame.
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
		// Four-frame strip for the flame at the burning end of the fuse; only frames 0 to 2 are
		// played.
		this.LareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemLare, this,
						"lar1.png", 0, 0, 4, 1);

		// level
		this.mFontTextureLevel = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Bold white font at size 10, loaded together with mFont at the end of this method.
		this.mFontLevel = new Font(
				this.mFontTextureLevel,
				android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT,
						android.graphics.Typeface.BOLD), 10, true,
				android.graphics.Color.WHITE);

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
		// Four frames, played once at 300 ms each when a bomb block is hit.
		this.BomBlastTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemBomBlast, this,
						"bomb-blast.png", 0, 0, 4, 1);

		// Each blast strip from 11 to 88 has two frames; ShowBrickAnimation plays one at the
		// broken block for 100 ms a frame.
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
		// Main HUD font, bold, size 24 and white, used by the lives, level and score texts.
		this.mFont = new Font(this.mFontTexture, Typeface.create(
				Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);
		// Hands the atlases to the texture manager so they are uploaded; ClearResorces later
		// unloads atlases from this set when the activity leaves.
		this.getEngine()
				.getTextureManager()
				.loadTextures(this.mBuildableTextureBG, this.mBuildableTexture,
						this.mBuildableTextureBall,mBuildableTexturePaddle,
							this.mBuildableTexturemParticle,
						this.mBuildableTexturemParticle, this.mFontTexture,
						this.mBuildableTexture2, this.mBuildableTexture3,
						this.mBuildableTexture4, this.mBuildableTexture5,
						this.mBuildableTexture6, this.mBuildableTexture7,
						this.mBuildableTexturemExpand,
						this.mBuildableTexturemFuss,
						this.mBuildableTexturemSpecialCr,
						this.mBuildableTexturemYuppi,
						this.mBuildableTexturemSpecialCrRassiBom,
						this.mBuildableTexturemSingleBoySmall,
						this.mBuildableTexture8,
						this.mBuildableTextureLife,
						this.mBuildableTexturemChakri,
						this.mBuildableTexturemSingleBoyBig,
						this.mBuildableTexturemSingleChakri,
						this.mBuildableTexturemScorePanal,
						this.mBuildableTexturemTimer,
						this.mBuildableTexturemLare, this.mFontTextureLevel,
						this.mBuildableTexturemTimeLare,
						this.mBuildableTexturemYellowLare,
						this.mBuildableTexturemBomBlast,
						this.mBuildableTexturemBlast11,
						this.mBuildableTexturemBlast22,
						this.mBuildableTexturemBlast44,
						this.mBuildableTexturemBlast55,
						this.mBuildableTexturemBlast66,
						this.mBuildableTexturemBlast77,
						this.mBuildableTexturemBlast88,
						this.mBuildableTexturemTimeUp,
						this.mBuildableTexturemLost,
						this.mBuildableTexturemGreat);

		// Fonts are loaded through the font manager so their glyphs get drawn into the font
		// atlases.
		this.mEngine.getFontManager().loadFonts(this.mFont, this.mFontLevel);

	}

	/**
	 * Builds the scene once the resources exist: fresh lists, the shuffled texture order, the
	 * layered entities, the overlay sprites, the walls, the shared paddle body, the first ball and
	 * the fuse. Blocks and the HUD come later, in onLoadComplete.
	 */
	@Override
	public Scene onLoadScene() {
		// Logs frame-rate figures while the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.mPaddles = new ArrayList<Sprite>();

		this.blocks = new ArrayList<TextureRegion>();
		this.mBalls = new ArrayList<AnimatedSprite>();
		this.mBlocks = new ArrayList<Sprite>();
		this.Randomblocks = new ArrayList<Integer>();
		this.mLare = new ArrayList<Sprite>();

		this.block1 = new ArrayList<Integer>();
		this.block2 = new ArrayList<Integer>();
		this.block3 = new ArrayList<Integer>();
		this.block4 = new ArrayList<Integer>();
		this.block5 = new ArrayList<Integer>();
		this.block6 = new ArrayList<Integer>();
		this.block7 = new ArrayList<Integer>();

		// Order matters only through the indices 0 to 12 stored in Randomblocks; adding or
		// removing an entry here means changing the 13 in the shuffle loop as well.
		this.blocks.add(this.mBlock5TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock2TextureRegion);
		this.blocks.add(this.mBlock3TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);

		this.blocks.add(this.mBlock5TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock1TextureRegion);
		this.blocks.add(this.mBlock7TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);

		this.blocks.add(this.mBlock8TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock5TextureRegion);

		// The ball starts parked on the paddle until it is first touched.
		isPlaying = false;
		// shuffled order of the 13 block textures
		RandomNum rn = new RandomNum();
		// Rejection sampling: a draw is kept only if it is new, so the loop ends once 13 distinct
		// indices have been drawn, and it cannot end if the range yields fewer than 13 values.
		while (Randomblocks.size() != 13) {
			int rand = rn.next(0, 12);

			if (!Randomblocks.contains(rand))
				Randomblocks.add(rand);
		}
		// Two child layers: base at index 0, which later code reaches through getFirstChild, then
		// foreground drawn over it.
		this.scene = new Scene(2);
		this.base = new Entity();
		this.foreground = new Entity();
		this.scene.attachChild(this.base);
		this.scene.attachChild(this.foreground);
		// Black fallback; the sprite background set just below takes its place.
		this.scene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		this.scene.setOnSceneTouchListener(this);

		// Centred sprite at ((480 - width) / 2, (800 - height) / 2). Most overlays below use the
		// same centring, are created hidden, and are moved when used.
		Bg = new Sprite(camera.getWidth() / 2 - this.mBGTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2
				- this.mBGTextureRegion.getHeight() / 2, this.mBGTextureRegion);
		SpriteBackground sb = new SpriteBackground(Bg);
		scene.setBackground(sb);

		expandSprite = new Sprite(camera.getWidth() / 2 - this.ExpandTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2
				- this.ExpandTextureRegion.getHeight() / 2,
				this.ExpandTextureRegion);
		expandSprite.setVisible(false);
		foreground.attachChild(expandSprite);

		FussSprite = new Sprite(camera.getWidth() / 2 - this.FussTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2
				- this.FussTextureRegion.getHeight() / 2, this.FussTextureRegion);
		FussSprite.setVisible(false);
		foreground.attachChild(FussSprite);

		// This y subtracts the full height, not half, so the cracker starts one height above the
		// centre; it is moved to the broken block before it is shown.
		SpecialCrSprite = new AnimatedSprite(camera.getWidth() / 2
				- this.SpecialCrTextureRegion.getWidth() / 2,
				camera.getHeight() / 2 - this.SpecialCrTextureRegion.getHeight(),
				this.SpecialCrTextureRegion);
		SpecialCrSprite.setVisible(false);
		foreground.attachChild(SpecialCrSprite);

		YuppiSprite = new Sprite(camera.getWidth() / 2 - this.FussTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2
				- this.FussTextureRegion.getHeight() / 2, this.YuppiTextureRegion);
		YuppiSprite.setVisible(false);
		foreground.attachChild(YuppiSprite);

		SpecialCrRassiBomSprite = new AnimatedSprite(camera.getWidth() / 2
				- this.SpecialCrTextureRegion.getWidth() / 2,
				camera.getHeight() / 2 - this.SpecialCrTextureRegion.getHeight()
						/ 2, this.SpecialCrRassiBomTextureRegion);
		SpecialCrRassiBomSprite.setVisible(false);
		foreground.attachChild(SpecialCrRassiBomSprite);

		lifeSprite = new Sprite(camera.getWidth() / 2- this.FussTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2- this.FussTextureRegion.getHeight()
				/2,this.LifeTextureRegion);
		lifeSprite.setVisible(false);
		this.foreground.attachChild(lifeSprite);


		// The timer bar sits flush with the bottom edge, at y = 800 minus its height.
		TimerSprite = new Sprite(camera.getWidth() / 2 - this.TimerTextureRegion.getWidth()
				/ 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(),
				this.TimerTextureRegion);
		foreground.attachChild(TimerSprite);

		// The score panel sits at the top, and its height also sets the roof wall, so the ball
		// bounces just below it.
		ScorePanalSprite = new Sprite(camera.getWidth() / 2
				- this.ScorePanalTextureRegion.getWidth() / 2, 0,
				this.ScorePanalTextureRegion);
		foreground.attachChild(ScorePanalSprite);

		// The flame sprite starts over the timer bar; initLare moves it to the right end of the
		// fuse.
		LareSprite = new AnimatedSprite(camera.getWidth() / 2- this.LareTextureRegion.getWidth()
				/ 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(),
				this.LareTextureRegion);
		foreground.attachChild(LareSprite);
		
		// Every blast sprite starts hidden at the timer bar; ShowBrickAnimation moves each one to
		// the broken block before playing it.
		BomBlastSprite = new AnimatedSprite(camera.getWidth() / 2
				- this.LareTextureRegion.getWidth() / 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.BomBlastTextureRegion);
		foreground.attachChild(BomBlastSprite);
		BomBlastSprite.setVisible(false);

		BomBlastSprite11 = new AnimatedSprite(camera.getWidth() / 2
				- this.LareTextureRegion.getWidth() / 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast11TextureRegion);
		foreground.attachChild(BomBlastSprite11);
		BomBlastSprite11.setVisible(false);

		BomBlastSprite22 = new AnimatedSprite(camera.getWidth() / 2
				- this.LareTextureRegion.getWidth() / 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast22TextureRegion);
		foreground.attachChild(BomBlastSprite22);
		BomBlastSprite22.setVisible(false);

	
		BomBlastSprite44 = new AnimatedSprite(camera.getWidth() / 2
				- this.LareTextureRegion.getWidth() / 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast44TextureRegion);
		foreground.attachChild(BomBlastSprite44);
		BomBlastSprite44.setVisible(false);

	
		BomBlastSprite55 = new AnimatedSprite(camera.getWidth() / 2
				- this.LareTextureRegion.getWidth() / 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast55TextureRegion);
		foreground.attachChild(BomBlastSprite55);
		BomBlastSprite55.setVisible(false);

		BomBlastSprite66 = new AnimatedSprite(camera.getWidth() / 2
				- this.LareTextureRegion.getWidth() / 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast66TextureRegion);
		foreground.attachChild(BomBlastSprite66);
		BomBlastSprite66.setVisible(false);

		BomBlastSprite77 = new AnimatedSprite(camera.getWidth() / 2
				- this.LareTextureRegion.getWidth() / 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast77TextureRegion);
		foreground.attachChild(BomBlastSprite77);
		BomBlastSprite77.setVisible(false);

		BomBlastSprite88 = new AnimatedSprite(camera.getWidth() / 2
				- this.LareTextureRegion.getWidth() / 2, camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast88TextureRegion);
		foreground.attachChild(BomBlastSprite88);
		BomBlastSprite88.setVisible(false);


		TimeUpSprite = new Sprite(camera.getWidth() / 2 - this.TimeUpTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2
				- this.TimeUpTextureRegion.getHeight() / 2,
				this.TimeUpTextureRegion);
		TimeUpSprite.setVisible(false);
		foreground.attachChild(TimeUpSprite);

		LostSprite = new Sprite(camera.getWidth() / 2 - this.LostTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2
				- this.LostTextureRegion.getHeight() / 2, this.LostTextureRegion);
		LostSprite.setVisible(false);
		foreground.attachChild(LostSprite);

		GreatSprite = new Sprite(camera.getWidth() / 2 - this.GreatTextureRegion.getWidth()
				/ 2, camera.getHeight() / 2
				- this.GreatTextureRegion.getHeight() / 2, this.GreatTextureRegion);
		GreatSprite.setVisible(false);
		foreground.attachChild(GreatSprite);

		// Zero gravity, so the ball moves only by the velocities set in launchBall and endContact;
		// false turns off body sleeping.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);

		// The ground rectangle gets no body, so the ball can leave through the bottom, which is
		// how initBall's update detects a lost ball.
		final Shape ground = new Rectangle(0, camera.getHeight() - 2,
				camera.getWidth(), 2);
		// The roof spans the full width down to the score panel's bottom edge; the side walls are
		// 2 px thick and sit just outside the screen, at x = -2 and x = 480.
		final Shape roof = new Rectangle(0, 0, camera.getWidth(),
				ScorePanalSprite.getHeight());
		final Shape left = new Rectangle(-2, 0, 2, camera.getHeight());
		final Shape right = new Rectangle(camera.getWidth(), 0, 2,
				camera.getHeight());

		// Density 0, elasticity 0.5 and friction 0.5, shared by the walls and the paddle.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0,
				0.5f, 0.5f);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right,
				BodyDef.BodyType.StaticBody, wallFixtureDef);

		// The wall shapes are attached for display only; their bodies get no connector, since the
		// walls never move.
		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);

		// Registering the world as an update handler makes it step with the scene every frame.
		this.scene.registerUpdateHandler(this.mPhysicsWorld);

		// Small paddle: its left edge is at x = 240, and it sits 15 px above the bottom, at y =
		// 785 minus the image height.
		this.paddle = new Sprite(camera.getWidth() / 2, camera.getHeight() - 15
				- this.BoySmallTextureRegion.getHeight(),
				this.BoySmallTextureRegion) {

			// Returns false, so the touch is not consumed and still reaches the scene touch
			// listener that drags the paddle.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				}

				return false;
			}
		};
		

		// Kinematic body: collisions do not move it, only setTransform in onSceneTouchEvent does,
		// yet it still deflects the dynamic ball.
		final Body paddleBody = PhysicsFactory.createBoxBody(
				this.mPhysicsWorld, this.paddle, BodyDef.BodyType.KinematicBody,
				wallFixtureDef);
		// The connector copies the body's position to the sprite but not its rotation.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle,
				paddleBody, true, false));
		this.mPaddles.add(paddle);
		scene.getFirstChild().attachChild(paddle);
		this.scene.registerTouchArea(paddle);

		// Big paddle at the same x and 15 px above the bottom; it is created hidden and shown by
		// the expand pickup.
		this.paddle2 = new Sprite(camera.getWidth() / 2, camera.getHeight() - 15
				- this.BoyBigTextureRegion.getHeight(),
				this.BoyBigTextureRegion) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}

				return false;
			}
		};
		// the big paddle shares the small paddle's body
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle2,
				paddleBody, true, false));
		// Added second, so mPaddles.get(0) stays the small paddle, which is used to place the ball
		// and the chakri image.
		this.mPaddles.add(paddle2);
		scene.getFirstChild().attachChild(paddle2);
		this.scene.registerTouchArea(paddle2);
		paddle2.setVisible(false);
		
		// With binding on, move and up events go to the area that took the down event, even after
		// the finger leaves it.
		this.scene.setTouchAreaBindingEnabled(true);
		// StaticDataD.soundFlag being true means sound is off; every sound in this class is
		// guarded by the same play-or-pause test.
		if (!StaticDataD.soundFlag) {

			gameSound.play();
		} else {
			gameSound.pause();
		}

	
		// initBall places the ball from mPaddles.get(0), so the paddles must be in the list before
		// this call.
		initBall(scene);

		// The contact listener is set after the first ball exists, because endContact looks up
		// mBalls.get(0).
		this.mPhysicsWorld.setContactListener(this);

		// initLare needs the flame sprite and the timer region created above.
		initLare();

		if (!StaticDataD.soundFlag) {
			gameSound.play();
		} else {
			gameSound.pause();
		}

		return scene;
	}

	/**
	 * Lays 15 fuse segments in a row over the timer bar, 24 px apart: the first at x = 2.7 segment
	 * widths, and the last 14 × 24 = 336 px further right. It then parks the animated flame and
	 * creates the hidden yellow glow.
	 */
	private void initLare() {

		int posx = (int) (2.7 * TimeLareTextureRegion.getWidth());
		// Every segment and the flame share this y: 800 minus the timer height divided by 1.158,
		// cast to int.
		int posy = (int) (camera.getHeight() - TimerTextureRegion.getHeight() / 1.158);
		int horSpacing = 24;
		for (int r = 0; r < 15; r++) {
			addLare(posx, posy);

			posx += horSpacing;
		}
		// lareCount starts at 15 and counts down once per fuse tick.
		lareCount = mLare.size();
		// The flame starts two segment widths in from the right edge, before any segment has
		// burned.
		LareSprite.setPosition(
				camera.getWidth() - TimeLareTextureRegion.getWidth() * 2,
				(float) (camera.getHeight() - TimerTextureRegion.getHeight() / 1.158));
		// Three 100 ms frames; tiles 0 to 2 loop.
		long[] pFrameDurations = new long[] { 100, 100, 100 };
		LareSprite.animate(pFrameDurations, 0, 2, true);

		// The glow is shown beside the segment that just burned; ShowYellow hides it again after
		// half a second.
		LareYellowSprite = new Sprite(camera.getWidth() / 2
				- this.YellowLareLareTextureRegion.getWidth() / 2,
				camera.getHeight() - this.YellowLareLareTextureRegion.getHeight(),
				this.YellowLareLareTextureRegion);
		LareYellowSprite.setVisible(false);
		foreground.attachChild(LareYellowSprite);

	}

	/**
	 * Adds one segment at the given spot; lareSprite ends up holding the last segment added.
	 */
	private void addLare(int posx, int posy) {
		lareSprite = new Sprite(posx, posy, this.TimeLareTextureRegion);
		mLare.add(lareSprite);
		foreground.attachChild(lareSprite);

	}

	/**
	 * Schedules a one-shot 0.5 s engine timer that hides the yellow glow that LareAnimation has
	 * just positioned and shown.
	 */
	private void ShowYellow(float x, float y) {

		float mEffectSpawnDelay = .5f;
		TimerHandler spriteTimerHandler;

		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						LareYellowSprite.setVisible(false);

					}
				});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	/**
	 * Starts the fuse on the first launch. Every 2 s one segment is hidden, from the rightmost back to the
	 * first: 15 segments give 30 s before time is up.
	 */
	@SuppressWarnings("static-access")
	private void LareAnimation() {

		// Repeating timer (true) registered on the engine, so it keeps firing until it unregisters
		// itself.
		float mEffectSpawnDelay = 2f;
		TimerHandler spriteTimerHandler;

		// burns down one fuse segment every tick
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						// Trace from 15: each tick lowers the count and burns mLare[count], from
						// 14 down to 0. The tick that burns index 0 leaves the count at 0 and ends
						// the level just below, and the inner guard keeps the index from ever
						// going under 0.
						if (lareCount >= 0) {

							if (lareCount > 0) {

								lareCount--;

							}
							Sprite sprite = mLare.get(lareCount);

							LareYellowSprite.setVisible(true);

							// The glow goes one segment width left of the burned segment plus 15
							// px, and half a segment height up plus 15 px.
							LareYellowSprite
									.setPosition(sprite.getX()
											- TimeLareTextureRegion.getWidth()
											+ 15,
											sprite.getY()
													- TimeLareTextureRegion
															.getHeight()
													/ 2 + 15);
							// Centres the flame on the point 15 px right of and below the
							// segment's top-left corner.
							LareSprite.setPosition(sprite.getX() + 15
									- LareSprite.getWidth() * .5f, sprite.getY()
									+ 15 - LareSprite.getHeight() * .5f);
							long[] pFrameDurations = new long[] { 100, 100, 100 };
							LareSprite.animate(pFrameDurations, 0, 2, true);

							ShowYellow(sprite.getX() + 15, sprite.getY() + 15);
							sprite.setVisible(false);

						}
						// Time up: shows the banner, stops this timer, and through removeTimer
						// resets the run and returns to the menu 2 s later.
						if (lareCount == 0) {

						TimeUpSprite.setVisible(true);
							getEngine().unregisterUpdateHandler(pTimerHandler);
							removeTimer();
							System.out.println("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
						}
					}

				});

		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Adds life (negative to remove) to the shared StaticDataD.lives and refreshes the label,
	 * which must already exist from createHud. Only an exact 0 ends the game: it plays the
	 * game-over sound unless muted, shows the lost banner and starts removeTimer's 2 s return to
	 * the menu.
	 */
	@SuppressWarnings("static-access")
	private void changeLives(int life) {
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
	 * Turns a grid into blocks: each 1 at row r, column c puts a block's top-left corner at (60c,
	 * 40r). Eight columns span 480 px, the full camera width; for example, level[3][1] gives a
	 * block at (60, 120).
	 */
	private void initLevel(int[][] level) {

		int posy = 0;
		int horSpacing = 60;
		int vertSpacing = 40;
		for (int r = 0; r < level.length; r++) {
			int posx = 0;
			for (int c = 0; c < level[r].length; c++) {
				// Only the value 1 places a block; any other value leaves the cell empty.
				if (level[r][c] == 1) {
					addBlock(posx, posy);
				}
				posx += horSpacing;
			}
			posy += vertSpacing;
		}
	}

	/**
	 * Builds the HUD on the camera so its texts stay fixed above the scene, then calls the three
	 * change methods with 0 to print the starting values without changing them.
	 */
	private void createHud() {
		final HUD pHUD = new HUD();

		// Capacity is the length of "Lives Remaining:X", which is 17 characters; any text set
		// later must fit in it.
		livesText = new ChangeableText(0, 0, this.mFont, "Lives Remaining:",
				"Lives Remaining:X".length());
		// Placed 2.5 block widths in from the right edge and a quarter of the panel height down.
		livesText.setPosition((float) (camera.getWidth() - 2.5 * this.mBlock1TextureRegion
				.getWidth()), this.ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(livesText);
		levelText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:",
				"Level Remaining:X".length());
		levelText.setPosition(1,
				this.ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(levelText);

		// Same 17-character capacity. "Score: " plus two digits fits easily, since Score is
		// cleared once it reaches 75.
		ScoreText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:",
				"Level Remaining:X".length());
		// Placed at 1/2.7 of the panel width and one eighth of its height.
		ScoreText.setPosition(
				(float) (this.ScorePanalTextureRegion.getWidth() / 2.7),
				this.ScorePanalTextureRegion.getHeight() / 8);
		pHUD.attachChild(ScoreText);

		// Attaching the HUD to the engine's camera draws it above the scene.
		this.getEngine().getCamera().setHUD(pHUD);

		// The texts must exist before these calls, which write into them.
		changeLives(0);
		changeLevel(0);
		changeScore(0);
	}

	/**
	 * Adds points to the static Score and redraws it. At 75 or more the level ends: Score moves
	 * into StaticDataD.scr and is cleared, Level1Flag is set, and the level-complete screen opens
	 * while this activity tears down. Example: 70 plus a 6-point block gives 76, so scr grows by
	 * 76 and Score returns to 0.
	 */
	private void changeScore(int points) {

		Score += points;
		ScoreText.setText("Score: " + Score);
		if (Score >= 75) {

			StaticDataD.scr += Score;
			Score = 0;
			System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");
			StaticDataD.Level1Flag = true;
			// The next screen is started before ClearResorces and finish, while this activity is
			// still alive.
			startActivity(new Intent(getBaseContext(), LevelCompleteClass.class));
			ClearResorces();
			finish();

		}
	}

	private void changeLevel(int amount) {
		lev += amount;
		levelText.setText("Level: " + StaticDataD.level);
	}

	/**
	 * Shows a Retry dialog that cannot be cancelled. Yes clears fussFlag and scr and starts a
	 * fresh GameLevel3; No clears the same two fields and just closes. runOnUiThread moves the
	 * dialog work onto Android's main thread.
	 */
	private void loseGameOver() {
		// Captured so the inner Runnable can pass the activity as the dialog's Context.
		final GameLevel3 level = this;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						(Context) level);
				builder.setMessage("Game Over\nRetry?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int id) {
										StaticDataD.fussFlag = false;
										StaticDataD.scr = 0;
										startActivity(new Intent(
												getBaseContext(),
												GameLevel3.class));
										ClearResorces();
										finish();
										dialog.cancel();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int id) {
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
	 * Creates one static block whose texture is taken in shuffled order and whose body carries the
	 * sprite as user data. For the 25 cells in onLoadComplete's grid, count runs 0 to 11 twice and
	 * then 0 once, so the texture at Randomblocks[0] appears three times and Randomblocks[12] is
	 * never used.
	 */
	private void addBlock(int posx, int posy) {

		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  " + Randomblocks.size());

		block = new Sprite(posx, posy, blocks.get(Randomblocks.get(count)));
		count++;
		if (count == 12)
			count = 0;
		mBlocks.add(block);
		base.attachChild(block);
		// Same density, elasticity and friction as the walls.
		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, block,
				BodyDef.BodyType.StaticBody, fixtureDef);

		// endContact identifies blocks by comparing this user data with the entries of mBlocks.
		body.setUserData(block);

		// Registering the connector is what lets findBodyByShape and findPhysicsConnectorByShape
		// locate this body again in removeBlock.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(block,
				body, true, false));

	}

	/**
	 * Handles a ball that fell below the screen: it stops play, takes a life, queues removal of
	 * the old ball's body and sprite, and at once creates a new parked ball. The new ball is
	 * inserted at index 0 before the queued removal runs, and the removal deletes by reference, so
	 * index 0 ends up holding the new ball.
	 */
	@SuppressWarnings("static-access")
	private void deadBall(final AnimatedSprite animatedSprite) {
		isPlaying = false;
		changeLives(-1);
		// Queued for the next update, so the ball is not detached and its body not destroyed from
		// inside its own onManagedUpdate, which called this method.
		runOnUpdateThread(new Runnable() {
			public void run() {
				final Scene scene = GameLevel3.this.getEngine().getScene();

				final Body body = GameLevel3.this.mPhysicsWorld
						.getPhysicsConnectorManager().findBodyByShape(
								animatedSprite);
				GameLevel3.this.mPhysicsWorld.unregisterPhysicsConnector(GameLevel3.this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(animatedSprite));
				GameLevel3.this.mPhysicsWorld.destroyBody(body);
				Log.i("Removing", "removing block");
				GameLevel3.this.mBalls.remove(animatedSprite);
				scene.getFirstChild().detachChild(animatedSprite);
			}
		});
		initBall(this.getEngine().getScene());

	}

	/**
	 * Does nothing while a ball is in play. Otherwise it sends ball 0 straight up at 10 Box2D
	 * units per second (negative y is up on screen) and, on the first launch only, starts the
	 * fuse.
	 */
	protected void launchBall() {

		if (!isPlaying) {
			isPlaying = true;
			Body ballBody = this.mPhysicsWorld
					.getPhysicsConnectorManager().findBodyByShape(
							this.mBalls.get(0));
			ballBody.setLinearVelocity(new Vector2(0, -10));
			if (!fuseLit) {
				fuseLit = true;
				LareAnimation();
			}
		}
	}

	@SuppressWarnings("static-access")
	private void initBall(Scene scene) {

		this.mBall = new AnimatedSprite(0, 0,
				this.ChakriTextureRegion) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {

				// Below y = 810 (camera height plus 10) the ball counts as lost; the ground having
				// no body lets it get that far.
				if (this.mY > GameLevel3.this.camera.getHeight() + 10) {
					deadBall(this);

				}
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Shows the ball, hides the chakri image and launches; launchBall ignores repeat
				// taps while a ball is in play.
				GameLevel3.this.mBall.setVisible(true);
				singleChakriSprite.setVisible(false);
				launchBall();
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		// Cycles all frames at 50 ms each.
		this.mBall.animate(50 );
		this.mBall.setVisible(false);
		scene.registerTouchArea(this.mBall);
		// x is the paddle's left edge plus half its width minus 6, and y is the paddle's top minus
		// 15.
		this.mBall.setPosition(this.mPaddles.get(0).getX()
				+ this.mPaddles.get(0).getWidth() / 2 - 6, this.mPaddles.get(0)
				.getY() - 15);
		// Inserted at the front, so mBalls.get(0) is the new ball even while a lost one is waiting
		// to be removed.
		this.mBalls.add(0, this.mBall);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		// Dynamic body, the only one collisions move; its connector also copies rotation to the
		// sprite.
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				this.mBall, BodyDef.BodyType.DynamicBody, fixtureDef);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.mBall,
				body, true, true));

		scene.getFirstChild().attachChild(this.mBall);

		// The chakri image goes at the same x as the ball and 30 px above the paddle; each
		// initBall call creates a new one, and the field then names the newest.
		singleChakriSprite = new Sprite(this.mPaddles.get(0).getX()
				+ this.mPaddles.get(0).getWidth() / 2 - 6, this.mPaddles
				.get(0).getY() - 30, this.SingleChakriTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Only swaps visibility; play starts from the ball's own touch area.
				singleChakriSprite.setVisible(false);

				GameLevel3.this.mBall.setVisible(true);

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);

			}
		};

		// Attached to the scene itself rather than to a layer, and registered as a touch area so
		// taps reach the override above.
		scene.attachChild(singleChakriSprite);

		scene.registerTouchArea(singleChakriSprite);
	}

	/**
	 * Runs after the scene is set: lays out this level's fixed 9 × 8 grid, then builds the HUD,
	 * which uses the block and score panel regions for placement.
	 */
	@Override
	public void onLoadComplete() {

		boolean fuss = StaticDataD.fussFlag;
		// Rows 0, 1 and 8 are empty; the 25 ones form a diamond-like shape from y = 80 down to y =
		// 280.
		int[][] level = { { 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0 },
				{ 0, 0, 0, 1, 1, 0, 0, 0 }, { 0, 1, 1, 1, 1, 1, 1, 0 },
				{ 0, 0, 1, 1, 1, 1, 1, 0 }, { 0, 1, 1, 1, 1, 1, 1, 0 },
				{ 0, 0, 1, 1, 1, 1, 0, 0 }, { 0, 0, 0, 1, 1, 0, 0, 0 },
				{ 0, 0, 0, 0, 0, 0, 0, 0 } };

		initLevel(level);
		createHud();
	}

	/**
	 * On down or move, slides the shared paddle body so that its centre follows the finger's x, in
	 * pixels divided by 32 to give Box2D units, and before launch moves the parked ball the same
	 * way. Those events return true at once; any other action, such as up, falls through to
	 * re-place the chakri image and the big paddle relative to the small one.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene,
			final TouchEvent pSceneTouchEvent) {
		// Touches that arrive before the physics world exists are not consumed here.
		if (this.mPhysicsWorld != null) {
			if (pSceneTouchEvent.isActionDown()
					|| pSceneTouchEvent.isActionMove()) {

				// The return inside the loop means only index 0, the small paddle, is looked up;
				// moving its body also moves the big paddle, whose connector uses the same body.
				for (int i = 0; i < this.mPaddles.size(); i++) {
					final float paddleX = pSceneTouchEvent.getX()
							/ 32.0f;

					final PhysicsConnector paddlePhysicsConnector = this.mPhysicsWorld
							.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(this.mPaddles.get(i));

					final Body paddleBody = paddlePhysicsConnector.getBody();

					// Only x changes: y keeps the body's current height, and the angle is set to
					// 0.
					paddleBody.setTransform(new Vector2(paddleX, paddleBody
							.getPosition().y), 0);

					// The parked ball's body is set to the same x, so it travels with the paddle.
					if (!isPlaying) {
						for (int b = 0; b < this.mBalls.size(); b++) {
							// Each pass looks up mBalls.get(0), the current ball.
							final PhysicsConnector ballPhysicsConnector = this.mPhysicsWorld
									.getPhysicsConnectorManager()
									.findPhysicsConnectorByShape(
											this.mBalls.get(0));

							final float box2d_x = pSceneTouchEvent.getX()
									/ 32.0f;
							final Body body = ballPhysicsConnector.getBody();
							body.setTransform(new Vector2(box2d_x, body
									.getPosition().y), 0);
						}

						return true;

					}
					return true;

				}

			}

		}
		// The chakri image goes 30 px above the small paddle, the same spot initBall used.
		singleChakriSprite.setPosition(this.mPaddles.get(0).getX() + this.mPaddles.get(0).getWidth() / 2 - 6, this.mPaddles
				.get(0).getY() - 30);
		paddle2.setPosition(singleChakriSprite.getX(), this.mPaddles
				.get(0).getY()-5);

		return false;
	}

	/**
	 * Collisions are handled when contacts end, in endContact.
	 */
	@Override
	public void beginContact(Contact contact) {

	}

	/**
	 * Captures the block sprite now, while index still matches mBlocks, and queues the rest for
	 * the update thread, because Box2D does not allow destroying bodies inside a contact callback.
	 * The queued work applies the reward or penalty tied to the block's texture, then destroys its
	 * body and detaches the sprite.
	 */
	private void removeBlock(final int index) {

		final Sprite sprite = mBlocks.get(index);
		this.runOnUpdateThread(new Runnable() {

			@SuppressWarnings("static-access")
			public void run() {
				// A block that an earlier queued removal took is dropped.
				if (GameLevel3.this.mBlocks.contains(sprite)) {

					// mBlock2: blast type 2, and an expand pickup that falls from the block to y =
					// 700 over 2 s and then switches to the big paddle.
					if (sprite.getTextureRegion().equals(
							GameLevel3.this.mBlock2TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 2);

						expandSprite.setVisible(true);

						// MoveModifier(duration, fromX, toX, fromY, toY): a straight drop at
						// constant x.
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
					// mBlock8: the extra life is granted at once; the falling icon only plays the
					// collect sound when it lands.
					if (sprite.getTextureRegion().equals(
							GameLevel3.this.mBlock8TextureRegion)) {

						ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);

						lifeSprite.setVisible(true);

						changeLives(1);
						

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
					// mBlock3: costs a life, shows a blast at the ball and removes the ball sprite
					// from the scene. When the four 300 ms frames end, after 1.2 s, fussFlag is
					// set and level 3 restarts as a new activity; the static Score and lives carry
					// over.
					if (sprite.getTextureRegion().equals(GameLevel3.this.mBlock3TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 4);
						
						changeLives(-1);
						final long[] frameDurration1 = { 300, 300, 300, 300 };
						FussSprite.setVisible(true);
						FussSprite.setPosition(sprite.getX(),
								sprite.getY());
						// The blast appears where the ball was, not at the block.
						BomBlastSprite.setPosition(mBall.getX(), mBall.getY());
						BomBlastSprite.setVisible(true);
						
						System.out.println("BBBBBBBBBBBBBBBx= "+mBall.getX()+"  YYYYYYYYY== "+ mBall.getY());
						// Only the sprite is detached; the ball's body stays in the world.
						mBall.detachSelf();
						BomBlastSprite.animate(frameDurration1,
								false,

								new AnimatedSprite.IAnimationListener() {


									@Override
									public void onAnimationEnd(
											final AnimatedSprite pAnimatedSprite) {


										// Set for the next instance, whose onLoadComplete reads
										// it.
										StaticDataD.fussFlag=true;
										BomBlastSprite.setVisible(false);
										
										startActivity(new Intent(
												getBaseContext(),
												GameLevel3.class));
										ClearResorces();
										finish();

									}

								});
						// Hides the fuss image after 0.5 s.
						removeFuss(3);
						
					}
					// mBlock1: a plain 2 points, which can end the level if Score reaches 75.
					if (sprite.getTextureRegion().equals(
							GameLevel3.this.mBlock1TextureRegion)) {

						ShowBrickAnimation(sprite.getX(), sprite.getY(), 1);
						changeScore(2);

					} 
						// mBlock6: shows a banner above the small paddle; removeFuss(2) hides it
						// after 0.5 s and only then adds 6 points.
						if (sprite.getTextureRegion().equals(
								GameLevel3.this.mBlock6TextureRegion)) {
							ShowBrickAnimation(sprite.getX(), sprite.getY(), 7);

							YuppiSprite.setVisible(true);
							YuppiSprite.setPosition(paddle.getX(),
									paddle.getY() - paddle.getHeight()/2);

							removeFuss(2);
						
					}
					// mBlock5: a random frame of the crackers strip falls to y = 650 over 2 s and
					// adds 4 points when it lands.
					if (sprite.getTextureRegion().equals(
							GameLevel3.this.mBlock5TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);

						RandomNum rn = new RandomNum();

						// Frame index drawn with rn.next(0, 15) over the 16 tiles of crackers.png.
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
					// mBlock7: frame 9 of the crackers strip falls to y = 650, then the small
					// paddle comes back in place of the big one.
					if (sprite.getTextureRegion().equals(GameLevel3.this.mBlock7TextureRegion)) {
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

					final Scene scene1 = GameLevel3.this.getEngine().getScene();

					// The body and connector are found through the sprite registered in addBlock;
					// the connector is unregistered first, so it never reads a destroyed body.
					final Body body = GameLevel3.this.mPhysicsWorld
							.getPhysicsConnectorManager()
							.findBodyByShape(sprite);
					GameLevel3.this.mPhysicsWorld.unregisterPhysicsConnector(GameLevel3.this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(sprite));
					GameLevel3.this.mPhysicsWorld.destroyBody(body);
					Log.i("Removing", "removing block");
					// Removing the block from mBlocks is what makes the contains check above skip
					// any other queued removal of the same block.
					GameLevel3.this.mBlocks.remove(sprite);
					base.detachChild(sprite);

				}
			}
		});

	}

	/**
	 * Snaps each component to a fixed size while keeping its sign: negative becomes -10, and zero
	 * or positive becomes 12. Example: (3.2, -7.5) becomes (12, -10), and (-0.1, 0) becomes (-10,
	 * 12), so the ball's speed stays steady after every bounce. The given vector is changed in
	 * place and returned.
	 */
	private Vector2 adjustVelocity(Vector2 velocity) {
		if (velocity.x < 0) {

			velocity.x = -10f;
		} else {

			velocity.x = 12f;
		}

		if (velocity.y < 0) {
			velocity.y = -10f;

		} else {
			velocity.y = 12f;
		}

		return velocity;
	}

	/**
	 * Example: 5 - 2 × 5 = -5, and -3 - 2 × (-3) = 3.
	 */
	float TogglePosNeg(float fInputNumber) {
		// flips the sign of the given number
		return (fInputNumber - (2 * fInputNumber));
	}

	/**
	 * Bursts red particles from a circle of radius 1 at (mX, mY) on the base layer, each sent off
	 * at 100 px/s in a random whole-degree direction, and detaches the whole system from the scene
	 * 1 s later.
	 */
	private void createParticles(final float mX, final float mY) {
		this.generator = new Random();
		final CircleOutlineParticleEmitter particleEmitter;
		particleEmitter = new CircleOutlineParticleEmitter(mX, mY, 1f);

		final ParticleSystem particleSystem;
		// Minimum and maximum rate are both 500 per second, with at most 500 particles alive.
		particleSystem = new ParticleSystem(particleEmitter, 500, 500, 500,
				mParticleTextureRegion);

		// Additive blending: source colour times its alpha is added to what is already drawn, so
		// overlapping particles brighten.
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		particleSystem.addParticleInitializer(new ColorInitializer(
				205.0f / 255.0f, 0.0f / 255.0f, 0.0f / 255.0f));
		// Red rises from 0.8 to 1 over the first half second, while green and blue stay at 0.
		particleSystem
				.addParticleModifier(new ColorModifier(0.8f / 1.0f, 1.0f / 1.0f,
						0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f));
		// Shrinks each particle from full size to 0.1 over its first 2 s.
		particleSystem.addParticleModifier(new ScaleModifier(1.0f, 0.1f, 0.0f,
				2f));
		particleSystem.addParticleModifier(new ExpireModifier(11.50f));
		// Fades each particle from opaque to clear between 2.5 s and 3.5 s of its life.
		particleSystem.addParticleModifier(new AlphaModifier(1f, 0.0f, 2.5f,
				3.5f));

		particleSystem.addParticleInitializer(new IParticleInitializer() {
			@Override
			public void onInitializeParticle(final Particle pParticle) {
				// nextInt(359) gives 0 to 358 degrees, and cos and sin times 100 turn that angle
				// into a velocity of length 100.
				final int ang = GameLevel3.this.generator.nextInt(359);
				final float fVelocityX = (float) (Math.cos(Math.toRadians(ang)) * 100);
				final float fVelocityY = (float) (Math.sin(Math.toRadians(ang)) * 100);

				// Each particle gets its own PhysicsHandler, which moves it by that velocity every
				// frame.
				final PhysicsHandler physicshandler = new PhysicsHandler(
						pParticle);
				physicshandler.setVelocity(fVelocityX, fVelocityY);

				GameLevel3.this.TogglePosNeg(fVelocityX);
				GameLevel3.this.TogglePosNeg(fVelocityY);

				pParticle.registerUpdateHandler(physicshandler);

			}

		});
		particleSystem.addParticleModifier(new AlphaModifier(1f, 0.0f, 4.5f,
				11.5f));
		this.getEngine().getScene().getFirstChild()
				.attachChild(particleSystem);
		// One-shot 1 s scene timer; it posts the detach through a RunnableHandler registered on
		// the scene, which runs it on a following update.
		this.getEngine().getScene().registerUpdateHandler(
				new TimerHandler(1, new ITimerCallback() {

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						final RunnableHandler runnableRemoveHandler = new RunnableHandler();
						GameLevel3.this.getEngine().getScene()
								.registerUpdateHandler(runnableRemoveHandler);
						runnableRemoveHandler.postRunnable(new Runnable() {
							@Override
							public void run() {
								GameLevel3.this.getEngine().getScene()
										.getFirstChild()
										.detachChild(particleSystem);
							}
						});

					}
				}));
	}

	/**
	 * Runs for every contact that ends while a ball is in play. It first snaps ball 0's velocity
	 * through adjustVelocity, then checks both bodies of the contact against mBlocks and queues
	 * removal of any block found. Wall and paddle contacts still reset the velocity but match no
	 * block, since only block bodies are given user data.
	 */
	@Override
	public void endContact(Contact contact) {
		if (isPlaying) {

			mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(this.mPaddles.get(0));
			final Body fface = this.mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(this.mBalls.get(0));

			fface.setLinearVelocity(adjustVelocity(fface.getLinearVelocity()));
			// handle contacts
			Body a = contact.getFixtureA().getBody();
			Body b = contact.getFixtureB().getBody();

			// -1 means no match; the loop keeps the last index whose sprite equals the user data.
			int idx = -1;
			if (a.getUserData() != null) {
				for (int i = 0; i < mBlocks.size(); i++) {
					if (a
							.getUserData() == mBlocks
							.get(i))
						idx = i;

				}
				if (idx != -1) {
					removeBlock(idx);

				}

			}
			if (b.getUserData() != null) {

				// Reset, so a match for body a cannot carry over into the check for body b.
				idx = -1;
				for (int i = 0; i < mBlocks.size(); i++) {
					if (b.getUserData() == mBlocks.get(i))
						idx = i;
				}
				if (idx != -1) {
					removeBlock(idx);

				}

			}

		}

	}

	@Override
	public void preSolve(final Contact contact, final Manifold oldManifold) {

	}

	@Override
	public void postSolve(final Contact contact, final ContactImpulse impulse) {

	}

	/**
	 * Plays the hit sound unless muted, then shows the blast for the given type at (x, y). Types
	 * 1, 2 and 4 to 8 each drive their own two-frame sprite at 100 ms a frame and hide it at the
	 * end; type 3 hides the fuss image; any other type only plays the sound.
	 */
	private void ShowBrickAnimation(float x, float y, final int type) {
		final long[] frameDurration = { 100, 100 };

		if (!StaticDataD.soundFlag) {

			hit.play();
		} else {
			hit.pause();

		}
		

		switch (type) {
		case 1:
			BomBlastSprite11.setPosition(x, y);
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

			BomBlastSprite22.setPosition(x, y);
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
		case 3:
			FussSprite.setVisible(false);
			break;
		case 4:
			BomBlastSprite44.setPosition(x, y);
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
			BomBlastSprite55.setPosition(x, y);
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
			BomBlastSprite66.setPosition(x, y);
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
			BomBlastSprite77.setPosition(x, y);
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
			BomBlastSprite88.setPosition(x, y);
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
	 * After 2 s, resets the whole run (scr, the level-complete counters, level 1, 5 lives and
	 * Score 0), opens the menu and tears this activity down. It runs when lives or the fuse run
	 * out.
	 */
	protected void removeTimer() {
		float mEffectSpawnDelay = 2f;
		TimerHandler spriteTimerHandler;
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
					
						StaticDataD.scr = 0;
						LevelCompleteClass.count = 1;
						LevelCompleteClass.countT = 1;
						StaticDataD.level = 1;
						StaticDataD.lives = 5;
						Score = 0;
						startActivity(new Intent(GameLevel3.this,
								MenuActivity.class));
						ClearResorces();
						finish();
				
				}

				});

		this.getEngine().registerUpdateHandler(spriteTimerHandler);
		
	}

	/**
	 * Schedules a one-shot 0.5 s engine timer that undoes a temporary overlay: 2 hides the banner
	 * and adds 6 points, 3 hides the fuss image, and 5 hides the special cracker; any other type
	 * does nothing.
	 */
	public void removeFuss(final int type) {
		float mEffectSpawnDelay = .5f;
		TimerHandler spriteTimerHandler;

		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,false,
				new ITimerCallback() {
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

						}

					}

				});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Queued on the update thread: stops the engine, clears the lists, detaches sprites, unloads
	 * textures and drops references, then clears handlers, touch areas and the touch listener, and
	 * restarts the engine on the emptied scene. Callers start the next activity and call finish()
	 * right after queuing this, so the teardown runs later on the engine thread.
	 */
	@SuppressWarnings("static-access")
	private void ClearResorces() {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

				// The engine is stopped while things are detached and unloaded, and started again
				// at the end.
				GameLevel3.this.mEngine.stop();
				Randomblocks.clear();
				mBlocks.clear();
				mPaddles.clear();
				mBlocks.clear();
				blocks.clear();

				GameLevel3.this.scene.detachChild(Bg);
				GameLevel3.this.scene.detachChild(expandSprite);
				GameLevel3.this.scene.detachChild(FussSprite);
				GameLevel3.this.scene.detachChild(YuppiSprite);
				GameLevel3.this.scene.detachChild(lifeSprite);
				GameLevel3.this.scene.detachChild(TimerSprite);

				GameLevel3.this.scene.detachChild(ScorePanalSprite);
				GameLevel3.this.scene.detachChild(paddle);
				GameLevel3.this.scene.detachChild(paddle2);
				GameLevel3.this.scene.detachChild(LareYellowSprite);

				GameLevel3.this.scene.detachChild(lareSprite);
				GameLevel3.this.scene.detachChild(block);
				GameLevel3.this.scene.detachChild(singleChakriSprite);
				GameLevel3.this.scene.detachChild(SpecialCrSprite);
				GameLevel3.this.scene.detachChild(SpecialCrRassiBomSprite);
				GameLevel3.this.scene.detachChild(LareSprite);
				GameLevel3.this.scene.detachChild(BomBlastSprite);
				
				GameLevel3.this.scene.detachChild(BomBlastSprite11);
				GameLevel3.this.scene.detachChild(BomBlastSprite22);

				GameLevel3.this.scene.detachChild(BomBlastSprite44);
				GameLevel3.this.scene.detachChild(BomBlastSprite55);
				GameLevel3.this.scene.detachChild(BomBlastSprite66);
				GameLevel3.this.scene.detachChild(BomBlastSprite77);

				GameLevel3.this.scene.detachChild(BomBlastSprite88);
				GameLevel3.this.scene.detachChild(mBall);
				
				GameLevel3.this.scene.detachSelf();
				GameLevel3.this.mEngine.getTextureManager().unloadTextures(
						mBuildableTextureBG, mBuildableTexture,
						mBuildableTextureBall, mBuildableTexturePaddle,
						mBuildableTexturemParticle, mBuildableTexturemParticle,

						mFontTexture, mBuildableTexture2, mBuildableTexture3,
						mBuildableTexture4, mBuildableTexture5,
						mBuildableTexture6, mBuildableTexture7,
						mBuildableTexturemExpand, mBuildableTexturemFuss,
						mBuildableTexturemSpecialCr, mBuildableTexturemYuppi,
						mBuildableTexturemSpecialCrRassiBom,
						mBuildableTexturemSingleBoySmall,
						mBuildableTexture8, mBuildableTextureLife,
						mBuildableTexturemChakri,
						mBuildableTexturemSingleBoyBig,
						mBuildableTexturemSingleChakri,
						mBuildableTexturemScorePanal, mBuildableTexturemTimer,
						mBuildableTexturemLare, mFontTextureLevel,
						mBuildableTexturemTimeLare,
						mBuildableTexturemYellowLare, mBuildableTexturemBomBlast,
						mBuildableTexturemBlast11, mBuildableTexturemBlast22,
						mBuildableTexturemBlast44, mBuildableTexturemBlast55,
						mBuildableTexturemBlast66, mBuildableTexturemBlast77,
						mBuildableTexturemBlast88);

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
				mBuildableTexturemBlast55= null;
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
			
				// Removes the engine's pending timers, including the fuse and any queued
				// removeTimer, removeFuss or ShowYellow callbacks, so none of them fires after
				// teardown.
				GameLevel3.this.mEngine.clearUpdateHandlers();
				GameLevel3.this.scene.clearUpdateHandlers();
				GameLevel3.this.scene.clearTouchAreas();
				GameLevel3.this.scene.setOnSceneTouchListener(null);
				GameLevel3.this.mEngine.start();

				GameLevel3.this.mEngine.setScene(GameLevel3.this.scene);

			}
		});

			
	}

	/**
	 * Pauses the hit sound when the activity leaves the foreground.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		if (this.hit != null) {
			this.hit.pause();
		}

	}

	/**
	 * Plays the hit sound again on resume unless sound is muted.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if (this.hit != null) {
			if (!StaticDataD.soundFlag) {
				this.hit.play();
			} else {
				this.hit.pause();
			}
		}

	}

	/**
	 * Back abandons the run: it applies removeTimer's resets at once, opens the menu and tears
	 * this activity down before the default back handling.
	 */
	@Override
	public void onBackPressed() {
		
		StaticDataD.scr = 0;
		LevelCompleteClass.count = 1;
		LevelCompleteClass.countT = 1;
		StaticDataD.level = 1;
		StaticDataD.lives = 5;
		Score = 0;
		startActivity(new Intent(GameLevel3.this,
				MenuActivity.class));
		ClearResorces();
		finish();

		super.onBackPressed();

	}

}
