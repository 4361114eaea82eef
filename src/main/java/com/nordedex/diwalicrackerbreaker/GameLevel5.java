/*
 * Runs one brick-breaker level as an AndEngine activity. The engine calls onLoadEngine,
 * onLoadResources, onLoadScene and then onLoadComplete, which in turn set up the engine, load
 * sounds and atlases, build the scene, walls, paddles and first ball, and lay out the bricks and
 * HUD. Touches slide the paddle body and, before launch, the ball; touching the ball launches it
 * and starts a fuse timer that burns one segment every 2 s. Box2D's endContact finds the bricks
 * that were hit and queues removeBlock on the update thread, where the brick's texture picks its
 * effect: points, lives, extra balls, a paddle swap or a restart. Score, lives and level sit in
 * static fields here and in StaticDataD, so they are shared with other screens, and ClearResorces
 * tears everything down before each finish.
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
 * Acts as its own scene touch listener and Box2D contact listener. Fields filled in one lifecycle
 * step are read in later ones, so the order onLoadResources, onLoadScene, onLoadComplete matters.
 */
public class GameLevel5 extends BaseGameActivity implements Scene.IOnSceneTouchListener, ContactListener {
	// ===========================================================
	// Constants
	// ===========================================================
	static int lev;
	static int score = 0;
	/**
	 * Level score shown in the HUD. Because it is static it survives the fuse-brick restart, which
	 * relaunches this activity without resetting it. changeScore, removeTimer and onBackPressed
	 * set it back to 0.
	 */
	static int Score = 0;
	/**
	 * Camera size in scene pixels, portrait. Layout below is relative to it, and touch x is
	 * divided by 32 to reach Box2D units.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================

	private BitmapTextureAtlas mBuildableTextureBG;
	/**
	 * Like the background atlas above it, each atlas holds a single image at its origin.
	 * onLoadResources loads all of them in one call, and ClearResorces unloads them and nulls the
	 * fields.
	 */
	private BitmapTextureAtlas mBuildableTextureLife;
	private BitmapTextureAtlas mBuildableTextureBall;
	private BitmapTextureAtlas mBuildableTexturePaddle;
	private BitmapTextureAtlas mBuildableTexture;
	private BitmapTextureAtlas mFontTexture;
	private BitmapTextureAtlas mFontTextureLevel;
	private BitmapTextureAtlas mFontTextureQ;
	private BitmapTextureAtlas mBuildableTexture2;
	private BitmapTextureAtlas mBuildableTexture3;
	private BitmapTextureAtlas mBuildableTexture4;
	private BitmapTextureAtlas mBuildableTexture5;
	private BitmapTextureAtlas mBuildableTexture6;
	private BitmapTextureAtlas mBuildableTexture7;

	private BitmapTextureAtlas mBuildableTexturemGreat;
	private BitmapTextureAtlas mBuildableTexturemLost;
	private BitmapTextureAtlas mBuildableTexturemTimeUp;
	private BitmapTextureAtlas mBuildableTexturemBlast88;
	private BitmapTextureAtlas mBuildableTexturemBlast77;
	private BitmapTextureAtlas mBuildableTexturemBlast66;
	private BitmapTextureAtlas mBuildableTexturemBlast55;
	private BitmapTextureAtlas mBuildableTexturemBlast44;
	private BitmapTextureAtlas mBuildableTexturemBlast22;
	private BitmapTextureAtlas mBuildableTexturemBlast11;
	private BitmapTextureAtlas mBuildableTexturemBomBlast;
	private BitmapTextureAtlas mBuildableTexturemYellowLare;
	private BitmapTextureAtlas mBuildableTexturemTimeLare;
	private BitmapTextureAtlas mBuildableTexturemLare;
	private BitmapTextureAtlas mBuildableTexturemTimer;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private BitmapTextureAtlas mBuildableTexturemSingleChakri;
	private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
	private BitmapTextureAtlas mBuildableTexture8;
	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private BitmapTextureAtlas mBuildableTexturemFuss;
	private BitmapTextureAtlas mBuildableTexturemExpand;
	private BitmapTextureAtlas mBuildableTexturemParticle;  

	private TextureRegion mBGTextureRegion;
	private TextureRegion ScorePanalTextureRegion;
	private TextureRegion LifeTextureRegion;
	private TextureRegion TimerTextureRegion;
	private TiledTextureRegion LareTextureRegion;
	private TextureRegion TimeLareTextureRegion;
	private TextureRegion YellowLareLareTextureRegion;
	private TiledTextureRegion BomBlastTextureRegion;
	private TextureRegion TimeUpTextureRegion;
	private TextureRegion LostTextureRegion;
	private TextureRegion GreatTextureRegion;

	/**
	 * Two-frame blast strips. ShowBrickAnimation plays one of the matching BomBlastSprite fields,
	 * chosen by brick type.
	 */
	private TiledTextureRegion Blast11TextureRegion;
	private TiledTextureRegion Blast22TextureRegion;
	private TiledTextureRegion Blast44TextureRegion;
	private TiledTextureRegion Blast55TextureRegion;
	private TiledTextureRegion Blast66TextureRegion;
	private TiledTextureRegion Blast77TextureRegion;
	private TiledTextureRegion Blast88TextureRegion;

	/**
	 * removeBlock tells brick kinds apart by comparing a hit sprite's region with these fields by
	 * equals, so each kind needs its own region object.
	 */
	private TextureRegion mBlock1TextureRegion;// ordinary brick
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;// fuss
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock5TextureRegion;// special cracker
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;// power up life

	private TextureRegion mPaddleTextureRegion;
	private TextureRegion BoyBigTextureRegion;
	private TextureRegion BoySmallTextureRegion;
	private TextureRegion mBallTextureRegion;
	private TiledTextureRegion ChakriTextureRegion;// chakri ball
	private TextureRegion SingleChakriTextureRegion;// chakri ball
	private TextureRegion mParticleTextureRegion;
	private TextureRegion mTexture;

	private TextureRegion ExpandTextureRegion;
	private TextureRegion FussTextureRegion;
	/**
	 * Both cracker regions are cut from the same 16-frame strip loaded into separate atlases.
	 * removeBlock shows a random frame of one and frame 9 of the other.
	 */
	private TiledTextureRegion SpecialCrTextureRegion;
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private TextureRegion YuppiTextureRegion;

	private Font mFont;
	private Font mFontLevel;

	/**
	 * Index 0 is the small paddle and index 1 the big one. Both are tied to one kinematic body, so
	 * moving either body moves both sprites.
	 */
	private List<Sprite> mPaddles;
	/**
	 * Pool of brick textures. addBlock indexes it through the shuffled numbers in Randomblocks, so
	 * entries repeated in the pool become more common in the grid.
	 */
	ArrayList<TextureRegion> blocks;
	/**
	 * Random ordering of 0 to 15 built in onLoadScene. addBlock walks it with count.
	 */
	ArrayList<Integer> Randomblocks;
	/**
	 * Ball sprites by slot: 0 is the main ball, and 1 and 2 are the extra balls from the
	 * multi-ball brick. Launch and contact code read these slots by fixed index.
	 */
	private List<AnimatedSprite> mBalls;
	/**
	 * Bricks still in play. Each brick body carries its sprite as user data, so endContact can
	 * find the brick here by reference.
	 */
	private List<Sprite> mBlocks;
	/**
	 * Fuse segments from left to right. LareAnimation hides them from the right end as lareCount
	 * drops.
	 */
	private List<Sprite> mLare;
	ArrayList<Integer> block1;
	ArrayList<Integer> block2;
	ArrayList<Integer> block3;
	ArrayList<Integer> block4;
	ArrayList<Integer> block5;
	ArrayList<Integer> block6;
	ArrayList<Integer> block7;

	/**
	 * Animated spark that LareAnimation moves to the burning end of the fuse on every tick.
	 */
	private AnimatedSprite LareSprite;
	private AnimatedSprite BomBlastSprite;

	private AnimatedSprite SpecialCrSprite;
	private AnimatedSprite SpecialCrRassiBomSprite;

	private Sprite Bg;
	Sprite expandSprite;
	private Sprite FussSprite;
	private Sprite LareYellowSprite;
	private Sprite lareSprite;
	private Sprite TimerSprite;
	private Sprite ScorePanalSprite;
	private Sprite TimeUpSprite;
	private Sprite LostSprite;
	private Sprite GreatSprite;

	private AnimatedSprite BomBlastSprite11;
	private AnimatedSprite BomBlastSprite22;
	private AnimatedSprite BomBlastSprite44;
	private AnimatedSprite BomBlastSprite55;
	private AnimatedSprite BomBlastSprite66;
	private AnimatedSprite BomBlastSprite77;
	private AnimatedSprite BomBlastSprite88;

	private Sprite lifeSprite;
	Sprite paddle;
	Sprite paddle2;
	private Sprite block;
	Sprite singleChakriSprite;
	private Sprite YuppiSprite;
	AnimatedSprite mBall2;
	AnimatedSprite mBall;
	AnimatedSprite mBall3;
	  
	/**
	 * True while the main ball is in flight. While it is false, touches drag the ball along with
	 * the paddle, and touching the ball launches it.
	 */
	private boolean isPlaying;
	/**
	 * Set on the first launch so the fuse timer is started only once per activity, even when later
	 * balls are launched.
	 */
	private boolean fuseLit;
	/**
	 * Launch guards for the extra balls in slots 1 and 2. They are set when those balls launch.
	 */
	private boolean isPlaying2;
	private boolean isPlaying3;
	/**
	 * Set when the multi-ball brick breaks. From then on endContact also resets the speed of slots
	 * 1 and 2.
	 */
	private boolean launchFlag = false;
	private boolean launchFlag2 = false;

 	private ChangeableText livesText;
	private ChangeableText ScoreText;
	private ChangeableText levelText;
	/**
	 * Reassigned on every createParticles call and read by that burst's particle initializer.
	 */
	Random generator;

	/**
	 * base holds the bricks and foreground holds overlays. foreground is attached after base, so
	 * its sprites draw on top.
	 */
	Entity base;
	Entity foreground;

	
	Camera camera;
	Scene scene;

	/**
	 * Loaded in onLoadResources. Every play site checks StaticDataD.soundFlag: it plays when the
	 * flag is false and pauses when it is true.
	 */
	private Sound gameSound;
	private Sound collect;
	private Sound hit;
	private Sound gameOver;

	private PhysicsWorld mPhysicsWorld;
	/**
	 * count is addBlock's cursor into Randomblocks. lareCount is the number of fuse segments not
	 * yet burnt.
	 */
	int count, lareCount;
	int count2 = 0;
	int count3 = 0;

	@Override
	public Engine onLoadEngine() {
		// FillResolutionPolicy stretches the 480×800 camera over the whole screen, so scene
		// coordinates stay the same on every device.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,new FillResolutionPolicy(), this.camera);
		// Touch events are delivered on the update thread, so onSceneTouchEvent can call
		// setTransform on bodies between physics steps.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		// The engine's sound manager, used in onLoadResources, is only available when sound is
		// enabled in the options.
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);

		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		// Sound
		SoundFactory.setAssetBasePath("mfx/");
		// A failed load is only logged, and the Sound field for that asset stays null.
		try {

			this.gameSound = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "background.mid");
			this.hit = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "bonushit.mid");
			this.collect = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "collection.mid");
			this.gameOver = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "over.mid");

		} catch (final IOException e) {
			Debug.e(e);
		}

		// Marks this as level 5 for the level label. removeTimer and onBackPressed set it back to
		// 1.
		StaticDataD.level = 5;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Atlas sizes are powers of two, and each image is placed at the atlas origin.
		this.mBuildableTextureBG = new BitmapTextureAtlas(512, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBG, this,"bg-5.png", 0, 0);

		this.mBuildableTexture = new BitmapTextureAtlas(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture, this,"1.png", 0, 0);

		this.mBuildableTexture2 = new BitmapTextureAtlas(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture2, this,"2.png", 0, 0);

		this.mBuildableTexture3 = new BitmapTextureAtlas(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// From here to block 8 the asset names run one ahead of the field numbers: block 3 loads
		// 4.png, and so on up to block 8, which loads 9.png.
		this.mBlock3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture3, this,"4.png", 0, 0);

		this.mBuildableTexture4 = new BitmapTextureAtlas(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture4, this,"5.png", 0, 0);

		this.mBuildableTexture5 = new BitmapTextureAtlas(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock5TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture5, this,"6.png", 0, 0);

		this.mBuildableTexture6 = new BitmapTextureAtlas(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock6TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture6, this,"7.png", 0, 0);

		this.mBuildableTexture7 = new BitmapTextureAtlas(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock7TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture7, this,"8.png", 0, 0);

		this.mBuildableTexture8 = new BitmapTextureAtlas(64, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock8TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture8, this,"9.png", 0, 0);

		this.mBuildableTextureLife = new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LifeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureLife, this,"oneup.png", 0, 0);

		this.mBuildableTextureBall = new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBall, this,"ball.png", 0, 0);

		this.mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas(256,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoySmall,this, "boy-2.png", 0, 0);

		this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas(256,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoyBig, this,"boy-1.png", 0, 0);

		this.mBuildableTexturePaddle = new BitmapTextureAtlas(64, 16,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturePaddle, this,"paddle.png", 0, 0);
		
		this.mBuildableTexturemParticle = new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemParticle, this,"particle.png", 0, 0);
		
		this.mBuildableTexturemExpand = new BitmapTextureAtlas(64,16,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemExpand,this, "expand.png", 0, 0);

		this.mBuildableTexturemFuss = new BitmapTextureAtlas(128,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.FussTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemFuss,this, "fhuss.png", 0, 0);

		this.mBuildableTexturemSpecialCr = new BitmapTextureAtlas(512,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Splits the image into 16 columns and 1 row. The cracker sprites choose frames from these
		// 16 tiles.
		this.SpecialCrTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCr,this, "crackers.png", 0, 0, 16, 1);

		this.mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SpecialCrRassiBomTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCrRassiBom,this, "crackers.png",0, 0, 16, 1);

		this.mBuildableTexturemYuppi = new BitmapTextureAtlas(256,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYuppi,this, "yuppi.png", 0, 0);

		this.mBuildableTexturemChakri = new BitmapTextureAtlas(256,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six-frame wheel animation that initBall, init2Ball and init3Ball all use for their
		// balls.
		this.ChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemChakri,this, "game-chakri-1.png", 0, 0,6, 1);

		this.mBuildableTexturemSingleChakri = new BitmapTextureAtlas(32,32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SingleChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleChakri,this, "chakri1.png", 0, 0);

		this.mBuildableTexturemTimer = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimer, this,"timer.png", 0, 0);

		this.mBuildableTexturemScorePanal = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ScorePanalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemScorePanal, this,"scor-penal2.png", 0, 0);

		this.mBuildableTexturemLare = new BitmapTextureAtlas(128, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four frames. The spark animation loops frames 0 to 2.
		this.LareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemLare, this, "lar1.png",0, 0, 4, 1);

		this.mFontTextureLevel = new BitmapTextureAtlas(256, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Bold white font at size 10. It is loaded with mFont in the loadFonts call below.
		this.mFontLevel = new Font(this.mFontTextureLevel,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true,Color.WHITE);

		this.mBuildableTexturemTimeLare = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeLareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeLare,this, "time-lar.png", 0, 0);

		this.mBuildableTexturemYellowLare = new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YellowLareLareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYellowLare,this, "yellow.png", 0, 0);

		this.mBuildableTexturemBomBlast = new BitmapTextureAtlas(256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BomBlastTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBomBlast,this, "bomb-blast.png", 0, 0, 4, 1);

		this.mBuildableTexturemBlast11 = new BitmapTextureAtlas(128,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast11TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast11,this, "11.png", 0, 0, 2, 1);

		this.mBuildableTexturemBlast22 = new BitmapTextureAtlas(128,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast22TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast22,this, "22.png", 0, 0, 2, 1);

		this.mBuildableTexturemBlast44 = new BitmapTextureAtlas(128,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast44TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast44,this, "44.png", 0, 0, 2, 1);

		this.mBuildableTexturemBlast55 = new BitmapTextureAtlas(128,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast55TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast55,this, "55.png", 0, 0, 2, 1);

		this.mBuildableTexturemBlast66 = new BitmapTextureAtlas(128,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast66TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast66,this, "66.png", 0, 0, 2, 1);

		this.mBuildableTexturemBlast77 = new BitmapTextureAtlas(128,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast77TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast77,this, "77.png", 0, 0, 2, 1);

		this.mBuildableTexturemBlast88 = new BitmapTextureAtlas(128,64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast88TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast88,this, "88.png", 0, 0, 2, 1);

		this.mBuildableTexturemTimeUp = new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeUpTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeUp, this,"timeup.png", 0, 0);

		this.mBuildableTexturemLost = new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LostTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemLost,this, "blnt.png", 0, 0);
		
		this.mBuildableTexturemGreat = new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.GreatTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemGreat,this, "good-going.png", 0, 0);
		this.mFontTexture = new BitmapTextureAtlas(256, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontTexture,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true,Color.WHITE);
		// Hands every atlas to the texture manager in one call. ClearResorces unloads the same
		// list.
		this.mEngine.getTextureManager().loadTextures(this.mBuildableTextureBG,this.mBuildableTexture,this.mBuildableTextureBall,this.mBuildableTexturePaddle,
				this.mBuildableTexturemParticle,this.mBuildableTexturemParticle, this.mFontTexture,this.mBuildableTexture2, this.mBuildableTexture3, this.mBuildableTexture4,
				this.mBuildableTexture5, this.mBuildableTexture6,this.mBuildableTexture7,this.mBuildableTexturemExpand,this.mBuildableTexturemFuss,this.mBuildableTexturemSpecialCr,
				this.mBuildableTexturemYuppi, this.mBuildableTexturemSpecialCrRassiBom,this.mBuildableTexturemSingleBoySmall,this.mBuildableTexture8, this.mBuildableTextureLife,
				this.mBuildableTexturemChakri,this.mBuildableTexturemSingleBoyBig, this.mBuildableTexturemSingleChakri,this.mBuildableTexturemScorePanal,this.mBuildableTexturemTimer,
				this.mBuildableTexturemLare,this.mFontTextureLevel, this.mBuildableTexturemTimeLare,this.mBuildableTexturemYellowLare,this.mBuildableTexturemBomBlast,this.mBuildableTexturemBlast11,
				this.mBuildableTexturemBlast22,this.mBuildableTexturemBlast44,this.mBuildableTexturemBlast55,this.mBuildableTexturemBlast66,this.mBuildableTexturemBlast77,this.mBuildableTexturemBlast88,
				this.mBuildableTexturemTimeUp,this.mBuildableTexturemLost,this.mBuildableTexturemGreat);

		this.mEngine.getFontManager().loadFonts(this.mFont, this.mFontLevel);

	}

	@Override
	public Scene onLoadScene() {
		// Logs the frame rate through the engine's update loop.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		this.mPaddles = new ArrayList<Sprite>();
		
		this.blocks = new ArrayList<TextureRegion>();
		
		this.mBalls = new ArrayList<AnimatedSprite>();
		
		this.mBlocks = new ArrayList<Sprite>();
		this.Randomblocks = new ArrayList<Integer>();
		this.mLare = new ArrayList<Sprite>();
		
		block1 = new ArrayList<Integer>();
		block2 = new ArrayList<Integer>();
		block3 = new ArrayList<Integer>();
		block4 = new ArrayList<Integer>();
		block5 = new ArrayList<Integer>();
		block6 = new ArrayList<Integer>();
		block7 = new ArrayList<Integer>();
		// Of the pool entries, seven are mBlock6 and four are mBlock5, with one each of the
		// others, so those two kinds fill most of the grid.
		this.blocks.add(this.mBlock5TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock4TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock5TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);

		this.blocks.add(this.mBlock1TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock5TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock2TextureRegion);

		this.blocks.add(this.mBlock6TextureRegion);
		this.blocks.add(this.mBlock3TextureRegion);
		this.blocks.add(this.mBlock7TextureRegion);
		this.blocks.add(this.mBlock5TextureRegion);
		
		this.blocks.add(this.mBlock8TextureRegion);
		
		
		this.isPlaying = false;
		// Rejection sampling: draws until 16 distinct values are in the list, which gives a random
		// ordering of 0 to 15. The loop only ends if RandomNum.next(0, 15) can return every value
		// in that range.
		RandomNum rn = new RandomNum();
		while (this.Randomblocks.size() != 16) {
			int rand = rn.next(0, 15);

			if (!this.Randomblocks.contains(rand)) {
				this.Randomblocks.add(rand);

			}

		}
		
		
		this.scene = new Scene(2);
		this.base = new Entity();
		this.foreground = new Entity();
		// Attach order sets draw order, so foreground overlays appear above the bricks in base.
		this.scene.attachChild(this.base);
		this.scene.attachChild(this.foreground);
		// This plain background is replaced straight away by the sprite background below.
		this.scene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		this.scene.setOnSceneTouchListener(this);

		
		
		// Centred on the camera. As a SpriteBackground it draws behind every entity.
		this.Bg = new Sprite(this.camera.getWidth() / 2 - this.mBGTextureRegion.getWidth() / 2, this.camera.getHeight() / 2 - this.mBGTextureRegion.getHeight() / 2, this.mBGTextureRegion);
		final SpriteBackground sb = new SpriteBackground(this.Bg);
		this.scene.setBackground(sb);

		// The effect overlays start hidden. removeBlock shows them and moves them to the hit
		// brick.
		this.expandSprite = new Sprite(this.camera.getWidth() / 2 - this.ExpandTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.ExpandTextureRegion.getHeight() / 2, this.ExpandTextureRegion);
		this.expandSprite.setVisible(false);
		this.foreground.attachChild(this.expandSprite);

		this.FussSprite = new Sprite(this.camera.getWidth() / 2 - this.FussTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.FussTextureRegion.getHeight() / 2, this.FussTextureRegion);
		this.FussSprite.setVisible(false);
		this.foreground.attachChild(this.FussSprite);

		// Unlike the other overlays, its y subtracts the full region height, so it starts one
		// height above the centre line.
		this.SpecialCrSprite = new AnimatedSprite(this.camera.getWidth() / 2 - this.SpecialCrTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.SpecialCrTextureRegion.getHeight(),this.SpecialCrTextureRegion);
		this.SpecialCrSprite.setVisible(false);
		this.foreground.attachChild(this.SpecialCrSprite);

		// Centred using FussTextureRegion's size rather than its own. removeBlock sets its
		// position before showing it.
		this.YuppiSprite = new Sprite(this.camera.getWidth() / 2 - this.FussTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.FussTextureRegion.getHeight() / 2, this.YuppiTextureRegion);
		this.YuppiSprite.setVisible(false);
		this.foreground.attachChild(this.YuppiSprite);

		this.SpecialCrRassiBomSprite = new AnimatedSprite(this.camera.getWidth() / 2 - this.SpecialCrTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.SpecialCrTextureRegion.getHeight() / 2, this.SpecialCrRassiBomTextureRegion);
		this.SpecialCrRassiBomSprite.setVisible(false);
		this.foreground.attachChild(this.SpecialCrRassiBomSprite);

		// Also placed using the fuse region's size. Its MoveModifier in removeBlock sets the real
		// start point when it is shown.
		this.lifeSprite = new Sprite(
				this.camera.getWidth() / 2 - this.FussTextureRegion.getWidth() / 2, this.camera.getHeight() / 2 - this.FussTextureRegion.getHeight() / 2, this.LifeTextureRegion);
		this.lifeSprite.setVisible(false);
		this.foreground.attachChild(this.lifeSprite);

		// Timer bar along the bottom edge; the fuse segments and the spark sit on it.
		this.TimerSprite = new Sprite(this.camera.getWidth() / 2 - this.TimerTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.TimerTextureRegion);
		this.foreground.attachChild(this.TimerSprite);

		// Score panel along the top edge. Its height also sets the height of the roof wall.
		this.ScorePanalSprite = new Sprite(this.camera.getWidth() / 2 - this.ScorePanalTextureRegion.getWidth() / 2, 0,this.ScorePanalTextureRegion);
		this.foreground.attachChild(this.ScorePanalSprite);

		// Starts on the timer bar. initLare then parks it near the right end of the fuse.
		this.LareSprite = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.LareTextureRegion);
		this.foreground.attachChild(this.LareSprite);

		// Every blast sprite starts at the same hidden spot. ShowBrickAnimation or removeBlock
		// moves it to the hit before showing it.
		this.BomBlastSprite = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.BomBlastTextureRegion);
		this.foreground.attachChild(this.BomBlastSprite);
		this.BomBlastSprite.setVisible(false);

		this.BomBlastSprite11 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.Blast11TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite11);
		this.BomBlastSprite11.setVisible(false);

		this.BomBlastSprite22 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.Blast22TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite22);
		this.BomBlastSprite22.setVisible(false);

		this.BomBlastSprite44 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.Blast44TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite44);
		this.BomBlastSprite44.setVisible(false);

		this.BomBlastSprite55 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.Blast55TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite55);
		this.BomBlastSprite55.setVisible(false);

		this.BomBlastSprite66 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.Blast66TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite66);
		this.BomBlastSprite66.setVisible(false);

		this.BomBlastSprite77 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.Blast77TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite77);
		this.BomBlastSprite77.setVisible(false);

		this.BomBlastSprite88 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.TimerTextureRegion.getHeight(),this.Blast88TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite88);
		this.BomBlastSprite88.setVisible(false);

		// End-state banners, centred and hidden. They are shown when time runs out or lives reach
		// 0.
		this.TimeUpSprite = new Sprite(this.camera.getWidth() / 2 - this.TimeUpTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.TimeUpTextureRegion.getHeight() / 2,this.TimeUpTextureRegion);
		this.TimeUpSprite.setVisible(false);
		this.foreground.attachChild(this.TimeUpSprite);

		this.LostSprite = new Sprite(this.camera.getWidth() / 2 - this.LostTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.LostTextureRegion.getHeight() / 2,this.LostTextureRegion);
		this.LostSprite.setVisible(false);
		this.foreground.attachChild(this.LostSprite);
		
		this.GreatSprite = new Sprite(this.camera.getWidth() / 2 - this.GreatTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.GreatTextureRegion.getHeight() / 2,this.GreatTextureRegion);
		this.GreatSprite.setVisible(false);
		this.foreground.attachChild(this.GreatSprite);

		// No gravity, so balls move only by the velocities set on them and by bounces. The second
		// argument turns sleeping off, so slow bodies are not put to rest.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);

		// Density 0, elasticity 0.5, friction 0.5. The paddle reuses this fixture.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		// Screen Size
		final Shape ground = new Rectangle(0, this.camera.getHeight() - 2, this.camera.getWidth(), 2);
		// The roof is as tall as the score panel, so balls bounce off the panel's lower edge
		// instead of the screen top.
		final Shape roof = new Rectangle(0, 0, this.camera.getWidth(), this.ScorePanalSprite.getHeight());
		// The side walls sit just outside the visible area, 2 px thick.
		final Shape left = new Rectangle(-2, 0, 2, this.camera.getHeight());
		final Shape right = new Rectangle(this.camera.getWidth(), 0, 2, this.camera.getHeight());

		// Only the roof and the sides get bodies. The ground rectangle gets none, so balls fall
		// out of the bottom, where their own y checks catch them.
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);

		this.scene.getFirstChild().attachChild(roof);
		this.scene.getFirstChild().attachChild(left);
		this.scene.getFirstChild().attachChild(right);

		// Registering the world on the scene steps the physics once per frame.
		this.scene.registerUpdateHandler(this.mPhysicsWorld);

		// The small paddle starts with its left edge at screen centre, 15 px above the bottom
		// edge. Its touch handler returns false, so the touch passes on to the scene listener.
		this.paddle = new Sprite(this.camera.getWidth() / 2,this.camera.getHeight() - 15 - this.BoySmallTextureRegion.getHeight(),this.BoySmallTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					
				}

				return false;
			}

		};
		
		// Kinematic, so collisions never push it. Only setTransform in onSceneTouchEvent moves it.
		final Body body3 = PhysicsFactory.createBoxBody(this.mPhysicsWorld,this.paddle, BodyType.KinematicBody, wallFixtureDef);
		// The connector copies the body's position to the sprite but not its rotation.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.paddle, body3, true, false));
		this.mPaddles.add(this.paddle);
		this.scene.getFirstChild().attachChild(this.paddle);

		this.scene.registerTouchArea(this.paddle);

		// The big paddle is hidden until the expand brick's effect swaps it in.
		this.paddle2 = new Sprite(this.camera.getWidth() / 2,this.camera.getHeight() - 15f - this.BoyBigTextureRegion.getHeight(),this.BoyBigTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
				}

				return false;
			}
		};
		// the big paddle shares the small paddle's body
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.paddle2, body3, true, false));
		this.mPaddles.add(this.paddle2);
		this.scene.getFirstChild().attachChild(this.paddle2);

		this.scene.registerTouchArea(this.paddle2);
		this.paddle2.setVisible(false);

		// Binding keeps delivering move and up events to the area that got the down event, even
		// after the finger leaves it.
		this.scene.setTouchAreaBindingEnabled(true);
		// Sound plays when soundFlag is false. When the flag is true the track is paused instead.
		if (!StaticDataD.soundFlag) {
			this.gameSound.play();
		}

		else {
			this.gameSound.pause();
		}

		
		// initBall places the ball from mPaddles index 0, so it must run after the paddles have
		// been added.
		this.initBall(this.scene);

		// From here on, endContact receives every ending contact in the world.
		this.mPhysicsWorld.setContactListener(this);
		
		
		
		this.initLare();
		if (!StaticDataD.soundFlag) {
			this.gameSound.play();
		}

		else {
			this.gameSound.pause();
		}
		
		return this.scene;
	}

	/**
	 * Lays out 15 fuse segments in a row on the timer bar and records their count. It also parks
	 * and animates the spark, and creates the hidden yellow glow shown when a segment burns.
	 */
	private void initLare() {

		// posx starts 2.7 segment widths from the left. posy takes the timer height divided by
		// 1.158 off the screen height, so the row sits slightly below the bar's top edge.
		int posx = (int) (2.7 * this.TimeLareTextureRegion.getWidth());
		int posy = (int) (this.camera.getHeight() - this.TimerTextureRegion.getHeight() / 1.158);
		final int horSpacing = 24;
		// The 15 segments sit 24 px apart, so the first and last left edges are 14 × 24 = 336 px
		// apart. lareCount starts at the segment count.
		for (int r = 0; r < 15; r++) {
			this.addLare(posx, posy);
			posx = posx + horSpacing;
		}

		this.lareCount = this.mLare.size();
		// The spark waits two segment widths in from the right edge until the first tick moves it.
		this.LareSprite.setPosition(this.camera.getWidth() - this.TimeLareTextureRegion.getWidth() * 2,(float) (this.camera.getHeight() - this.TimerTextureRegion.getHeight() / 1.158));
		// Loops frames 0 to 2 at 100 ms each.
		final long[] pFrameDurations = { 100, 100, 100 };
		this.LareSprite.animate(pFrameDurations, 0, 2, true);

		this.LareYellowSprite = new Sprite(this.camera.getWidth() / 2 - this.YellowLareLareTextureRegion.getWidth() / 2,this.camera.getHeight() - this.YellowLareLareTextureRegion.getHeight(),this.YellowLareLareTextureRegion);
		this.LareYellowSprite.setVisible(false);
		this.foreground.attachChild(this.LareYellowSprite);

	}

	/**
	 * Each segment is added to mLare and attached to the foreground. The lareSprite field ends up
	 * holding only the most recently added segment.
	 */
	private void addLare(final int posx, final int posy) {

		this.lareSprite = new Sprite(posx, posy, this.TimeLareTextureRegion);

		this.mLare.add(this.lareSprite);

		this.foreground.attachChild(this.lareSprite);

	}

	/**
	 * Hides the yellow glow 0.5 s after a segment burns. LareAnimation shows and places the glow
	 * before calling this.
	 */
	private void ShowYellow(final float x, final float y) {

		final float mEffectSpawnDelay = 0.5f;
		final TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,false, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				GameLevel5.this.LareYellowSprite.setVisible(false);
			}
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	/**
	 * Starts the repeating fuse timer. launchBall calls this once, guarded by fuseLit.
	 */
	private void LareAnimation() {

		final float mEffectSpawnDelay = 2;
		// The second argument is true, so this timer repeats every 2 s until time runs out.
		final TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Each 2-second tick lowers lareCount and burns the fuse segment at the new index from
				// the right. 15 segments × 2 s gives 30 s before time runs out.
				if (GameLevel5.this.lareCount >= 0) {

					if (GameLevel5.this.lareCount > 0) {
						GameLevel5.this.lareCount--;
					}

					// When lareCount is already 0 it is not lowered, so this reads segment 0 again.
					final Sprite sprite = GameLevel5.this.mLare.get(GameLevel5.this.lareCount);

					GameLevel5.this.LareYellowSprite.setVisible(true);
					// Places the glow about one segment width left of the burnt segment, offset 15
					// px from its corner.
					GameLevel5.this.LareYellowSprite.setPosition(sprite.getX() - GameLevel5.this.TimeLareTextureRegion.getWidth() + 15, sprite.getY()
							- GameLevel5.this.TimeLareTextureRegion.getHeight() / 2 + 15);

					// Centres the spark on the point 15 px right of and 15 px below the segment's
					// top-left corner.
					GameLevel5.this.LareSprite.setPosition(sprite.getX() + 15 - GameLevel5.this.LareSprite.getWidth() * 0.5f, sprite.getY() + 15
							- GameLevel5.this.LareSprite.getHeight() * 0.5f);

					final long[] pFrameDurations = { 100, 100, 100 };
					GameLevel5.this.LareSprite.animate(pFrameDurations, 0, 2, true);
					GameLevel5.this.ShowYellow(sprite.getX() + 15, sprite.getY() + 15);

					sprite.setVisible(false);

				}

				// On the 15th tick lareCount falls from 1 to 0 and segment 0 burns, and this
				// branch runs in that same tick. It shows the time-up banner, stops the timer, and
				// has removeTimer go to the menu 2 s later.
				if (GameLevel5.this.lareCount == 0) {
					GameLevel5.this.TimeUpSprite.setVisible(true);

					GameLevel5.this.getEngine().unregisterUpdateHandler(pTimerHandler);
					GameLevel5.this.removeTimer();

					System.out.println("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");

				}

			}
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	/**
	 * Adds life, which may be negative, to the shared StaticDataD.lives and refreshes the label.
	 * Only an exact result of 0 ends the game, for example 1 life minus 1 from the fuse brick.
	 * livesText must already exist, which is why createHud creates it before calling this with 0.
	 */
	private void changeLives(final int life) {

		StaticDataD.lives += life;
		if (StaticDataD.lives == 0) {
			if (!StaticDataD.soundFlag) {
				this.gameOver.play();
			}
			else {
				this.gameOver.pause();
			}
			this.LostSprite.setVisible(true);
			this.removeTimer();
		}
		this.livesText.setText("Life:           " + StaticDataD.lives);

	}

	/**
	 * Walks a grid where 1 marks a brick and puts cell (r, c) at x = 60c, y = 40r. For example,
	 * row 2, column 5 lands at (300, 80). Cells holding 0 only move the position on.
	 */
	private void initLevel(final int[][] level) {

		int posy = 0;
		final int horSpacing = 60;
		final int vertSpacing = 40;
		for (int r = 0; r < level.length; r++) {
			int posx = 0;
			for (int c = 0; c < level[r].length; c++) {
				if (level[r][c] == 1) {
					this.addBlock(posx, posy);
				}
				posx = posx + horSpacing;
			}
			posy = posy + vertSpacing;
		}
	}

	
	/**
	 * Builds the HUD, which is drawn over the scene, with the level, score and lives labels. It
	 * then calls each change method with 0 so the labels show their first values.
	 */
	private void createHud() {
		final HUD pHUD = new HUD();

		// The last argument is the label's character capacity, here 17, the length of the sample
		// string.
		this.livesText = new ChangeableText(0, 0, this.mFont,"Lives Remaining:", "Lives Remaining:X".length());
		// The lives label sits 2.5 brick widths in from the right edge and a quarter of the
		// panel's height down.
		this.livesText.setPosition(this.camera.getWidth() - (float) (2.5 * this.mBlock1TextureRegion.getWidth()),this.ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(this.livesText);

		this.levelText = new ChangeableText(-1, 0, this.mFont,"Level Remaining:", "Level Remaining:X".length());
		this.levelText.setPosition(1, this.ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(this.levelText);

		// Same capacity of 17, which leaves room for 10 digits after "Score: ".
		this.ScoreText = new ChangeableText(-1, 0, this.mFont,"Level Remaining:", "Level Remaining:X".length());
		this.ScoreText.setPosition((float) (this.ScorePanalTextureRegion.getWidth() / 2.7),this.ScorePanalTextureRegion.getHeight() / 8);
		pHUD.attachChild(this.ScoreText);

		this.getEngine().getCamera().setHUD(pHUD);

		// These calls must come after the three labels are created, because each one sets a
		// label's text.
		this.changeLives(0);
		this.changeLevel(0);
		this.changeScore(0);

	}

	/**
	 * Adds points to the static level score and refreshes the label. Points come from ordinary
	 * bricks (2), special crackers (4) and the Yuppi brick (6). For example, a score of 121 plus 4
	 * from a cracker reaches 125 and completes the level.
	 */
	private void changeScore(final int points) {

		Score += points;
		this.ScoreText.setText("Score: " + Score);
		// Score is static, so it is shared by every instance of this level until the level or the
		// game ends. Reaching 125 adds the whole level score to StaticDataD.scr and
		// opens the level-complete screen.
		if (Score >= 125) {
			StaticDataD.scr += Score;
			Score = 0;

			System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");

			StaticDataD.Level1Flag = true;
			// The level-complete screen is started first; ClearResorces then queues the teardown,
			// and finish closes this activity.
			this.startActivity(new Intent(this.getBaseContext(),LevelCompleteClass.class));
			this.ClearResorces();
			this.finish();
		}

	}

	/**
	 * Adds delta to the static lev counter, but the label always shows StaticDataD.level, which
	 * onLoadResources set to 5.
	 */
	private void changeLevel(final int delta) {
		lev += delta;
		this.levelText.setText("Level: " + StaticDataD.level);
	}

	/**
	 * Shows a modal retry dialog from the UI thread, because Android dialogs must be built there.
	 * Yes restarts this level and No just closes it; both clear fussFlag and the carried total in
	 * StaticDataD.scr.
	 */
	private void loseGameOver() {
		final GameLevel5 level = this;
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				final AlertDialog.Builder builder = new AlertDialog.Builder(
						level);
				builder.setMessage("Game Over\nRetry?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											final DialogInterface dialog,
											final int id) {
										StaticDataD.fussFlag = false;
										StaticDataD.scr = 0;
										// Starts a fresh instance of this level before the current
										// one finishes and clears its resources.
										GameLevel5.this.startActivity(new Intent(
												GameLevel5.this.getBaseContext(),
												GameLevel5.class));

										GameLevel5.this.finish();

										GameLevel5.this.ClearResorces();

										dialog.cancel();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											final DialogInterface dialog,
											final int id) {
										StaticDataD.fussFlag = false;
										StaticDataD.scr = 0;
										GameLevel5.this.ClearResorces();
										GameLevel5.this.finish();
									}
								});
				final AlertDialog alertDialog = builder.create();
				alertDialog.show();

			}
		});
	}

	/**
	 * Creates one static brick at (posx, posy) with the texture at the next shuffled index,
	 * registers it in mBlocks and the base layer, and gives it a body.
	 */
	private void addBlock(final int posx, final int posy) {
		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "+ this.Randomblocks.size());
		this.block = new Sprite(posx, posy,this.blocks.get((this.Randomblocks.get(this.count))));
		
		
				// count runs from 0 to 14 and then wraps, so the 16th brick placed reuses the
				// first brick's texture. The 34 bricks of level1 go through the sequence twice and
				// begin a third pass.
				this.count++;
				
				if (this.count == 15)
				{
						this.count = 0;
				}  
		
		this.mBlocks.add(this.block);
		this.base.attachChild(this.block);

		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				this.block, BodyType.StaticBody, fixtureDef);

		// User data links the body back to its sprite. endContact compares it against mBlocks by
		// reference.
		body.setUserData(this.block);

		// Position is copied to the sprite but rotation is not; a static body never moves anyway.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				this.block, body, true, false));

	}

	/**
	 * Handles the main ball falling below the screen. It costs a life and clears isPlaying so the
	 * next ball follows the paddle. It then removes the old ball on the update thread and makes a
	 * new ball at once.
	 */
	private void deadBall(final AnimatedSprite animatedSprite) {

		this.isPlaying = false;
		this.changeLives(-1);
		// Box2D bodies must not be destroyed during a world step, so the removal is posted to run
		// between steps.
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

				final Scene scene = GameLevel5.this.getEngine().getScene();
				final Body body = GameLevel5.this.mPhysicsWorld
						.getPhysicsConnectorManager().findBodyByShape(
								animatedSprite);
				GameLevel5.this.mPhysicsWorld.unregisterPhysicsConnector(GameLevel5.this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(animatedSprite));
				GameLevel5.this.mPhysicsWorld.destroyBody(body);
				Log.i("Removing", "removing block");
				GameLevel5.this.mBalls.remove(animatedSprite);
				scene.getFirstChild().detachChild(animatedSprite);
			}
		});
		// initBall runs before the posted runnable. It inserts the new ball at slot 0 and pushes
		// the old one to slot 1 until the runnable removes it by reference.
		this.initBall(this.getEngine().getScene());
	}

	/**
	 * Removes an extra ball the same way, without costing a life or touching isPlaying. It also
	 * calls initBall, so each lost extra ball adds a new unlaunched main-slot ball and another
	 * single-wheel sprite.
	 */
	private void deadBall2(final AnimatedSprite animatedSprite) {

		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

				final Scene scene = GameLevel5.this.getEngine().getScene();
				final Body body = GameLevel5.this.mPhysicsWorld
						.getPhysicsConnectorManager().findBodyByShape(
								animatedSprite);
				GameLevel5.this.mPhysicsWorld.unregisterPhysicsConnector(GameLevel5.this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(animatedSprite));
				GameLevel5.this.mPhysicsWorld.destroyBody(body);
				Log.i("Removing", "removing block");
				GameLevel5.this.mBalls.remove(animatedSprite);
				scene.getFirstChild().detachChild(animatedSprite);
			}
		});
		this.initBall(this.getEngine().getScene());
	}

	protected void launchBall() {

		// Guards against relaunching a ball that is already moving. deadBall clears the flag, and
		// the first launch starts the fuse timer.
		if (!this.isPlaying) {

			this.isPlaying = true;

			// Reads slot 0, so the most recently made main ball is the one launched.
			final Body ballBody = this.mPhysicsWorld
					.getPhysicsConnectorManager().findBodyByShape(this.mBalls.get(0));

			// Screen y grows downward and the physics mapping keeps that direction, so a velocity
			// of (0, -10) sends the ball straight up.
			ballBody.setLinearVelocity(new Vector2(0, -10));

			if (!this.fuseLit) {
				this.fuseLit = true;
				this.LareAnimation();
			}

		}

	}

	/**
	 * Creates an extra ball at screen centre in slot 1 and launches it. Unlike the main ball, it
	 * is visible from the start.
	 */
	private void init2Ball(final Scene scene) {

		this.mBall2 = new AnimatedSprite(0, 0, this.ChakriTextureRegion) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				// Counts as lost once its top is 10 px below the bottom edge.
				if (this.mY > GameLevel5.this.camera.getHeight() + 10) {
					GameLevel5.this.deadBall2(this);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				GameLevel5.this.mBall2.setVisible(true);
				GameLevel5.this.singleChakriSprite.setVisible(false);

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}

		};
		// Plays the wheel frames at 50 ms each, looping.
		this.mBall2.animate(50);
		scene.registerTouchArea(this.mBall2);

		this.mBall2.setPosition(this.camera.getWidth() / 2
				- this.ChakriTextureRegion.getWidth() / 2, this.camera
				.getHeight() / 2 - this.ChakriTextureRegion.getHeight() / 2);
		// add(1, …) needs at least one ball already in the list.
		this.mBalls.add(1, this.mBall2);

		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		final Body body2 = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				this.mBall2, BodyType.DynamicBody, fixtureDef);

		// This connector also copies rotation, so the sprite turns with its body.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				this.mBall2, body2, true, true));

		scene.getFirstChild().attachChild(this.mBall2);
		this.launchBall2();
	}

	protected void launchBall2() {

		if (!this.isPlaying2) {

			this.isPlaying2 = true;

			// Reads slot 1, which init2Ball has just filled.
			final Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(this.mBalls.get(1));

			ballBody.setLinearVelocity(new Vector2(0, -10));

		}

	}

	private void init3Ball(final Scene scene) {

		this.mBall3 = new AnimatedSprite(0, 0, this.ChakriTextureRegion) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				if (this.mY > GameLevel5.this.camera.getHeight() + 10) {
					GameLevel5.this.deadBall2(this);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				GameLevel5.this.mBall3.setVisible(true);
				GameLevel5.this.singleChakriSprite.setVisible(false);

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}

		};
		this.mBall3.animate(50);
		scene.registerTouchArea(this.mBall3);

		// Dividing the width by 1.5 instead of 2 starts this ball one sixth of a wheel width left
		// of slot 1's start.
		this.mBall3.setPosition((float) (this.camera.getWidth() / 2 - this.ChakriTextureRegion.getWidth() / 1.5),this.camera.getHeight() / 2 - this.ChakriTextureRegion.getHeight() / 2);

		// add(2, …) needs at least two balls already in the list.
		this.mBalls.add(2, this.mBall3);

		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		final Body body3 = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				this.mBall3, BodyType.DynamicBody, fixtureDef);

		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				this.mBall3, body3, true, true));

		scene.getFirstChild().attachChild(this.mBall3);
		this.launchBall3();
	}

	protected void launchBall3() {

		if (!this.isPlaying3) {

			this.isPlaying3 = true;

			final Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(this.mBalls.get(2));

			ballBody.setLinearVelocity(new Vector2(0, -10));

		}

	}
	/**
	 * Makes a new main ball resting on paddle 0, plus a single-wheel sprite just above it.
	 * Touching either one reveals the ball, and touching the ball also launches it.
	 */
	private void initBall(final Scene scene) {

		this.mBall = new AnimatedSprite(0, 0, this.ChakriTextureRegion) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				// Once its top is 10 px past the bottom edge, deadBall runs, which costs a life
				// and makes the next ball.
				if (this.mY > GameLevel5.this.camera.getHeight() + 10) {
					GameLevel5.this.deadBall(this);
				}
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				GameLevel5.this.mBall.setVisible(true);
				GameLevel5.this.singleChakriSprite.setVisible(false);
				GameLevel5.this.launchBall();

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}

		};

		this.mBall.animate(50);
		// The ball starts hidden. The single-wheel sprite singleChakriSprite stands in for it until one of the two
		// is touched.
		this.mBall.setVisible(false);
		scene.registerTouchArea(this.mBall);

		// Places the ball a few pixels left of the paddle's centre and 15 px above the paddle's
		// top edge.
		this.mBall.setPosition(this.mPaddles.get(0).getX()+ this.mPaddles.get(0).getWidth() / 2 - 10 + 4, this.mPaddles.get(0).getY() - 15);

		
		// Inserted at slot 0, which shifts any existing balls to higher slots.
		this.mBalls.add(0, this.mBall);

		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				this.mBall, BodyType.DynamicBody, fixtureDef);

		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				this.mBall, body, true, true));

		scene.getFirstChild().attachChild(this.mBall);

		// Placed 15 px above the ball. On any touch that is neither down nor move,
		// onSceneTouchEvent puts it back at this offset from paddle 0.
		this.singleChakriSprite = new Sprite(this.mPaddles.get(0).getX()+ this.mPaddles.get(0).getWidth() / 2 - 10 + 4, this.mPaddles.get(0).getY() - 30, this.SingleChakriTextureRegion) {

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				GameLevel5.this.singleChakriSprite.setVisible(false);
				GameLevel5.this.mBall.setVisible(true);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			}

		};

		// Attached straight to the scene rather than to the ball's parent layer.
		scene.attachChild(this.singleChakriSprite);
		scene.registerTouchArea(this.singleChakriSprite);

	}

	

	@Override
	public void onLoadComplete() {
		final boolean fussFlag = StaticDataD.fussFlag;

		// Nine rows of eight columns. The columns step 60 px from x 0 to 420, and the two empty
		// top rows put the first bricks at y 80, below the score panel.
		final int[][] level1 = new int[][] { { 0, 0, 0, 0, 0, 0, 0, 0 },
				{ 0, 0, 0, 0, 0, 0, 0, 0 }, { 1, 1, 1, 0, 0, 1, 1, 1 },
				{ 0, 1, 1, 1, 1, 1, 1, 0 }, { 0, 0, 0, 1, 1, 0, 0, 0 },
				{ 0, 1, 1, 0, 0, 1, 1, 0 }, { 0, 0, 0, 1, 1, 0, 0, 0 },
				{ 0, 1, 1, 1, 1, 1, 1, 0 }, { 1, 1, 1, 1, 1, 1, 1, 1 } };

		initLevel(level1);

		// The HUD is built last, after the bricks exist.
		this.createHud();
	}

	/**
	 * On a down or move touch, it moves the shared paddle body to the touch x and, while the ball
	 * has not been launched, moves the ball there too. The first loop pass always returns true.
	 * Any other action falls through, realigns the single-wheel sprite and the big paddle to
	 * paddle 0, and returns false.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		if (this.mPhysicsWorld != null) {

			if (pSceneTouchEvent.isActionDown()|| pSceneTouchEvent.isActionMove()) {
				for (int i = 0; i < this.mPaddles.size(); i++) {

					final float pX = pSceneTouchEvent.getX();

					// Pixels divided by 32 give Box2D units; for example, a touch at x 240 becomes
					// 7.5. The body's centre goes there, so the paddle centres under the finger.
					final float box2d_x = pX / 32.0f;

					final PhysicsConnector paddlePhysicsConnector = this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.mPaddles.get(i));

					final Body paddleBody = paddlePhysicsConnector.getBody();

					// Keeps the current y and sets the angle to 0.
					paddleBody.setTransform(new Vector2(box2d_x,paddleBody.getPosition().y), 0);

					// isPlaying is false while the ball waits on the paddle, so the ball is
					// dragged along with it.
					if (!this.isPlaying) {
						for (int b = 0; b < this.mBalls.size(); b++) {
							// Every pass reads slot 0, so only the main ball follows the finger.
							final PhysicsConnector bodyPhysicsConnector = this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(this.mBalls.get(0));
							final float pX2 = pSceneTouchEvent.getX();

							final float box2dx = pX2 / 32.0f;

							final Body ballBody = bodyPhysicsConnector.getBody();

							ballBody.setTransform(new Vector2(box2dx,ballBody.getPosition().y), 0);

						}

						return true;

					}

					else {
						return true;
					}

				}
			}
		}

		this.singleChakriSprite.setPosition(this.mPaddles.get(0).getX()+ this.mPaddles.get(0).getWidth() / 2 - 10 + 4,this.mPaddles.get(0).getY() - 30);
		// Sets the big paddle's x to the wheel sprite's x and its y 5 px above paddle 0.
		this.paddle2.setPosition(this.singleChakriSprite.getX(), this.mPaddles.get(0).getY()- 5);
		return false;
	}

	/**
	 * Nothing happens when a contact starts. Bricks are handled in endContact, once the bounce has
	 * been resolved.
	 */
	@Override
	public void beginContact(final Contact contact) {

	}

	/**
	 * Captures the brick sprite now and queues its effect and removal on the update thread. Each
	 * if compares the brick's region with one brick kind, so only the matching effect runs before
	 * the body and sprite are removed.
	 */
	private void removeBlock(final int index) {
		// The index is resolved at once, because mBlocks can change before the runnable runs.
		final Sprite sprite = mBlocks.get(index);
		this.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				// The block was taken when the contact ended. One that is no longer in mBlocks
				// when this runnable runs is dropped without removing anything.
				if (GameLevel5.this.mBlocks.contains(sprite)) {
					// Expand brick: the expand icon falls from the brick to y 700 over 2 s, and
					// then the big paddle replaces the small one.
					if (sprite.getTextureRegion().equals(
							GameLevel5.this.mBlock2TextureRegion)) {
						GameLevel5.this.ShowBrickAnimation(sprite.getX(),
								sprite.getY(), 2);
						GameLevel5.this.expandSprite.setVisible(true);
						final MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 700) {
							@Override
							protected void onModifierFinished(
									final IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									GameLevel5.this.collect.play();
								} else {
									GameLevel5.this.collect.pause();
								}
								GameLevel5.this.expandSprite.setVisible(false);
								GameLevel5.this.paddle2.setVisible(true);
								GameLevel5.this.paddle.setVisible(false);
								super.onModifierFinished(pItem);
							}
						};
						GameLevel5.this.expandSprite.registerEntityModifier(amod1);
					}
					// Multi-ball brick: two extra balls appear near screen centre and launch
					// upward, and launchFlag makes endContact reset their speed too.
					if (sprite.getTextureRegion().equals(
							GameLevel5.this.mBlock4TextureRegion)) {
						GameLevel5.this.ShowBrickAnimation(sprite.getX(),
								sprite.getY(), 2);
						GameLevel5.this.launchFlag = true;
						GameLevel5.this.init2Ball(GameLevel5.this.scene);
						GameLevel5.this.init3Ball(GameLevel5.this.scene);
						
					}
					// Extra-life brick: adds a life at once and drops the life icon to y 700 over
					// 2 s as a pickup effect.
					if (sprite.getTextureRegion().equals(
							GameLevel5.this.mBlock8TextureRegion)) {
						GameLevel5.this.ShowBrickAnimation(sprite.getX(),
								sprite.getY(), 6);
						GameLevel5.this.lifeSprite.setVisible(true);
						GameLevel5.this.changeLives(1);
						final MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 700) {
							@Override
							protected void onModifierFinished(
									final IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									GameLevel5.this.collect.play();
								} else {
									GameLevel5.this.collect.pause();
								}
								GameLevel5.this.lifeSprite.setVisible(false);
								super.onModifierFinished(pItem);
							}
						};
						GameLevel5.this.lifeSprite.registerEntityModifier(amod1);
					}
					// Fuse brick: costs a life, hides the main ball and plays the bomb blast where
					// the ball was. When the four 300 ms frames end, after 1.2 s, fussFlag is set
					// and this level restarts as a new activity.
					if (sprite.getTextureRegion().equals(
							GameLevel5.this.mBlock3TextureRegion)) {
						GameLevel5.this.ShowBrickAnimation(sprite.getX(),
								sprite.getY(), 4);
						GameLevel5.this.changeLives(-1);
						GameLevel5.this.FussSprite.setVisible(true);
						GameLevel5.this.FussSprite.setPosition(sprite.getX(),
								sprite.getY());
						GameLevel5.this.BomBlastSprite
								.setPosition(GameLevel5.this.mBall.getX(),GameLevel5.this.mBall.getY());
						GameLevel5.this.BomBlastSprite.setVisible(true);

						final long[] frameDurration1 = { 300, 300, 300, 300 };
						System.out.println("BBBBBBBBBBBBBBBx= "+GameLevel5.this.mBall.getX()+ "  YYYYYYYYY== "+ GameLevel5.this.mBall.getY());
						GameLevel5.this.mBall.detachSelf();
						GameLevel5.this.BomBlastSprite
								.animate(
										frameDurration1,
										false, new AnimatedSprite.IAnimationListener() {
													@Override
													public void onAnimationEnd(
															final AnimatedSprite pAnimatedSprite) {
														StaticDataD.fussFlag = true;

														GameLevel5.this.BomBlastSprite.setVisible(false);
														
														GameLevel5.this.startActivity(new Intent(GameLevel5.this.getBaseContext(),GameLevel5.class));
														GameLevel5.this.ClearResorces();

														GameLevel5.this.finish();
													}

												});
						// Hides the fuse sprite 0.5 s later.
						GameLevel5.this.removeFuss(3);
					}
					// Ordinary brick, worth 2 points, so 63 of them on their own would reach 125.
					if (sprite.getTextureRegion().equals(
							GameLevel5.this.mBlock1TextureRegion)) {
						GameLevel5.this.ShowBrickAnimation(sprite.getX(),
								sprite.getY(), 1);
						
						GameLevel5.this.changeScore(2);

					}

					// Yuppi brick: shows the Yuppi sprite over the small paddle. After 0.5 s,
					// removeFuss(2) hides it and adds 6 points.
					if (sprite.getTextureRegion().equals(
							GameLevel5.this.mBlock6TextureRegion)) {
						GameLevel5.this.ShowBrickAnimation(sprite.getX(),
								sprite.getY(), 7);
						GameLevel5.this.YuppiSprite.setVisible(true);
						GameLevel5.this.YuppiSprite.setPosition(
								GameLevel5.this.paddle.getX(),
								GameLevel5.this.paddle.getY()
										- GameLevel5.this.paddle.getHeight()
										/ 2);
						GameLevel5.this.removeFuss(2);
					}
					// Special cracker: shows a random frame of the cracker strip, which falls to y
					// 650 over 2 s. 4 points are added when it lands.
					if (sprite.getTextureRegion().equals(
							GameLevel5.this.mBlock5TextureRegion)) {

						GameLevel5.this.ShowBrickAnimation(sprite.getX(),
								sprite.getY(), 6);
						final RandomNum rn = new RandomNum();

						GameLevel5.this.SpecialCrSprite.setCurrentTileIndex(rn
								.next(0, 15));
						GameLevel5.this.SpecialCrSprite.setVisible(true);
						GameLevel5.this.SpecialCrSprite.setPosition(
								sprite.getX(), sprite.getY());
						final MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 650) {
							@Override
							protected void onModifierFinished(
									final IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									GameLevel5.this.collect.play();
								} else {
									GameLevel5.this.collect.pause();
								}
								GameLevel5.this.SpecialCrSprite.setVisible(false);

								GameLevel5.this.changeScore(4);

								super.onModifierFinished(pItem);
							}
						};
						GameLevel5.this.SpecialCrSprite
								.registerEntityModifier(amod1);
					}
					// Shows cracker frame 9 falling to y 650. When it lands, the small paddle
					// replaces the big one, undoing the expand brick.
					if (sprite.getTextureRegion().equals(
							GameLevel5.this.mBlock7TextureRegion)) {
						GameLevel5.this.ShowBrickAnimation(sprite.getX(),
								sprite.getY(), 8);

						GameLevel5.this.SpecialCrRassiBomSprite
								.setCurrentTileIndex(9);

						GameLevel5.this.SpecialCrRassiBomSprite.setVisible(true);

						GameLevel5.this.SpecialCrRassiBomSprite.setPosition(
								sprite.getX(), sprite.getY());
						final MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 650) {
							@Override
							protected void onModifierFinished(
									final IEntity pItem) {

								GameLevel5.this.SpecialCrRassiBomSprite.setVisible(false);
								GameLevel5.this.paddle2.setVisible(false);

								GameLevel5.this.paddle.setVisible(true);

								super.onModifierFinished(pItem);
							}
						};
						GameLevel5.this.SpecialCrRassiBomSprite
								.registerEntityModifier(amod1);
					}

					// Removal mirrors addBlock: the connector and the body go first, then the list
					// entry and the sprite. Destroying the body is allowed here because this runs
					// between physics steps.
					final Scene scene = GameLevel5.this.getEngine().getScene();
					final Body body = GameLevel5.this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sprite);
					GameLevel5.this.mPhysicsWorld.unregisterPhysicsConnector(GameLevel5.this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(sprite));
					GameLevel5.this.mPhysicsWorld.destroyBody(body);
					Log.i("Removing", "removing block");
					GameLevel5.this.mBlocks.remove(sprite);
					GameLevel5.this.base.detachChild(sprite);
				}
			}
		});
	}

	/**
	 * Sets each velocity component to a fixed size while keeping its sign: negative values become
	 * -10 and zero or positive values become 12. For example, (3, -0.5) becomes (12, -10). This
	 * stops bounces from slowing the ball or changing its speed over time. The vector passed in is
	 * changed and returned.
	 */
	private Vector2 adjustVelocity(final Vector2 velocity) {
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
	 * Same rule as adjustVelocity, applied to the extra balls in slots 1 and 2.
	 */
	private Vector2 adjustVelocity2(final Vector2 velocity) {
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
	 * Returns the negation, since x - 2x = -x; for example, 3 gives -3.
	 */
	float TogglePosNeg(final float fInputNumber) {
		return fInputNumber - 2 * fInputNumber;
	}

	/**
	 * Builds a burst of red particles at (mX, mY) that fly outward, shrink and fade. The whole
	 * particle system is detached after 1 s, so the burst is visible for about that long even
	 * though particles are set to expire at 11.5 s.
	 */
	private void createParticles(final float mX, final float mY) {
		this.generator = new Random();
		final CircleOutlineParticleEmitter emitter = new CircleOutlineParticleEmitter(mX, mY, 1f);
		final ParticleSystem particleSystem = new ParticleSystem(emitter, 500.0f, 500.0f, 500, this.mParticleTextureRegion);
		// Additive blending, so overlapping particles brighten each other.
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA,GL10.GL_ONE);
		particleSystem.addParticleInitializer(new ColorInitializer(0.8039216f, 0.0f, 0.0f));
		particleSystem.addParticleModifier(new ColorModifier(0.8f, 1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f));
		particleSystem.addParticleModifier(new ScaleModifier(1.0f, 0.1f, 0.0f, 2.0f));
		particleSystem.addParticleModifier(new ExpireModifier(11.5f));
		particleSystem.addParticleModifier(new AlphaModifier(1.0f, 0.0f, 2.5f, 3.5f));
		particleSystem.addParticleInitializer(new IParticleInitializer() {
			@Override
			public void onInitializeParticle(final Particle pParticle) {
				// nextInt(359) gives 0 to 358 degrees, and cos and sin times 100 give a velocity
				// of size 100. For example, 90° gives (0, 100).
				final int ang = GameLevel5.this.generator.nextInt(359);
 				final float fVelocityX = (float) (Math.cos(Math.toRadians(ang))* 100);
 				final float fVelocityY = (float) (Math.sin(Math.toRadians(ang))* 100);
				final PhysicsHandler physicshandler = new PhysicsHandler(pParticle);
				physicshandler.setVelocity(fVelocityX, fVelocityY);
				GameLevel5.this.TogglePosNeg(fVelocityX);
				GameLevel5.this.TogglePosNeg(fVelocityY);
				pParticle.registerUpdateHandler(physicshandler);
			}
		});
		particleSystem.addParticleModifier(new AlphaModifier(1.0f, 0.0f, 4.5f,11.5f));
		this.getEngine().getScene().getFirstChild().attachChild(particleSystem);

		// A one-shot 1 s timer. Its callback posts the detach through a RunnableHandler so it runs
		// on a later update pass.
		this.getEngine().getScene().registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// OK since we are on the updatehandler for scene code to remove
				// shapes are safe to run here

				final RunnableHandler runnableRemoveHandler = new RunnableHandler();
				GameLevel5.this.getEngine().getScene().registerUpdateHandler(runnableRemoveHandler);
				runnableRemoveHandler.postRunnable(new Runnable() {
					@Override
					public void run() {
						GameLevel5.this.getEngine().getScene().getFirstChild().detachChild(particleSystem);
					}
				});
			}
		}));

	}

	/**
	 * While the main ball is in play, every ending contact first resets the speed of the main ball
	 * and, after the multi-ball brick, of slots 1 and 2. It then checks both bodies for brick user
	 * data.
	 */
	@Override
	public void endContact(final Contact contact) {
		if (this.isPlaying) {
			final Body paddleBody = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(this.mPaddles.get(0));
			final Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(this.mBalls.get(0));
			ballBody.setLinearVelocity(this.adjustVelocity(ballBody.getLinearVelocity()));
			if (this.launchFlag) {
				final Body ballBody2 = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(this.mBalls.get(1));
				ballBody2.setLinearVelocity(this.adjustVelocity2(ballBody2	.getLinearVelocity()));

				final Body ballBody3 = this.mPhysicsWorld.getPhysicsConnectorManager()
						.findBodyByShape(this.mBalls.get(2));
				ballBody3.setLinearVelocity(this.adjustVelocity2(ballBody3.getLinearVelocity()));
			}

			// Either fixture may belong to the brick, so both sides are checked. Walls, paddles
			// and balls carry no user data and are skipped.
			final Body bodyA = contact.getFixtureA().getBody();
			final Body bodyB = contact.getFixtureB().getBody();

			if (bodyA.getUserData() != null) {
				int found = -1;
				// Linear search by reference through the live bricks.
				for (int i = 0; i < this.mBlocks.size(); i++) {
					if (bodyA.getUserData() == this.mBlocks.get(i)) {
						found = i;
					}
				}
				if (found != -1) {
					this.removeBlock(found);
				}
				// Do not remove user data
			}
			if (bodyB.getUserData() != null) {
				int found = -1;
				for (int i = 0; i < this.mBlocks.size(); i++) {
					if (bodyB.getUserData() == this.mBlocks.get(i)) {
						found = i;
					}
				}
				if (found != -1) {
					this.removeBlock(found);
				}
				// Do not remove user data
			}
		}

	}

	/**
	 * Plays the hit sound and a two-frame blast at (x, y) chosen by brickType, then hides the
	 * blast when its frames end. removeBlock passes 1, 2, 4, 6, 7 and 8. Type 3 only hides the
	 * fuse sprite, and values outside 1 to 8 do nothing.
	 */
	private void ShowBrickAnimation(final float x, final float y,
			final int brickType) {
		// 100 ms per frame, so each blast is shown for 0.2 s.
		final long[] frameDurration = { 100, 100 };
		if (!StaticDataD.soundFlag) {
			this.hit.play();
		} else {
			this.hit.pause();
		}

		switch (brickType) {
		case 1:
			this.BomBlastSprite11.setPosition(x, y);
			this.BomBlastSprite11.setVisible(true);
			this.BomBlastSprite11.animate(frameDurration, false,new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel5.this.BomBlastSprite11.setVisible(false);

				}
			});
			break;
		case 2:
			this.BomBlastSprite22.setPosition(x, y);
			this.BomBlastSprite22.setVisible(true);
			this.BomBlastSprite22.animate(frameDurration, false,new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel5.this.BomBlastSprite22.setVisible(false);

				}
			});
			break;
		case 3:
			this.FussSprite.setVisible(false);

			break;
		case 4:
			this.BomBlastSprite44.setPosition(x, y);
			this.BomBlastSprite44.setVisible(true);
			this.BomBlastSprite44.animate(frameDurration, false,new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel5.this.BomBlastSprite44.setVisible(false);

				}
			});
			break;
		case 5:
			this.BomBlastSprite55.setPosition(x, y);
			this.BomBlastSprite55.setVisible(true);
			this.BomBlastSprite55.animate(frameDurration, false,new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel5.this.BomBlastSprite55.setVisible(false);

				}
			});
			break;
		case 6:
			this.BomBlastSprite66.setPosition(x, y);
			this.BomBlastSprite66.setVisible(true);
			this.BomBlastSprite66.animate(frameDurration, false,new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel5.this.BomBlastSprite66.setVisible(false);

				}
			});
			break;
		case 7:
			this.BomBlastSprite77.setPosition(x, y);
			this.BomBlastSprite77.setVisible(true);
			this.BomBlastSprite77.animate(frameDurration, false,new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel5.this.BomBlastSprite77.setVisible(false);

				}
			});
			break;
		case 8:
			this.BomBlastSprite88.setPosition(x, y);
			this.BomBlastSprite88.setVisible(true);
			this.BomBlastSprite88.animate(frameDurration, false,new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel5.this.BomBlastSprite88.setVisible(false);

				}
			});
			break;
		}

	}

	/**
	 * After 2 s, shared run state is reset to a fresh game (score 0, level 1, 5 lives) and the
	 * menu is opened. The timer fires once.
	 */
	protected void removeTimer() {
		final float mEffectSpawnDelay = 2;
		final TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,false, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				

				StaticDataD.scr = 0;
				 // LevelCompleteClass counters go back to 1 along with the rest of the run state.
				 LevelCompleteClass.count=1;
				 LevelCompleteClass.countT=1;
				StaticDataD.level=1;
				StaticDataD.lives=5;
				Score = 0;
				GameLevel5.this.startActivity(new Intent(GameLevel5.this,
						MenuActivity.class));

				GameLevel5.this.ClearResorces();

				GameLevel5.this.finish();

			}
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * After 0.5 s, hides the overlay chosen by i: 2 hides Yuppi and adds 6 points, 3 hides the
	 * fuse sprite, and 5 hides the special cracker. Any other value does nothing.
	 */
	public void removeFuss(final int i) {

		final float mEffectSpawnDelay = 0.5f;
		final TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,false, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				switch (i) {

				case 2: {
					GameLevel5.this.YuppiSprite.setVisible(false);
					GameLevel5.this.changeScore(6);

				}
					break;
				case 3: {
					GameLevel5.this.FussSprite.setVisible(false);

				}
					break;
				case 5: {
					GameLevel5.this.SpecialCrSprite.setVisible(false);

				}
					break;
				}

			}
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Queues a full teardown on the update thread: it stops the engine, empties the lists,
	 * detaches sprites, unloads every atlas and nulls the fields. It then drops handlers and touch
	 * handling and restarts the engine on the emptied scene. Every caller calls finish right after
	 * queueing it.
	 */
	private void ClearResorces() {
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

				GameLevel5.this.mEngine.stop();
				GameLevel5.this.Randomblocks.clear();
				GameLevel5.this.mBlocks.clear();
				GameLevel5.this.mPaddles.clear();
				GameLevel5.this.mBlocks.clear();
				GameLevel5.this.blocks.clear();
				GameLevel5.this.scene.detachChild(GameLevel5.this.Bg);
				GameLevel5.this.scene.detachChild(GameLevel5.this.expandSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.FussSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.YuppiSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.lifeSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.TimerSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.ScorePanalSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.paddle);
				GameLevel5.this.scene.detachChild(GameLevel5.this.paddle2);
				GameLevel5.this.scene.detachChild(GameLevel5.this.LareYellowSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.lareSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.block);
				GameLevel5.this.scene.detachChild(GameLevel5.this.singleChakriSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.SpecialCrSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.SpecialCrRassiBomSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.LareSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.BomBlastSprite);
				GameLevel5.this.scene.detachChild(GameLevel5.this.BomBlastSprite11);
				GameLevel5.this.scene.detachChild(GameLevel5.this.BomBlastSprite22);
				GameLevel5.this.scene.detachChild(GameLevel5.this.BomBlastSprite44);
				GameLevel5.this.scene.detachChild(GameLevel5.this.BomBlastSprite55);
				GameLevel5.this.scene.detachChild(GameLevel5.this.BomBlastSprite66);
				GameLevel5.this.scene.detachChild(GameLevel5.this.BomBlastSprite77);
				GameLevel5.this.scene.detachChild(GameLevel5.this.BomBlastSprite88);
				GameLevel5.this.scene.detachChild(GameLevel5.this.mBall);

				
				
				
				GameLevel5.this.scene.detachSelf();

				// Unloads the same atlas list that onLoadResources loaded, freeing their GL
				// textures.
				GameLevel5.this.mEngine.getTextureManager().unloadTextures(GameLevel5.this.mBuildableTextureBG, GameLevel5.this.mBuildableTexture,GameLevel5.this.mBuildableTextureBall,
								GameLevel5.this.mBuildableTexturePaddle, GameLevel5.this.mBuildableTexturemParticle, GameLevel5.this.mBuildableTexturemParticle,
								GameLevel5.this.mFontTexture, GameLevel5.this.mBuildableTexture2,GameLevel5.this.mBuildableTexture3, GameLevel5.this.mBuildableTexture4,
								GameLevel5.this.mBuildableTexture5,GameLevel5.this.mBuildableTexture6, GameLevel5.this.mBuildableTexture7,GameLevel5.this.mBuildableTexturemExpand,
								GameLevel5.this.mBuildableTexturemFuss,GameLevel5.this.mBuildableTexturemSpecialCr, GameLevel5.this.mBuildableTexturemYuppi,GameLevel5.this.mBuildableTexturemSpecialCrRassiBom,
								GameLevel5.this.mBuildableTexturemSingleBoySmall,GameLevel5.this.mBuildableTexture8,GameLevel5.this.mBuildableTextureLife, GameLevel5.this.mBuildableTexturemChakri,
								GameLevel5.this.mBuildableTexturemSingleBoyBig, GameLevel5.this.mBuildableTexturemSingleChakri,GameLevel5.this.mBuildableTexturemScorePanal, GameLevel5.this.mBuildableTexturemTimer,
								GameLevel5.this.mBuildableTexturemLare, GameLevel5.this.mFontTextureLevel,GameLevel5.this.mBuildableTexturemTimeLare,GameLevel5.this.mBuildableTexturemYellowLare,
								GameLevel5.this.mBuildableTexturemBomBlast,GameLevel5.this.mBuildableTexturemBlast11, GameLevel5.this.mBuildableTexturemBlast22, GameLevel5.this.mBuildableTexturemBlast44,
								GameLevel5.this.mBuildableTexturemBlast55, GameLevel5.this.mBuildableTexturemBlast66, GameLevel5.this.mBuildableTexturemBlast77, GameLevel5.this.mBuildableTexturemBlast88
						);
				
				

				// Nulling the fields drops this activity's references to atlases and sprites once
				// they are unloaded and detached.
				GameLevel5.this.mBuildableTextureBG = null;
				GameLevel5.this.mBuildableTexture = null;
				GameLevel5.this.mBuildableTextureBall = null;
				GameLevel5.this.mBuildableTexturePaddle = null;
				GameLevel5.this.mBuildableTexturemParticle = null;
				GameLevel5.this.mBuildableTexturemParticle= null;
				GameLevel5.this.mFontTexture = null;
				GameLevel5.this.mBuildableTexture2 = null;	
				GameLevel5.this.mBuildableTexture3 = null;
				GameLevel5.this.mBuildableTexture4 = null;
				GameLevel5.this.mBuildableTexture5 = null;
				GameLevel5.this.mBuildableTexture6 = null;
				GameLevel5.this.mBuildableTexture7 = null;
				GameLevel5.this.mBuildableTexturemExpand = null;
				GameLevel5.this.mBuildableTexturemFuss = null;
				GameLevel5.this.mBuildableTexturemSpecialCr = null;
				GameLevel5.this.mBuildableTexturemYuppi = null;
				GameLevel5.this.mBuildableTexturemSpecialCrRassiBom = null;
				GameLevel5.this.mBuildableTexturemSingleBoySmall = null;
				GameLevel5.this.mBuildableTexture8 = null;
				GameLevel5.this.mBuildableTextureLife = null;
				GameLevel5.this.mBuildableTexturemChakri = null;
				GameLevel5.this.mBuildableTexturemSingleBoyBig = null;
				GameLevel5.this.mBuildableTexturemSingleChakri = null;
				GameLevel5.this.mBuildableTexturemScorePanal = null;
				GameLevel5.this.mBuildableTexturemTimer = null;
				GameLevel5.this.mBuildableTexturemLare = null;
				GameLevel5.this.mFontTextureLevel = null;
				GameLevel5.this.mBuildableTexturemTimeLare = null;
				GameLevel5.this.mBuildableTexturemYellowLare = null;
				GameLevel5.this.mBuildableTexturemBomBlast = null;
				GameLevel5.this.mBuildableTexturemBlast11 = null;
				GameLevel5.this.mBuildableTexturemBlast22 = null;
				GameLevel5.this.mBuildableTexturemBlast44 = null;
				GameLevel5.this.mBuildableTexturemBlast55 = null;
				GameLevel5.this.mBuildableTexturemBlast66 = null;
				GameLevel5.this.mBuildableTexturemBlast77 = null;
				GameLevel5.this.mBuildableTexturemBlast88 = null;
				GameLevel5.this.Bg = null;
				GameLevel5.this.expandSprite = null;
				GameLevel5.this.FussSprite = null;
				GameLevel5.this.YuppiSprite = null;
				GameLevel5.this.lifeSprite = null;
				GameLevel5.this.TimerSprite = null;
				GameLevel5.this.ScorePanalSprite = null;
				GameLevel5.this.paddle = null;
				GameLevel5.this.paddle2  = null;
				GameLevel5.this.LareYellowSprite = null;
				GameLevel5.this.lareSprite  = null;
				GameLevel5.this.block = null;
				GameLevel5.this.singleChakriSprite  = null;
				GameLevel5.this.SpecialCrSprite = null;
				GameLevel5.this.SpecialCrRassiBomSprite = null;
				GameLevel5.this.LareSprite = null;
				GameLevel5.this.BomBlastSprite= null;
				GameLevel5.this.BomBlastSprite11 = null;
				GameLevel5.this.BomBlastSprite22 = null;
				GameLevel5.this.BomBlastSprite44 = null;
				GameLevel5.this.BomBlastSprite55 = null;
				GameLevel5.this.BomBlastSprite66 = null;
				GameLevel5.this.BomBlastSprite77 = null;
				GameLevel5.this.BomBlastSprite88 = null;
				GameLevel5.this.mBall = null;
			
				
				// Removes every engine timer, including a fuse that is still running, so none of
				// them fire after the teardown.
				GameLevel5.this.mEngine.clearUpdateHandlers();
				GameLevel5.this.scene.clearUpdateHandlers();
				GameLevel5.this.scene.clearTouchAreas();
				GameLevel5.this.scene.setOnSceneTouchListener(null);
				// The engine restarts on the emptied scene, which now has no touch listener or
				// touch areas.
				GameLevel5.this.mEngine.start();
				GameLevel5.this.mEngine.setScene(GameLevel5.this.scene);
			}
		});
	}

	@Override
	public void preSolve(final Contact contact, final Manifold oldManifold) {
		/* Nothing */
	}

	@Override
	public void postSolve(final Contact contact, final ContactImpulse impulse) {
		/* Nothing */
	}

	@Override
	public final void onPause() {
		super.onPause();
		if (this.gameSound != null) {
			this.gameSound.pause();
		}
	}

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
	 * Back gives up the run. It resets the shared state the same way removeTimer does, opens the
	 * menu, queues the teardown and finishes, and then the default back handling runs too.
	 */
	@Override
	public void onBackPressed() {
		StaticDataD.scr = 0;
		 LevelCompleteClass.count=1;
		 LevelCompleteClass.countT=1;
		StaticDataD.level=1;
		StaticDataD.lives=5;
		Score = 0;
		this.startActivity(new Intent(this,
				MenuActivity.class));
		 

		this.ClearResorces();
		this.finish();
		
		super.onBackPressed();
	}
}
