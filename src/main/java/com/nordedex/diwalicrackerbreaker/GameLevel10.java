/*
 * Runs one level of a paddle-and-ball brick game on AndEngine with Box2D. onLoadResources and
 * onLoadScene build the textures, walls, paddles and ball, and onLoadComplete lays out 70 blocks
 * and the HUD. Touches drag a kinematic paddle body, and touching the ball launches it and lights
 * a fuse timer. endContact snaps ball velocities and queues removeBlock, whose effect depends on
 * the block's texture region. Play ends when the fuse burns out, when lives reach zero, when a
 * bomb block restarts the level, or when the static score passes 250, which swaps in a timed
 * congratulations scene before the menu opens.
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
 * Static fields here (Score, lev, score) belong to the class, not the instance. A GameLevel10
 * started again by the bomb block or the retry dialog begins with whatever the previous instance
 * left, unless a reset path such as removeTimer, changeScore or onBackPressed has already put them
 * back.
 */
public class GameLevel10 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, ContactListener {

	static int score;
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	/**
	 * The 480-pixel width equals initLevel's eight columns at 60 pixels, so a full row spans the
	 * screen exactly. With the 800-pixel height, the paddle's bottom edge sits 15 pixels above the
	 * bottom, and a ball counts as lost once its top passes 810.
	 */
	private static final int CAMERA_HEIGHT = 800;
	/**
	 * lev only changes through changeLevel, and createHud calls that with 0, so it keeps its
	 * starting value here. The HUD's level label reads StaticDataD.level instead.
	 */
	static int lev;
	// ===========================================================
	// Fields
	// ===========================================================
	Scene scene;
	/**
	 * Congscene stays null until changeScore's update-thread runnable calls loadScenesforCong.
	 * ClearResorces hands it to the engine only when currentScene is CONGRATULATIONS, which that
	 * same runnable sets before ClearResorces' own posted runnable runs.
	 */
	private Scene Congscene;
	
	Camera camera;
	/**
	 * These are the two extra balls that an mBlock4 hit creates through init2Ball and init3Ball.
	 * They use the same chakri animation as the main ball. When they fall off the bottom they go
	 * through deadBall2, which costs no life.
	 */
	AnimatedSprite mBall2,mBall3;
	/**
	 * Each flag lets launchBall2 or launchBall3 give its ball the upward start velocity once. They
	 * are set to true there and cleared nowhere in this class.
	 */
	private boolean isPlaying2,isPlaying3;
	/**
	 * Positions in this list carry meaning. Index 0 is the main ball, which launchBall,
	 * onSceneTouchEvent and endContact read. Indexes 1 and 2 are the extra balls, inserted with
	 * add(1, …) and add(2, …). Those inserts need the list to already hold at least one and at
	 * least two entries.
	 */
	private List<AnimatedSprite> mBalls;
	private TextureRegion mBGTextureRegion;
	/**
	 * Index 0 is the small paddle and index 1 the big one. One kinematic body drives both sprites,
	 * so onSceneTouchEvent moves both by moving the body it finds for index 0.
	 */
	private List<Sprite> mPaddles;
	/**
	 * Holds the 15 fuse segments in left-to-right order along the timer strip. LareAnimation hides
	 * them from the end of the list back toward index 0.
	 */
	private List<Sprite> mLare;
	private List<Sprite> mLareCong;
	/**
	 * Holds the blocks still in play, in creation order. endContact identifies a hit block by
	 * comparing a body's user data with these sprites. removeBlock's runnable takes the sprite out
	 * of this list, which is also how a second removal of the same block is recognised.
	 */
	private List<Sprite> mBlocks;
	/**
	 * base holds the block sprites, and foreground holds the pop-ups and the fuse. base is
	 * attached to the scene first, so foreground's sprites are drawn over the blocks.
	 */
	Entity base, foreground;
	private TextureRegion mTexture;
	/**
	 * A zero-gravity world, stepped as a scene update handler. The walls, paddle, balls and blocks
	 * all have their bodies here.
	 */
	private PhysicsWorld mPhysicsWorld;
	private BitmapTextureAtlas mBuildableTexture;
	private BitmapTextureAtlas mBuildableTexture2;
	private BitmapTextureAtlas mBuildableTexture3;
	private BitmapTextureAtlas mBuildableTexture4;
	private BitmapTextureAtlas mBuildableTexture5;
	private BitmapTextureAtlas mBuildableTexture6;
	private BitmapTextureAtlas mBuildableTexture7;
	private BitmapTextureAtlas mBuildableTexture8;
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock5TextureRegion;
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;
	private BitmapTextureAtlas mBitmapTextureAtlasAni1;
	private BitmapTextureAtlas mBitmapTextureAtlasAni2;
	private BitmapTextureAtlas mBitmapTextureAtlasAni3;
	private BitmapTextureAtlas mBitmapTextureAtlasAni4;
	private BitmapTextureAtlas mBitmapTextureAtlasAni5;
	private BitmapTextureAtlas mBitmapTextureAtlasAni6;
	private BitmapTextureAtlas mBitmapTextureAtlasAni7;
	private BitmapTextureAtlas mBitmapTextureAtlasAni8;
	private BitmapTextureAtlas mBitmapTextureAtlasAni9;
	private BitmapTextureAtlas mBitmapTextureAtlasAni10;
	private BitmapTextureAtlas mBitmapTextureAtlasAni11;
	private BitmapTextureAtlas mBitmapTextureAtlasAni12;
	private BitmapTextureAtlas mBitmapTextureAtlasAni13;
	private BitmapTextureAtlas mBitmapTextureAtlasAni14;
	private TextureRegion TextureRegionAni1;
	private TextureRegion TextureRegionAni2;
	private TextureRegion TextureRegionAni3;
	private TextureRegion TextureRegionAni4;
	private TextureRegion TextureRegionAni5;
	private TextureRegion TextureRegionAni6;
	private TextureRegion TextureRegionAni7;
	private TextureRegion TextureRegionAni8;
	private TextureRegion TextureRegionAni9;
	private TextureRegion TextureRegionAni10;
	private TextureRegion TextureRegionAni11;
	private TextureRegion TextureRegionAni12;
	private TextureRegion TextureRegionAni13;
	private TextureRegion TextureRegionAni14;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni1;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni2;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni3;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni4;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni5;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni6;
	private TextureRegion TextureRegionLastAni1;
	private TextureRegion TextureRegionLastAni2;
	private TextureRegion TextureRegionLastAni3;
	private TextureRegion TextureRegionLastAni4;
	private TextureRegion TextureRegionLastAni5;
	private TextureRegion TextureRegionLastAni6;
	private BitmapTextureAtlas mBuildableTextureLife;
	private TextureRegion LifeTextureRegion;
	private Sprite lifeSprite, boySprite;
	private TextureRegion BoySmallTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
	private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
	private TextureRegion BoyBigTextureRegion;
	private BitmapTextureAtlas mBitmapTextureAtlasBoy;
	private TextureRegion TextureRegionBoy;
	private BitmapTextureAtlas mBitmapTextureAtlasBom;
	private TextureRegion TextureRegionBom;
	private TextureRegion TextureRegionRocket2;
	private TextureRegion TextureRegionRocket1;
	private AnimatedSprite anarAniSprite;
	private Sprite anarSprite;
	private TiledTextureRegion AnarAniTextureRegion;
	private BitmapTextureAtlas mBitmapTextureAtlasAnar;
	private BitmapTextureAtlas mBuildableTexturePaddle;
	private TextureRegion mPaddleTextureRegion;
	Sprite paddle;
	Sprite paddle2;
	private TextureRegion mBallTextureRegion;
	private BitmapTextureAtlas mBuildableTextureBall;
	private TextureRegion mParticleTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemParticle;
	/**
	 * hit plays through ShowBrickAnimation on each block removal and is also the sound onResume
	 * restarts; gameSound is the level's background track. When StaticDataD.soundFlag is true,
	 * every play call is replaced by pause.
	 */
	private Sound hit,gameSound;
	// Fonts
	private Font mFont, mFontMenu, mFontLevel;
	private BitmapTextureAtlas mFontTexture, mFontTextureMenu,
			mFontTextureLevel, mFontTextureQ;
	// Score text
	private ChangeableText ScoreText;
	/**
	 * These texts sit on the HUD attached to the camera, so they stay fixed on screen.
	 * changeLevel, changeLives and changeScore write to them and so depend on createHud having
	 * run.
	 */
	private ChangeableText levelText;
	private ChangeableText livesText;
	private TextureRegion YuppiTextureRegion;
	private TextureRegion FussTextureRegion;
	private TextureRegion LostTextureRegion;
	private TiledTextureRegion ChakriTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private TiledTextureRegion Blast11TextureRegion;
	private TiledTextureRegion Blast22TextureRegion;
	private Sprite BlastAniSprite1;
	private Sprite BlastAniSprite2;
	private Sprite BlastAniSprite3;
	private Sprite BlastAniSprite4;
	private Sprite BlastAniSprite5;
	private Sprite BlastAniSprite6;
	private Sprite BlastAniSprite7;
	private Sprite BlastAniSprite8;
	private Sprite BlastAniSprite9;
	private Sprite BlastAniSprite10;
	private Sprite BlastAniSprite11;
	private Sprite BlastAniSprite12;
	private Sprite BlastAniSprite13;
	private Sprite BlastAniSprite14;
	private AnimatedSprite BomBlastSprite11;
	private BitmapTextureAtlas mBuildableTexturemBlast11;
	private TiledTextureRegion SpecialCrTextureRegion;
	private AnimatedSprite SpecialCrSprite;
	private TiledTextureRegion LareTextureRegion;
	private TextureRegion TimeLareTextureRegion;
	private TextureRegion ExpandTextureRegion;
	private TextureRegion SingleChakriTextureRegion;
	private AnimatedSprite BomBlastSprite;
	private TiledTextureRegion BomBlastTextureRegion;
	private Sprite ScorePanalSprite;
	private TextureRegion ScorePanalTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemGreat;
	private BitmapTextureAtlas mBuildableTexturemTimeUp;
	private BitmapTextureAtlas mBuildableTexturemTimer;
	private Sprite YuppiSprite;
	private Sprite GreatSprite;
	private Sprite TimeUpSprite;
	private Sprite TimerSprite;
	private TextureRegion GreatTextureRegion;
	private TextureRegion TimeUpTextureRegion;
	private TextureRegion TimerTextureRegion;
	private Sprite FussSprite;
	private Sprite LostSprite;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private AnimatedSprite LareSprite;
	/**
	 * A new Random is assigned on each createParticles call. That call's particle initializer
	 * reads it to give each particle its direction.
	 */
	Random generator;
	private Sprite chakriSprite2, chakriSprite3,chakriSprite4;
	private BitmapTextureAtlas mBuildableTexturemSingleChakri;
	private TextureRegion TextureRegionChakriCong;
	private TextureRegion TextureRegionChakriCong1;
	private TextureRegion TextureRegionChakriCong2;
	private TextureRegion TextureRegionChakriCong3;
	private TextureRegion TextureRegionChakriCong4;
	private TextureRegion TextureRegionChakriCong5;
	private TextureRegion TextureRegionChakriCong6;
	private TextureRegion TextureRegionChakriCong7;
	private TextureRegion TextureRegionChakriCong8;
	private BitmapTextureAtlas mBuildableTexturemBomBlast;
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private AnimatedSprite SpecialCrRassiBomSprite;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong1;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong2;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong3;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong4;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong5;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong6;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong7;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong8;
	private TextureRegion TextureRegionBotal;
	private Sprite botalSprite1;
	private BitmapTextureAtlas mBitmapTextureAtlasRocket1;
	private BitmapTextureAtlas mBitmapTextureAtlasRocket2;
	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriAni;
	private BitmapTextureAtlas mBuildableTexturemTimeLare;
	private BitmapTextureAtlas mBuildableTexturemSpecialAnarAni;
	private BitmapTextureAtlas mBuildableTexturemBlast22;
	private BitmapTextureAtlas mBuildableTexturemYellowLare;
	private BitmapTextureAtlas mBitmapTextureAtlasCong1;
	private TextureRegion TextureRegionCong1;
	private BitmapTextureAtlas mBitmapTextureAtlasCong2;
	private TextureRegion TextureRegionCong2;
	private Sprite rocket1Sprite1;
	private Sprite rocket2Sprite1;
	private BitmapTextureAtlas mBuildableTexturemBlast44;
	private TiledTextureRegion Blast44TextureRegion;
	private TiledTextureRegion Blast55TextureRegion;
	private TiledTextureRegion Blast66TextureRegion;
	private TiledTextureRegion Blast77TextureRegion;
	private TiledTextureRegion Blast88TextureRegion;
	private AnimatedSprite BomBlastSprite44;
	private AnimatedSprite BomBlastSprite55;
	private AnimatedSprite BomBlastSprite66;
	private AnimatedSprite BomBlastSprite77;
	private AnimatedSprite BomBlastSprite88;
	private BitmapTextureAtlas mBuildableTexturemBlast55;
	private BitmapTextureAtlas mBuildableTexturemBlast66;
	private BitmapTextureAtlas mBuildableTexturemBlast77;
	private BitmapTextureAtlas mBuildableTexturemBlast88;
	
	private TextureRegion TextureRegionAnar;
	/**
	 * A shuffled order of indexes into blocks, filled once in onLoadScene. addBlock walks its
	 * first 20 entries using count, so the 70-block layout repeats the same 20-texture sequence
	 * three and a half times.
	 */
	ArrayList<Integer> Randomblocks; 
	ArrayList<Integer> block1,block2,block3,block4,block5,block6,block7;
	/**
	 * The pool of block textures addBlock draws from. A region listed several times turns up on
	 * that many more blocks.
	 */
	ArrayList<TextureRegion> blocks;
	
	Intent ii;
	int count2=0;
	int count3=0;
	/**
	 * Counts the fuse segments still shown. initLare sets it to 15, and LareAnimation steps it
	 * down until it reaches 0, which triggers time-up.
	 */
	int lareCount;

	private Sprite chakriSprite5;

	private Sprite chakriSprite6;

	private Sprite chakriSprite7;

	private Sprite chakriSprite8;

	private AnimatedSprite BomBlastSprite22;

	private Sprite lLastBlastAniSprite5;

	private Sprite LastBlastAniSprite3;

	private Sprite lLastBlastAniSprite6;

	private Sprite lLastBlastAniSprite4;

	private Sprite LastBlastAniSprite4;

	private Sprite LastBlastAniSprite1;

	private Sprite LastBlastAniSprite2;

	private Sprite lLastBlastAniSprite1;

	private Sprite LastBlastAniSprite6;

	private Sprite lLastBlastAniSprite3;

	private Sprite LastBlastAniSprite5;

	private Sprite lLastBlastAniSprite2;

	private BitmapTextureAtlas mBuildableTexturemBg;

	private BitmapTextureAtlas mBuildableTexturemBg1;

	private TextureRegion BgTextureRegion;

	private TextureRegion BgTextureRegion1;

	private Sprite Bg;

	private Sprite Bg1;

	Sprite expandSprite;

	Sprite singleChakriSprite;

	private Sprite CongSprite3;

	private Sprite CongSprite1;

	private Sprite CongSprite2;

	/**
	 * Together with cxa1, gives the point on which showChakriAnim centres each chakri frame.
	 * loadScenesforCong computes both.
	 */
	private int cya1;

	private BitmapTextureAtlas mBuildableTexturemLare;
	/**
	 * Becomes true when an mBlock4 hit spawns the extra balls. From then on endContact also snaps
	 * the velocities of mBalls entries 1 and 2, so both entries must exist whenever this is true.
	 */
	private boolean launchFlag;
	private int congy;
	private int congy1;
	private int congy2;
	private int congy3;
	private int congx;
	private int congx1;
	private int congx2;
	private int congx3;
	/**
	 * Frame counter for showCongAni, cycling 1, 2, 3.
	 */
	private int countCong1=1;
	private Sprite lareSprite;
	private Sprite LareYellowSprite;
	private TextureRegion YellowLareLareTextureRegion;

	private BitmapTextureAtlas mBitmapTextureAtlasCong3;

	private TextureRegion TextureRegionCong3;

	private BitmapTextureAtlas mBuildableTexturemFuss;

	private BitmapTextureAtlas mBuildableTexturemLost;

	/**
	 * ClearResorces' posted runnable reads this to decide whether to keep the engine's update
	 * handlers and which scene to set. changeScore switches it to CONGRATULATIONS before calling
	 * ClearResorces.
	 */
	private SceneType currentScene = SceneType.GAME;
	/**
	 * The level score. It is static, so it survives restarts by the bomb block and the retry
	 * dialog. changeScore sets it back to 0 once it passes 250, and removeTimer and onBackPressed
	 * also zero it.
	 */
	static int Score;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// The camera's origin is 0,0, so scene coordinates are the pixels of the 480x800 view,
		// with y growing downward.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// FillResolutionPolicy stretches the fixed 480x800 camera over the whole display. Layout
		// code can therefore treat camera width and height as constants.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT,
				new FillResolutionPolicy(), this.camera);

		// Touch events arrive on the update thread, the same thread that steps the physics world.
		// This lets onSceneTouchEvent call setTransform on bodies directly, without posting a
		// runnable.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		// Sound and music must be enabled on the options before the engine is built, because
		// onLoadResources and loadResourcesforCong create every Sound from this engine's sound
		// manager.
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}

/**
 * Activity for level 10; it also serves as the scene touch listener and the Box2D contact
 * listener. Each drawable gets its own atlas, and every atlas must appear in the loadTextures call
 * at the end of onLoadResources.
 */
	//---------------------------------------------
	// SOUNDS
	//---------------------------------------------

	private Sound collect;
	private Sound gameOver;

	//---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	//---------------------------------------------

	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private TextureRegion mBlock1TextureRegion;

	@Override
	public void onLoadResources() {

		// SOUNDS
		SoundFactory.setAssetBasePath("mfx/");
		// A failed load is only logged, and the affected Sound fields then stay null. onPause and
		// onResume test hit for null, but the other play and pause calls in this class do not.
		try {
			this.gameSound= SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "background.mid");
			this.hit= SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bonushit.mid");
			this.collect= SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "collection.mid");
			this.gameOver= SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "over.mid");
			
		}
		catch (final IOException e) {
			Debug.e(e);
		}
		// Set before createHud runs, so the first changeLevel(0) shows level 10. removeTimer,
		// changeScore and onBackPressed later set it back to 1.
		StaticDataD.level=10;

		// TEXTURES & TEXTURE REGIONS
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// A 512x1024 atlas is the power-of-two size that holds a full-screen 480x800 background.
		// onLoadScene centres this region on the camera.
		this.mBuildableTextureBG= new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBGTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBG, this, "bg-5.png", 0,0);

		// Each block texture gets its own 64x64 atlas at offset 0,0. removeBlock picks a block's
		// effect by comparing its texture region with these fields using equals, so the effect
		// follows the field a region is stored in.
		this.mBuildableTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "1.png", 0, 0);
		this.mBuildableTexture2 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "2.png", 0, 0);
		this.mBuildableTexture3 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// From here the field numbers and file names differ: mBlock3 loads 4.png, mBlock4 loads
		// 5.png, and so on up to mBlock8 with 9.png. removeBlock's effects are keyed on the
		// fields, so changing a file name here does not move an effect.
		this.mBlock3TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture3, this, "4.png", 0, 0);
		this.mBuildableTexture4 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture4, this, "5.png", 0, 0);
		this.mBuildableTexture5 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock5TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture5, this, "6.png", 0, 0);
		this.mBuildableTexture6 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock6TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture6, this, "7.png", 0, 0);
		this.mBuildableTexture7 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock7TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture7, this, "8.png", 0, 0);
		this.mBuildableTexture8 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock8TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture8, this, "9.png", 0, 0);

		this.mBuildableTextureLife = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LifeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureLife, this, "oneup.png", 0, 0);

		this.mBuildableTextureBall = new BitmapTextureAtlas( 32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBall, this, "ball.png", 0, 0);
		
		this.mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas( 256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoySmall, this, "boy-2.png", 0, 0);
		this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas( 256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoyBig,  this, "boy-1.png", 0, 0);
		
		this.mBuildableTexturePaddle = new BitmapTextureAtlas( 64, 16,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturePaddle,this, "paddle.png", 0, 0);
		
		this.mBuildableTexturemParticle = new BitmapTextureAtlas( 32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemParticle,this, "particle.png", 0, 0);
	
		this.mBuildableTexturemExpand= new BitmapTextureAtlas( 64, 16,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemExpand,this, "expand.png", 0, 0);
	
		this.mBuildableTexturemFuss= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.FussTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemFuss,this, "fhuss.png", 0, 0);	
		
		this.mBuildableTexturemSpecialCr= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Sixteen tiles in one row. On an mBlock5 hit, removeBlock shows the tile picked by
		// rn.next(0, 15).
		this.SpecialCrTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCr,this, "crackers.png", 0, 0,16,1);	
		
		this.mBuildableTexturemSpecialCrRassiBom= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The same image is loaded into a second atlas and region for SpecialCrRassiBomSprite.
		// removeBlock fixes that sprite at tile 9, while SpecialCrSprite takes a random tile from
		// its own region.
		this.SpecialCrRassiBomTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCrRassiBom,this, "crackers.png", 0, 0,16,1);	
		
		this.mBuildableTexturemYuppi= new BitmapTextureAtlas( 256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYuppi,this, "yuppi.png", 0, 0);	
		
		this.mBuildableTexturemChakri= new BitmapTextureAtlas( 256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six frames in one row. Each ball animates at 50 ms per frame, so one full spin takes 300
		// ms.
		this.ChakriTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemChakri,this, "game-chakri-1.png", 0, 0,6,1);
		
		this.mBuildableTexturemSingleChakri= new BitmapTextureAtlas( 32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SingleChakriTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleChakri,this, "chakri1.png", 0, 0);	
		
		this.mBuildableTexturemTimer= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimerTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimer,this, "timer.png", 0, 0);	
		
		this.mBuildableTexturemScorePanal= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ScorePanalTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemScorePanal,this, "scor-penal2.png", 0, 0);	
		
		this.mBuildableTexturemLare= new BitmapTextureAtlas( 128, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four tiles in one row, but LareSprite's animate calls cycle only tiles 0 to 2, at 100 ms
		// each.
		this.LareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemLare,this, "lar1.png", 0, 0,4,1);	
		
		this.mFontTextureLevel = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 10-point bold white font. It is loaded together with mFont, but the HUD texts are
		// built from the 24-point mFont.
		this.mFontLevel = new Font(this.mFontTextureLevel,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true, Color.WHITE);
		
		this.mBuildableTexturemTimeLare= new BitmapTextureAtlas( 512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeLareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeLare,this, "time-lar.png", 0, 0);	
		
		this.mBuildableTexturemYellowLare= new BitmapTextureAtlas( 32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YellowLareLareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYellowLare,this, "yellow.png", 0, 0);	
		
		this.mBuildableTexturemBomBlast= new BitmapTextureAtlas( 256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four tiles. The bomb-block hit in removeBlock plays them at 300 ms each, 1.2 seconds in
		// all, before the level restarts.
		this.BomBlastTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBomBlast,this, "bomb-blast.png", 0, 0,4,1);		
		
		this.mBuildableTexturemBlast11= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each brick-break effect atlas holds two tiles. ShowBrickAnimation plays them once, at
		// 100 ms per frame, and then hides the sprite.
		this.Blast11TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast11,this, "11.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast22= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast22TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast22,this, "22.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast44= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast44TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast44,this, "44.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast55= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast55TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast55,this, "55.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast66= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast66TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast66,this, "66.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast77= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast77TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast77,this, "77.png", 0, 0,2,1);	
		
		this.mBuildableTexturemBlast88= new BitmapTextureAtlas( 128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast88TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast88,this, "88.png", 0, 0,2,1);	
		
		this.mBuildableTexturemTimeUp= new BitmapTextureAtlas( 512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeUpTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeUp,this, "timeup.png", 0, 0);	
		
		this.mBuildableTexturemLost=new BitmapTextureAtlas( 512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LostTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemLost,this, "blnt.png", 0, 0);	
		
		this.mBuildableTexturemGreat=new BitmapTextureAtlas( 512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.GreatTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemGreat,this, "good-going.png", 0, 0);	
		
		this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontTexture,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);

		// Only the atlases passed here are uploaded. ClearResorces passes the same list to
		// unloadTextures, so an atlas added to one call should be added to the other.
		this.getEngine().getTextureManager().loadTextures(
				this.mBuildableTextureBG,
				this.mBuildableTexture,
				this.mBuildableTextureBall,
				this.mBuildableTexturePaddle,
				this.mBuildableTexturemParticle,
				this.mBuildableTexturemParticle,
				this.mFontTexture, 
				this.mBuildableTexture2,
				this.mBuildableTexture3,
				this.mBuildableTexture4,
				this.mBuildableTexture5,
				this.mBuildableTexture6,
				this.mBuildableTexture7,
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
				this.mBuildableTexturemLare,
				this.mFontTextureLevel,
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
				this.mBuildableTexturemGreat
			);

		// The fonts are registered after their atlases are in the loadTextures call above.
		// createHud later builds all three texts from mFont.
		this.mEngine.getFontManager().loadFonts(this.mFont,this.mFontLevel);

	}

	@Override
	public Scene onLoadScene() {

		// Logs the frame rate at intervals for as long as the engine runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		// The collections are created here rather than where they are declared. initBall, addBlock
		// and the touch and contact callbacks all rely on onLoadScene having run first.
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
		// Of the 22 entries, mBlock6 appears 11 times, mBlock5 five times, and mBlock1, 2, 3, 4, 7
		// and 8 once each. addBlock reaches an entry only through an index held in Randomblocks,
		// so an entry's position matters only through those indexes.
		blocks.add(mBlock6TextureRegion);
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
		blocks.add(mBlock5TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock2TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock7TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock3TextureRegion);
		blocks.add(mBlock5TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock8TextureRegion);
		// While isPlaying is false the ball rides the paddle. onSceneTouchEvent drags it along,
		// and endContact ignores contacts, so no block can be removed before launch.
		isPlaying = false;

		// Draws values from rn.next(0, 20) and keeps only ones not already present, repeating
		// until 21 distinct values are collected. The loop can finish only if that call can return
		// 21 different values.
		RandomNum rn = new RandomNum();
		while (Randomblocks.size() != 21) {
			int rand = rn.next(0, 20);
			if (!Randomblocks.contains(rand))
				Randomblocks.add(rand);

		}

		// Walls, paddles, balls and particles are later attached to getFirstChild(), blocks to
		// base, and pop-ups and the fuse to foreground. Because base is attached before
		// foreground, blocks are drawn first.
		scene = new Scene(2);

		base = new Entity();
		foreground = new Entity();
		scene.attachChild(base);
		scene.attachChild(foreground);
		// This colour background is replaced a few lines below by the sprite background built from
		// Bg.
		scene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		scene.setOnSceneTouchListener(this);

		// Centred on the camera: x = 240 - width/2 and y = 400 - height/2.
		Bg = new Sprite(
				(camera.getWidth() / 2.0f - this.mBGTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - this.mBGTextureRegion.getHeight() / 2),
				mBGTextureRegion);
		SpriteBackground sb = new SpriteBackground(Bg);
		scene.setBackground(sb);

		// Each pop-up sprite is built once, hidden and reused. removeBlock moves it to the hit
		// block or the paddle when it shows it.
		expandSprite = new Sprite(
				(camera.getWidth() / 2.0f - ExpandTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - ExpandTextureRegion.getHeight() / 2),
				ExpandTextureRegion);
		expandSprite.setVisible(false);

		foreground.attachChild(expandSprite);

		FussSprite = new Sprite(
				(camera.getWidth() / 2.0f - FussTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - FussTextureRegion.getHeight() / 2),
				FussTextureRegion);
		FussSprite.setVisible(false);

		foreground.attachChild(FussSprite);

		// Unlike its neighbours, this position subtracts the full region height, not half, so the
		// sprite's bottom edge starts at the vertical centre. removeBlock moves it onto the hit
		// block before showing it.
		SpecialCrSprite = new AnimatedSprite((camera.getWidth() / 2.0f
				- SpecialCrTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - SpecialCrTextureRegion.getHeight()),
				SpecialCrTextureRegion);
		SpecialCrSprite.setVisible(false);

		foreground.attachChild(SpecialCrSprite);

		YuppiSprite = new Sprite(
				(camera.getWidth() / 2.0f - FussTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - FussTextureRegion.getHeight() / 2),
				YuppiTextureRegion);
		YuppiSprite.setVisible(false);

		foreground.attachChild(YuppiSprite);

		SpecialCrRassiBomSprite = new AnimatedSprite(
				(camera.getWidth() / 2.0f - SpecialCrTextureRegion.getWidth()
						/ 2),
				(camera.getHeight() / 2.0f - SpecialCrTextureRegion.getHeight()
						/ 2), SpecialCrRassiBomTextureRegion);
		SpecialCrRassiBomSprite.setVisible(false);

		foreground.attachChild(SpecialCrRassiBomSprite);

		lifeSprite = new Sprite(
				(camera.getWidth() / 2.0f - FussTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - FussTextureRegion.getHeight() / 2),
				LifeTextureRegion);
		lifeSprite.setVisible(false);

		foreground.attachChild(lifeSprite);

		// The timer strip sits on the bottom edge, at y = 800 minus its height, and the score
		// panel at the top, at y = 0. The fuse segments and LareSprite are laid over the timer
		// strip.
		TimerSprite = new Sprite(
				(camera.getWidth() / 2.0f - TimerTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				TimerTextureRegion);
		
		foreground.attachChild(TimerSprite);

		ScorePanalSprite = new Sprite((camera.getWidth() / 2.0f
				- ScorePanalTextureRegion.getWidth() / 2), 0,
				ScorePanalTextureRegion);

		foreground.attachChild(ScorePanalSprite);

		LareSprite = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				LareTextureRegion);
		
		foreground.attachChild(LareSprite);

		// The blast sprites all start hidden at the same spot. ShowBrickAnimation moves one to the
		// broken block's top-left corner, plays it once and hides it again.
		BomBlastSprite = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				BomBlastTextureRegion);
		
		foreground.attachChild(BomBlastSprite);
		BomBlastSprite.setVisible(false);

		BomBlastSprite11 = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				Blast11TextureRegion);
		
		foreground.attachChild(BomBlastSprite11);
		BomBlastSprite11.setVisible(false);

		BomBlastSprite22 = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				Blast22TextureRegion);
		
		foreground.attachChild(BomBlastSprite22);
		BomBlastSprite22.setVisible(false);

		BomBlastSprite44 = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				Blast44TextureRegion);
		
		foreground.attachChild(BomBlastSprite44);
		BomBlastSprite44.setVisible(false);

		BomBlastSprite55 = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				Blast55TextureRegion);
		
		foreground.attachChild(BomBlastSprite55);
		BomBlastSprite55.setVisible(false);

		BomBlastSprite66 = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				Blast66TextureRegion);
		
		foreground.attachChild(BomBlastSprite66);
		BomBlastSprite66.setVisible(false);

		BomBlastSprite77 = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				Blast77TextureRegion);
		
		foreground.attachChild(BomBlastSprite77);
		BomBlastSprite77.setVisible(false);

		BomBlastSprite88 = new AnimatedSprite((camera.getWidth() / 2.0f
				- LareTextureRegion.getWidth() / 2),
				(camera.getHeight() - TimerTextureRegion.getHeight()),
				Blast88TextureRegion);
		
		foreground.attachChild(BomBlastSprite88);
		BomBlastSprite88.setVisible(false);

		TimeUpSprite = new Sprite(
				(camera.getWidth() / 2.0f - TimeUpTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - TimeUpTextureRegion.getHeight() / 2),
				TimeUpTextureRegion);

		TimeUpSprite.setVisible(false);

		foreground.attachChild(TimeUpSprite);

		LostSprite = new Sprite(
				(camera.getWidth() / 2.0f - LostTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - LostTextureRegion.getHeight() / 2),
				LostTextureRegion);
		LostSprite.setVisible(false);
	
		foreground.attachChild(LostSprite);

		GreatSprite = new Sprite(
				(camera.getWidth() / 2.0f - GreatTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - GreatTextureRegion.getHeight() / 2),
				GreatTextureRegion);

		GreatSprite.setVisible(false);
	
		foreground.attachChild(GreatSprite);

		// There is no gravity and sleeping is off. Balls move only by the velocities that
		// launchBall and endContact set, plus collisions, and bodies stay simulated however slow
		// they become.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);

		// bottom gets no physics body and is not attached, so the lower edge is open. A ball that
		// drops below 810 pixels is caught by its own onManagedUpdate check instead.
		Shape bottom = new Rectangle(0, camera.getHeight() - 2,
				camera.getWidth(), 2);
		
		// The roof is as tall as the score panel, so balls rebound off the panel's lower edge
		// rather than travelling under it.
		Shape roof = new Rectangle(0, 0, camera.getWidth(),
				ScorePanalSprite.getHeight());

		// Two-pixel walls just outside x = 0 and x = 480 keep the balls inside the camera's width.
		Shape left = new Rectangle(-2, 0, 2, camera.getHeight());
		Shape right = new Rectangle(camera.getWidth(), 0, 2, camera.getHeight());

		// Density 0, elasticity 0.5 and friction 0.5; the same definition is reused for the walls
		// and the paddle body. Bounces alone lose speed at this elasticity, and endContact makes
		// up for it by resetting ball velocities after each contact.
		FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);

		PhysicsFactory.createBoxBody(mPhysicsWorld, roof,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, left,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, right,
				BodyDef.BodyType.StaticBody, wallFixtureDef);

		// The walls are attached for drawing; collisions come from the static bodies created just
		// above.
		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);

		// Registering the world on the scene makes it step once per scene update. ClearResorces'
		// scene.clearUpdateHandlers drops it, which ends physics steps and contact callbacks for
		// the level.
		this.scene.registerUpdateHandler(this.mPhysicsWorld);

		// The paddle's left edge starts at x = 240, with its bottom edge 15 pixels above the
		// screen's bottom. Its onAreaTouched does nothing and returns false, so the event is not
		// consumed here.
		paddle = new Sprite(camera.getWidth() / 2, camera.getHeight() - 15
				- this.BoySmallTextureRegion.getHeight(),
				this.BoySmallTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionDown()) {

				}

				return false;

			}
		};
		// A kinematic body ignores collision forces and moves only when onSceneTouchEvent sets its
		// transform. Balls rebound off it while it stays wherever the finger put it.
		final Body body3 = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				paddle, BodyDef.BodyType.KinematicBody, wallFixtureDef);
		// Position only: the sprite follows the body's location but not its rotation.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				paddle, body3, true, false));
		mPaddles.add(paddle);
		scene.getFirstChild().attachChild(paddle);
		scene.registerTouchArea(paddle);

		paddle2 = new Sprite(camera.getWidth() / 2, camera.getHeight() - 15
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

		// paddle2 is tied to body3, the small paddle's body, through a second connector, so both
		// sprites track one body. Switching paddle size is only a visibility swap, and the
		// collision box keeps the small paddle's size.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				paddle2, body3, true, false));
		mPaddles.add(paddle2);
		scene.getFirstChild().attachChild(paddle2);
		scene.registerTouchArea(paddle2);
		paddle2.setVisible(false);
		// With binding on, a touch that goes down inside an area keeps being delivered to that
		// area as it moves, even after it leaves the area.
		scene.setTouchAreaBindingEnabled(true);

		// soundFlag true means muted: the track plays when the flag is false and is paused
		// otherwise. The same check runs again after initLare.
		if (!StaticDataD.soundFlag) {
			gameSound.play();
		} else {
			gameSound.pause();
		}

		// initBall reads mPaddles.get(0) to place the ball, so it must run after the paddles have
		// been added.
		initBall(scene);

		mPhysicsWorld.setContactListener(this);

		// initLare only lays out the fuse. The first launchBall starts the timer that burns it.
		initLare();
		if (!StaticDataD.soundFlag) {
			gameSound.play();
		} else {
			gameSound.pause();
		}

		return scene;

	}

	private void initLare() {
		// With the time-lar region W pixels wide, the first segment's left edge is at 2.7*W and
		// each later one 24 pixels further right. The fifteenth segment therefore starts at 2.7*W
		// + 336.
		int posx = (int) (2.7 * TimeLareTextureRegion.getWidth());
		// The row sits the timer height divided by 1.158 above the bottom. For a 64-pixel-tall
		// timer image that is 800 - 55.3, truncated to 744.
		int posy = (int) (camera.getHeight() - TimerTextureRegion.getHeight()
				/ (1.158));
		int horSpacing = 24;
		for (int r = 0; r < 15; r++) {

			addLare(posx, posy);
			posx += horSpacing;
		}
		// lareCount counts the segments still unburned and starts at 15.
		lareCount = mLare.size();
		// Before the first tick the spark sits at x = 480 - 2*W on the fuse row. LareAnimation
		// moves it onto each burning segment.
		LareSprite.setPosition(
				(camera.getWidth() - (TimeLareTextureRegion.getWidth() * 2)),
				(float) (camera.getHeight() - TimerTextureRegion.getHeight()
						/ (1.158)));
		final long[] pFrameDurations = { 100, 100, 100 };
		// Tiles 0 to 2 loop at 100 ms each, one 300 ms cycle.
		LareSprite.animate(pFrameDurations, 0, 2, true);

		LareYellowSprite = new Sprite(
				(camera.getWidth() / 2.0f - YellowLareLareTextureRegion
						.getWidth() / 2),
				(camera.getHeight() - YellowLareLareTextureRegion.getHeight()),
				YellowLareLareTextureRegion);
		LareYellowSprite.setVisible(false);

		foreground.attachChild(LareYellowSprite);
	
	}

	/**
	 * lareSprite is overwritten on each call, so afterwards it refers only to the last segment;
	 * mLare keeps all of them.
	 */
	private void addLare(final int posx, final int posy) {
		lareSprite = new Sprite(posx, posy, TimeLareTextureRegion);

		mLare.add(lareSprite);

		foreground.attachChild(lareSprite);

	}

	/**
	 * posX and posY are not read. The method only schedules a one-shot 0.5-second timer that hides
	 * the glow LareAnimation has just shown.
	 */
	private void ShowYellow(final float posX, final float posY) {

		final float mEffectSpawnDelay = 0.5f;
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				false, new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						LareYellowSprite.setVisible(false);

					}
				});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	/**
	 * Started once per activity, from launchBall behind fuseLit. It ticks every 2 seconds on the
	 * engine until lareCount reaches 0.
	 */
	private void LareAnimation() {

		final float mEffectSpawnDelay = 2f;
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						// Each 2-second tick steps lareCount down and then hides mLare.get(lareCount), so
						// the fuse burns from the last segment to the first. Starting from 15, the
						// tick at lareCount 1 hides index 0 and reaches time-up, so the whole fuse
						// lasts 15 ticks, or 30 seconds.
						if (lareCount >= 0) {
							if (lareCount > 0) {
								lareCount--;
							}
							final Sprite sprite = mLare.get(lareCount);
							LareYellowSprite.setVisible(true);
							// The glow goes to (segment x - W + 15, segment y - H/2 + 15), where W
							// and H are the segment region's width and height.
							LareYellowSprite.setPosition(
									(sprite.getX() - TimeLareTextureRegion.getWidth() + 15.0f),
									(sprite.getY()
											- TimeLareTextureRegion.getHeight() / 2 + 15.0f));

							// Centres the spark on the point 15 pixels right of and 15 pixels
							// below the segment's top-left corner, by subtracting half the spark's
							// own size.
							LareSprite
									.setPosition(
											(sprite.getX() + 15.0f - LareSprite
													.getWidth() * 0.5f),
											(sprite.getY() + 15.0f - LareSprite
													.getHeight() * 0.5f));
							final long[] pFrameDurations = { 100, 100, 100 };
							LareSprite.animate(pFrameDurations, 0, 2, true);

							ShowYellow(sprite.getX() + 15, sprite.getY() + 15);

							sprite.setVisible(false);
							
						}

						if (lareCount == 0) {
							TimeUpSprite.setVisible(true);
							// Unregistering from inside the callback stops further ticks.
							// removeTimer then returns to the menu 2 seconds later, while
							// TimeUpSprite stays shown.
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
	 * Adds life, which may be negative. Only an exact 0 ends the game: 1 + (-1) = 0 plays
	 * gameOver, shows LostSprite and starts removeTimer's delayed return to the menu. A later -1
	 * that takes the count to -1 triggers nothing more. The label is rewritten in every case, so
	 * livesText must already exist.
	 */
	private void changeLives(int life) {
		StaticDataD.lives = StaticDataD.lives + life;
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
	 * Walks the grid row by row, and each 1 becomes a block whose top-left corner is at
	 * (column*60, row*40). For example, the third row, {1,1,1,0,0,1,1,1}, puts blocks at x = 0,
	 * 60, 120, 300, 360 and 420, all with y = 80.
	 */
	private void initLevel(int level[][]) {

		int posx;
		int posy = 0;
		int horSpacing = 60, vertSpacing = 40;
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
	 * Builds three HUD texts on the camera and then fills them through the change methods. This is
	 * why changeLives, changeLevel and changeScore can only run after this method.
	 */
	private void createHud() {
		HUD pHUD = new HUD();

		// Create lives, level and score texts
		livesText = new ChangeableText(0, 0, this.mFont, "Lives Remaining:",
				"Lives Remaining:X".length());

		// livesText reserves room for "Lives Remaining:X".length(), 17 characters, which the
		// string changeLives builds must fit within. Its x is the camera width minus 2.5 block
		// widths, and its y is a quarter of the score panel's height.
		livesText.setPosition((float) (camera.getWidth() - 2.5 * mBlock1TextureRegion
				.getWidth()),

		ScorePanalTextureRegion.getHeight() / 4);

		pHUD.attachChild(livesText);
		levelText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:",
				"Level Remaining:X".length());

		// levelText sits at the left edge, and ScoreText at panel width/2.7 and panel height/8.
		// Both have the same 17-character capacity, so "Score: " leaves ten characters for the
		// digits.
		levelText.setPosition(1, ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(levelText);
		ScoreText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:",
				"Level Remaining:X".length());

		ScoreText.setPosition((float) (ScorePanalTextureRegion.getWidth() / 2.7),
				ScorePanalTextureRegion.getHeight() / 8);
		pHUD.attachChild(ScoreText);

		// Add HUD to the camera
		getEngine().getCamera().setHUD(pHUD);

		// Passing 0 fills each label without changing state. changeLives(0) still ends the game,
		// though, if StaticDataD.lives is already 0.
		changeLives(0);
		changeLevel(0);
		changeScore(0);

	}

	// Resets the game state and returns to the menu after a delay
	protected void removeTimer() {

		// During the 2-second delay the time-up or lost sprite shown by the caller stays on screen
		// before the menu replaces this activity.
		float mEffectSpawnDelay = 2.0f;

		TimerHandler spriteTimerHandler;
		// The false flag makes the timer fire once, 2 seconds after the call.
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {

						// Puts the shared values back to those of a new game (score, counters,
						// level 1 and five lives) before the menu starts, so the next game does
						// not inherit this one.
						StaticDataD.scr = 0;
						LevelCompleteClass.count = 1;
						LevelCompleteClass.countT = 1;
						StaticDataD.level = 1;
						StaticDataD.lives = 5;
						Score = 0;
						
						startActivity(new Intent(GameLevel10.this,
								MenuActivity.class));
						
						ClearResorces();
						
						GameLevel10.this.finish();

					}
				});

		this.getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	private void changeScore(int addscore) {
		// The total is added and the label redrawn before the threshold test, so the HUD briefly
		// shows the crossing score, for example 252, before the level ends.
		Score += addscore;
		ScoreText.setText("Score: " + Score);
		// The check is strictly greater than 250, so a total of exactly 250 stays in play and 251
		// ends the level. Score is static, so points from earlier instances of this class count
		// toward it until the level ends.
		if (Score > 250) {
			System.out.println("10101010101001010101101010100101010101010101010101001010");
				// After this block, StaticDataD.scr and Score are both 0, the level is 1, lives
				// are 5, and Level1Flag is true.
				StaticDataD.scr += Score;
				Score = 0;
				StaticDataD.Level1Flag = true;
				
				StaticDataD.scr = 0;
				LevelCompleteClass.count = 1;
				LevelCompleteClass.countT = 1;
				StaticDataD.level = 1;
				StaticDataD.lives = 5;
				// The scene swap is posted to the update thread's runnable queue instead of
				// running inside whichever block, timer or modifier callback raised the score.
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						// The engine is stopped while the congratulations textures load and the
						// new scene is built, then started again with Congscene. The level's
						// update handlers are cleared before the new scene registers its own
						// timers.
						mEngine.stop();
						// The level's timers (fuse, glow, pop-ups) end with it: they would reach the
						// sprites that ClearResorces below clears.
						mEngine.clearUpdateHandlers();
						// loadResourcesforCong must run before loadScenesforCong, which builds its
						// sprites from the regions the first call creates.
						loadResourcesforCong();
						loadScenesforCong();
						mEngine.start();
						mEngine.setScene(Congscene);
						currentScene = SceneType.CONGRATULATIONS;

						// ClearResorces posts one more runnable. By the time it runs, currentScene
						// is CONGRATULATIONS, so it keeps the timers the congratulations scene has
						// just registered and sets Congscene again.
						ClearResorces();

					}
				});
		}
	}

	/**
	 * Called from changeScore's update-thread runnable. It creates and uploads every atlas the
	 * congratulations scene uses, at run time, after the level's own textures are already loaded.
	 */
	protected void loadResourcesforCong() {
		// -------------------For Loading Sound---------------------
		SoundFactory.setAssetBasePath("mfx/");
		try {
			congSound = SoundFactory.createSoundFromAsset(mEngine
					.getSoundManager(), this, "over.mid");
			// Looping, so the track keeps playing until the activity ends.
			congSound.setLooping(true);

		} catch (final IOException e) {
			Debug.e(e);
		}
		// ---------------------------------------------------------

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A 512x1024 atlas holds the full-screen bg.png, which loadScenesforCong centres on the
		// camera.
		this.mBuildableTexturemBg1 = new BitmapTextureAtlas(512, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.BgTextureRegion1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturemBg1, this, "bg.png", 0,
						0);

		// ------------------------------------------------------

		this.mBitmapTextureAtlasBotal = new BitmapTextureAtlas(32, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBotal = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBotal, this,
						"botal.png", 0, 0);

		this.mBitmapTextureAtlasRocket1 = new BitmapTextureAtlas(16, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionRocket1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasRocket1, this,
						"rocket-1.png", 0, 0);

		this.mBitmapTextureAtlasRocket2 = new BitmapTextureAtlas(16, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionRocket2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasRocket2, this,
						"rocket-2.png", 0, 0);

		this.mBitmapTextureAtlasAni1 = new BitmapTextureAtlas(32, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni1, this,
						"a1.png", 0, 0);

		this.mBitmapTextureAtlasAni2 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni2, this,
						"a2.png", 0, 0);

		this.mBitmapTextureAtlasAni3 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni3, this,
						"a3.png", 0, 0);

		this.mBitmapTextureAtlasAni4 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni4, this,
						"a4.png", 0, 0);

		this.mBitmapTextureAtlasAni5 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni5, this,
						"a5.png", 0, 0);

		this.mBitmapTextureAtlasAni6 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni6, this,
						"a6.png", 0, 0);

		this.mBitmapTextureAtlasAni7 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni7, this,
						"a7.png", 0, 0);

		this.mBitmapTextureAtlasAni8 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni8, this,
						"a8.png", 0, 0);

		this.mBitmapTextureAtlasAni9 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni9 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni9, this,
						"a9.png", 0, 0);

		this.mBitmapTextureAtlasAni10 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni10 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni10, this,
						"a10.png", 0, 0);

		this.mBitmapTextureAtlasAni11 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni11 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni11, this,
						"a11.png", 0, 0);

		this.mBitmapTextureAtlasAni12 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni12 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni12, this,
						"a12.png", 0, 0);

		this.mBitmapTextureAtlasAni13 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni13 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni13, this,
						"a13.png", 0, 0);

		this.mBitmapTextureAtlasAni14 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni14 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni14, this,
						"a14.png", 0, 0);

		this.mBitmapTextureAtlasLastAni1 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionLastAni1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasLastAni1, this,
						"last-ani-1.png", 0, 0);

		this.mBitmapTextureAtlasLastAni2 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionLastAni2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasLastAni2, this,
						"last-ani-2.png", 0, 0);

		this.mBitmapTextureAtlasLastAni3 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionLastAni3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasLastAni3, this,
						"last-ani-3.png", 0, 0);

		this.mBitmapTextureAtlasLastAni4 = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionLastAni4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasLastAni4, this,
						"last-ani-4.png", 0, 0);

		this.mBitmapTextureAtlasLastAni5 = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionLastAni5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasLastAni5, this,
						"last-ani-5.png", 0, 0);

		this.mBitmapTextureAtlasLastAni6 = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionLastAni6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasLastAni6, this,
						"last-ani-6.png", 0, 0);

		this.mBitmapTextureAtlasBoy = new BitmapTextureAtlas(256, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBoy = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBoy, this, "boy.png",
						0, 0);

		this.mBitmapTextureAtlasAnar = new BitmapTextureAtlas(32, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAnar = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAnar, this,
						"anar.png", 0, 0);

		this.mBitmapTextureAtlasBom = new BitmapTextureAtlas(16, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// =========================Special Anar
		mBuildableTexturemSpecialAnarAni = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// Three frames in one row; anarAniSprite plays them on a loop at 100 ms each.
		this.AnarAniTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBuildableTexturemSpecialAnarAni,
						this, "ani.png", 0, 0, 3, 1);
		// ------------------------------------------------------

		this.mBitmapTextureAtlasChakriCong1 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionChakriCong1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasChakriCong1, this,
						"c1.png", 0, 0);

		this.mBitmapTextureAtlasChakriCong2 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionChakriCong2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasChakriCong2, this,
						"c2.png", 0, 0);

		this.mBitmapTextureAtlasChakriCong3 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionChakriCong3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasChakriCong3, this,
						"c3.png", 0, 0);

		this.mBitmapTextureAtlasChakriCong4 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionChakriCong4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasChakriCong4, this,
						"c4.png", 0, 0);

		this.mBitmapTextureAtlasChakriCong5 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionChakriCong5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasChakriCong5, this,
						"c5.png", 0, 0);

		this.mBitmapTextureAtlasChakriCong6 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionChakriCong6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasChakriCong6, this,
						"c6.png", 0, 0);

		this.mBitmapTextureAtlasChakriCong7 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionChakriCong7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasChakriCong7, this,
						"c7.png", 0, 0);

		this.mBitmapTextureAtlasChakriCong8 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionChakriCong8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasChakriCong8, this,
						"c8.png", 0, 0);

		this.mBitmapTextureAtlasCong1 = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionCong1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasCong1, this,
						"con-1.png", 0, 0);

		this.mBitmapTextureAtlasCong2 = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionCong2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasCong2, this,
						"con-2.png", 0, 0);

		this.mBitmapTextureAtlasCong3 = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionCong3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasCong3, this,
						"con-3.png", 0, 0);

		// showBlastAni's teardown later unloads the bottle, rocket and blast atlases from this
		// list.
		this.getEngine().getTextureManager().loadTextures(
				this.mBuildableTexturemBg1, this.mBitmapTextureAtlasBotal,
				this.mBitmapTextureAtlasRocket1,
				this.mBitmapTextureAtlasRocket2, this.mBitmapTextureAtlasAni1,
				this.mBitmapTextureAtlasAni2, this.mBitmapTextureAtlasAni3,
				this.mBitmapTextureAtlasAni4, this.mBitmapTextureAtlasAni5,
				this.mBitmapTextureAtlasAni6, this.mBitmapTextureAtlasAni7,
				this.mBitmapTextureAtlasAni8, this.mBitmapTextureAtlasAni9,
				this.mBitmapTextureAtlasAni10, this.mBitmapTextureAtlasAni11,
				this.mBitmapTextureAtlasAni12, this.mBitmapTextureAtlasAni13,
				this.mBitmapTextureAtlasAni14,
				this.mBitmapTextureAtlasLastAni1,
				this.mBitmapTextureAtlasLastAni2,
				this.mBitmapTextureAtlasLastAni3,
				this.mBitmapTextureAtlasLastAni4,
				this.mBitmapTextureAtlasLastAni5,
				this.mBitmapTextureAtlasLastAni6, mBitmapTextureAtlasBoy,
				mBitmapTextureAtlasAnar, mBuildableTexturemSpecialAnarAni,
				mBitmapTextureAtlasChakriCong1, mBitmapTextureAtlasChakriCong2,
				mBitmapTextureAtlasChakriCong3, mBitmapTextureAtlasChakriCong4,
				mBitmapTextureAtlasChakriCong5, mBitmapTextureAtlasChakriCong6,
				mBitmapTextureAtlasChakriCong7, mBitmapTextureAtlasChakriCong8,
				mBitmapTextureAtlasCong1, mBitmapTextureAtlasCong2,
				mBitmapTextureAtlasCong3);
	}

	/**
	 * Created by loadResourcesforCong, so it exists only once the level has been won.
	 */
	private Sound congSound;

	/**
	 * All existing scene types.
	 */
	private enum SceneType {
		/**
		 * ClearResorces reads these values through currentScene.
		 */
		GAME, CONGRATULATIONS;
	}

	/**
	 * Builds the congratulations scene: a background, a bottle and rockets, and stacks of hidden
	 * blast, chakri and banner sprites that timers reveal one at a time. It then starts the three
	 * timed animations and the sound.
	 */
	protected void loadScenesforCong() 
	{
		Congscene = new Scene();		
		Bg1 = new Sprite(camera.getWidth() / 2 - BgTextureRegion1.getWidth() / 2, camera.getHeight() / 2 - BgTextureRegion1.getHeight() / 2, BgTextureRegion1);
		SpriteBackground sb1 = new SpriteBackground(Bg1);	
		Congscene.setBackground(sb1);
		
		/*************** Congratulations **************************/
		int x = TextureRegionBotal.getWidth() * 7;
		
		// The bottle's left edge is seven bottle widths in, and its top is 1.4 bottle heights
		// above the bottom edge.
		int y = (int) (camera.getHeight() - TextureRegionBotal.getHeight() * 1.4);
		botalSprite1 = new Sprite(x, y, TextureRegionBotal);
		Congscene.attachChild(botalSprite1);
		
		int xr = (int) (camera.getWidth() / 2.05);
		int yr = (int) (camera.getHeight() - TextureRegionBotal.getHeight()*7);

		// rocket1 is placed on the bottle's corner (x, y). ShowRocketAni starts rocket2's flight
		// from there, so rocket2's position from xr2 and yr2 is replaced when the move begins.
		rocket1Sprite1 = new Sprite(x,y, TextureRegionRocket1);
		Congscene.attachChild(rocket1Sprite1);
		
		int xr2 = (int) (camera.getWidth() / 2.05);
		int yr2 = (int) (camera.getHeight() - TextureRegionBotal.getHeight()*7);
		rocket2Sprite1 = new Sprite(xr2, yr2, TextureRegionRocket2);
		Congscene.attachChild(rocket2Sprite1);
		rocket2Sprite1.setVisible(false);
		
		// xa1 is first set to 480/2.05 (234 after truncation) and then overwritten with seven
		// bottle widths, the bottle's own x. ya1 is the height of the third blast image.
		xa1 = (int) (camera.getWidth() / 2.05);
		ya1 = TextureRegionAni3.getHeight();
		xa1 = TextureRegionBotal.getWidth() * 7;
		
		BlastAniSprite1 = new Sprite(xa1, ya1, TextureRegionAni1);
		Congscene.attachChild(BlastAniSprite1);
		BlastAniSprite2 = new Sprite(xa1, ya1, TextureRegionAni2);
		Congscene.attachChild(BlastAniSprite2);
		
		BlastAniSprite3 = new Sprite(xa1, ya1, TextureRegionAni3);
		Congscene.attachChild(BlastAniSprite3);
		BlastAniSprite4 = new Sprite(xa1, ya1, TextureRegionAni4);
		Congscene.attachChild(BlastAniSprite4);
		
		BlastAniSprite5 = new Sprite(xa1, ya1, TextureRegionAni5);
		Congscene.attachChild(BlastAniSprite5);
		BlastAniSprite6 = new Sprite(xa1, ya1, TextureRegionAni6);
		Congscene.attachChild(BlastAniSprite6);
		
		BlastAniSprite7 = new Sprite(xa1, ya1, TextureRegionAni7);
		Congscene.attachChild(BlastAniSprite7);
		BlastAniSprite8 = new Sprite(xa1, ya1, TextureRegionAni8);
		Congscene.attachChild(BlastAniSprite8);
		
		BlastAniSprite9 = new Sprite(xa1, ya1, TextureRegionAni9);
		Congscene.attachChild(BlastAniSprite9);
		BlastAniSprite10 = new Sprite(xa1, ya1, TextureRegionAni10);
		Congscene.attachChild(BlastAniSprite10);
		
		BlastAniSprite11 = new Sprite(xa1, ya1, TextureRegionAni11);
		Congscene.attachChild(BlastAniSprite11);
		BlastAniSprite12 = new Sprite(xa1, ya1, TextureRegionAni12);
		Congscene.attachChild(BlastAniSprite12);
		
		BlastAniSprite13 = new Sprite(xa1, ya1, TextureRegionAni13);
		Congscene.attachChild(BlastAniSprite13);
		BlastAniSprite14 = new Sprite(xa1, ya1, TextureRegionAni14);
		Congscene.attachChild(BlastAniSprite14);

		BlastAniSprite1.setVisible(false);
		BlastAniSprite2.setVisible(false);
		
		BlastAniSprite3.setVisible(false);
		BlastAniSprite4.setVisible(false);
		
		BlastAniSprite5.setVisible(false);
		BlastAniSprite6.setVisible(false);
		
		BlastAniSprite7.setVisible(false);
		BlastAniSprite8.setVisible(false);
		
		BlastAniSprite9.setVisible(false);
		BlastAniSprite10.setVisible(false);
		
		BlastAniSprite11.setVisible(false);
		BlastAniSprite12.setVisible(false);
		
		BlastAniSprite13.setVisible(false);
		BlastAniSprite14.setVisible(false);

		// The two final bursts are centred on (369, 2.5 times the sixth blast image's height) and
		// on (120, that height). 480/1.3 truncates to 369, and 480/4 is 120.
		xa1l  = (int) (camera.getWidth() / 1.3);
		ya1l  = (int) (TextureRegionAni6.getHeight()*2.5);

		xa1ll = (int) (camera.getWidth() / 4);
		ya1ll = TextureRegionAni6.getHeight();

		LastBlastAniSprite1 = new Sprite(xa1, ya1, TextureRegionLastAni1);
		Congscene.attachChild(LastBlastAniSprite1);
		LastBlastAniSprite2 = new Sprite(xa1, ya1, TextureRegionLastAni2);
		Congscene.attachChild(LastBlastAniSprite2);
		
		LastBlastAniSprite3 = new Sprite(xa1, ya1, TextureRegionLastAni3);
		Congscene.attachChild(LastBlastAniSprite3);
		LastBlastAniSprite4 = new Sprite(xa1, ya1, TextureRegionLastAni4);
		Congscene.attachChild(LastBlastAniSprite4);
		
		LastBlastAniSprite5 = new Sprite(xa1, ya1, TextureRegionLastAni5);
		Congscene.attachChild(LastBlastAniSprite5);
		LastBlastAniSprite6 = new Sprite(xa1, ya1, TextureRegionLastAni6);
		Congscene.attachChild(LastBlastAniSprite6);

		LastBlastAniSprite1.setVisible(false);
		LastBlastAniSprite2.setVisible(false);
		
		LastBlastAniSprite3.setVisible(false);
		LastBlastAniSprite4.setVisible(false);
		
		LastBlastAniSprite5.setVisible(false);
		LastBlastAniSprite6.setVisible(false);

		lLastBlastAniSprite1 = new Sprite(xa1, ya1, TextureRegionLastAni1);
		Congscene.attachChild(lLastBlastAniSprite1);
		lLastBlastAniSprite2 = new Sprite(xa1, ya1, TextureRegionLastAni2);
		Congscene.attachChild(lLastBlastAniSprite2);
		
		lLastBlastAniSprite3 = new Sprite(xa1, ya1, TextureRegionLastAni3);
		Congscene.attachChild(lLastBlastAniSprite3);
		lLastBlastAniSprite4 = new Sprite(xa1, ya1, TextureRegionLastAni4);
		Congscene.attachChild(lLastBlastAniSprite4);
		
		lLastBlastAniSprite5 = new Sprite(xa1, ya1, TextureRegionLastAni5);
		Congscene.attachChild(lLastBlastAniSprite5);
		lLastBlastAniSprite6 = new Sprite(xa1, ya1, TextureRegionLastAni6);
		Congscene.attachChild(lLastBlastAniSprite6);
		
		lLastBlastAniSprite1.setVisible(false);
		lLastBlastAniSprite2.setVisible(false);
		
		lLastBlastAniSprite3.setVisible(false);
		lLastBlastAniSprite4.setVisible(false);
		
		lLastBlastAniSprite5.setVisible(false);
		lLastBlastAniSprite6.setVisible(false);		
		
		// The boy image is centred horizontally and sits on the bottom edge.
		boySprite = new Sprite(camera.getWidth() / 2 - TextureRegionBoy.getWidth()/2, camera.getHeight() - TextureRegionBoy.getHeight(), TextureRegionBoy);
		Congscene.attachChild(boySprite);
		
		anarSprite = new Sprite((float) (TextureRegionAnar.getWidth()*1.1), camera.getHeight()
				- (TextureRegionAnar.getHeight()*2), TextureRegionAnar);
		Congscene.attachChild(anarSprite);
		
		//Ani
		anarAniSprite = new AnimatedSprite((float) (TextureRegionAnar.getWidth()/3.6),
				(float) (camera.getHeight()-TextureRegionAnar.getHeight()*5.6), AnarAniTextureRegion);		
		Congscene.attachChild(anarAniSprite);
		anarAniSprite.animate(100);

		// 480/1.2 gives cxa1 = 400. cya1 puts the chakri's centre 1.5 first-frame heights above
		// the bottom.
		cxa1 = (int) (camera.getWidth() / 1.2);
		cya1 = (int) (camera.getHeight()-TextureRegionChakriCong1.getHeight()*1.5);
		chakriSprite1 = new Sprite(cxa1, cya1, TextureRegionChakriCong1);
		Congscene.attachChild(chakriSprite1);
		
		chakriSprite2 = new Sprite(cxa1,cya1, TextureRegionChakriCong2);
		Congscene.attachChild(chakriSprite2);
		
		chakriSprite3 = new Sprite(cxa1,cya1, TextureRegionChakriCong3);
		Congscene.attachChild(chakriSprite3);
		
		chakriSprite4 = new Sprite(cxa1,cya1, TextureRegionChakriCong4);
		Congscene.attachChild(chakriSprite4);
		
		chakriSprite5 = new Sprite(cxa1,cya1, TextureRegionChakriCong5);
		Congscene.attachChild(chakriSprite5);
		
		chakriSprite6 = new Sprite(cxa1,cya1, TextureRegionChakriCong6);
		Congscene.attachChild(chakriSprite6);
		
		chakriSprite7 = new Sprite(cxa1,cya1, TextureRegionChakriCong7);
		Congscene.attachChild(chakriSprite7);
		
		chakriSprite8 = new Sprite(cxa1,cya1, TextureRegionChakriCong8);
		Congscene.attachChild(chakriSprite8);

		chakriSprite1.setVisible(false);
		chakriSprite2.setVisible(false);
		chakriSprite3.setVisible(false);
		chakriSprite4.setVisible(false);
		chakriSprite5.setVisible(false);
		chakriSprite6.setVisible(false);
		chakriSprite7.setVisible(false);
		chakriSprite8.setVisible(false);

		// The banners are centred at x = 240 and at y = 400 minus 2.5 of their own heights.
		congx1 = (int) (camera.getWidth() / 2);
		congy1 = (int) (camera.getHeight() / 2 - TextureRegionCong1.getHeight()*2.5);
		
		congx2 = (int) (camera.getWidth() / 2);
		congy2 = (int) (camera.getHeight() / 2 - TextureRegionCong2.getHeight()*2.5);
		
		congx3 = (int) (camera.getWidth() / 2);
		congy3 = (int) (camera.getHeight() / 2 - TextureRegionCong3.getHeight()*2.5);

		CongSprite1 = new Sprite(congx1,
				congy1,
				TextureRegionCong1);
		Congscene.attachChild(CongSprite1);
		
		CongSprite2 = new Sprite(congx2,
				congy2,
				TextureRegionCong2);
		Congscene.attachChild(CongSprite2);
		
		CongSprite3 = new Sprite(congx3,
				congy3,
				TextureRegionCong3);
		Congscene.attachChild(CongSprite3);
		mLareCong = new ArrayList<Sprite>();
		
		// These calls register timers on the engine after changeScore's runnable has cleared its
		// handlers, so these are the handlers ClearResorces keeps.
		ShowRocketAni();
		showChakriAnim();
		showCongAni();

		// As elsewhere, soundFlag false means sound is on.
		if(StaticDataD.soundFlag == false)
		{
			congSound.play();
			
		}else{
			congSound.pause();
		}

	}
	
	/**
	 * Every 0.12 s it shows one of the three banners and hides the other two, repeating with a
	 * 0.36 s period for as long as the engine runs.
	 */
	private void showCongAni()
	{
		
		System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA==  "+ countchakri1);
		float mEffectSpawnDelay = 0.12f;
		TimerHandler spriteTimerHandler11;
		// Cycles through the three congratulation frames, one per tick
		spriteTimerHandler11 = new TimerHandler(mEffectSpawnDelay, true, new ITimerCallback() 
		{	
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler1) 
			{
				
				System.out.println("AAAAAAAAAAAAAAAAAAA11111111111111111==  "+ countchakri1);
				switch (countCong1) 
				{

				case 1:
					
					System.out.println("11111111111111111==  "+ countCong1);					
					
					CongSprite1.setPosition(congx1 - CongSprite1.getWidth()* 0.5f,congy1 - CongSprite1.getHeight()* 0.5f);
					CongSprite1.setVisible(true);	
					CongSprite2.setVisible(false);	
					CongSprite3.setVisible(false);	
					
					break;
				case 2: 
					
					System.out.println("2222222222222222==  "+ countCong1);					
					
					CongSprite2.setPosition(congx2 - CongSprite2.getWidth()* 0.5f,congy2 - CongSprite2.getHeight()* 0.5f);
					CongSprite1.setVisible(false);		
					CongSprite2.setVisible(true);	
					CongSprite3.setVisible(false);	

					break;
				case 3: 
					
					System.out.println("333333333333333333==  "+ countCong1);
					
					CongSprite3.setPosition(congx3 - CongSprite3.getWidth()* 0.5f,congy3 - CongSprite3.getHeight()* 0.5f);
					CongSprite1.setVisible(false);
					CongSprite2.setVisible(false);
					CongSprite3.setVisible(true);	

					break;
				default:
					break;
				
				}
				// Trace: 1 shows banner 1 and becomes 2, 2 shows banner 2 and becomes 3, and 3
				// shows banner 3 and becomes 4, which is reset to 1.
				countCong1=countCong1+1;
				if(countCong1 == 3+1)
				{
					countCong1=1;
				}
			}
				
		});
		getEngine().registerUpdateHandler(spriteTimerHandler11);
	
	}

	/**
	 * rocket2 stands in for the flying rocket. The move carries it over 2 seconds from rocket1's
	 * position straight up to y equal to rocket1's height. When the move finishes, rocket2 is
	 * hidden and showBlastAni starts.
	 */
	protected void ShowRocketAni() 
	{
		
		rocket1Sprite1.setVisible(false);
		rocket2Sprite1.setVisible(true);
		
		// The arguments are duration, from-x, to-x, from-y and to-y. The two x values are equal,
		// so the flight is vertical.
		MoveModifier mod = new MoveModifier(2.0f, rocket1Sprite1.getX(),
				rocket1Sprite1.getX(), rocket1Sprite1.getY(),
				rocket1Sprite1.getHeight())
		{
			@Override
			protected void onModifierFinished(IEntity pItem) 
			{
				super.onModifierFinished(pItem);
				
				rocket2Sprite1.setVisible(false);	
				showBlastAni();
				
			}
		};

		rocket2Sprite1.registerEntityModifier(mod);
		
	}

	private Sprite chakriSprite1;
	/**
	 * Frame counter for showChakriAnim, cycling 1 to 8.
	 */
	private int countchakri1 = 1;
	private int cxa1;

	/*Chakri Animation*/
	protected void showChakriAnim() {
		System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA==  "
				+ countchakri1);

		// Follows the same pattern as showCongAni with eight frames. Every 0.12 s one chakri frame
		// is centred on (cxa1, cya1) and the others are hidden, giving a 0.96 s cycle.
		float mEffectSpawnDelay = 0.12f;
		TimerHandler spriteTimerHandler11 = new TimerHandler(
				mEffectSpawnDelay, true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						System.out
								.println("AAAAAAAAAAAAAAAAAAA11111111111111111==  "
										+ countchakri1);

						switch (countchakri1) {
						case 1:
							System.out
									.println("11111111111111111==  "
											+ countchakri1);
							chakriSprite1.setPosition(cxa1
									- chakriSprite1.getWidth() * 0.5f, cya1
									- chakriSprite1.getHeight() * 0.5f);
							chakriSprite1.setVisible(true);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 2:
							System.out.println("2222222222222222==  "
									+ countchakri1);
							chakriSprite2.setPosition(cxa1
									- chakriSprite2.getWidth() * 0.5f, cya1
									- chakriSprite2.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(true);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 3:
							System.out.println("333333333333333333==  "
									+ countchakri1);
							chakriSprite3.setPosition(cxa1
									- chakriSprite3.getWidth() * 0.5f, cya1
									- chakriSprite3.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(true);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 4:
							System.out.println("4444444444444444==  "
									+ countchakri1);
							chakriSprite4.setPosition(cxa1
									- chakriSprite4.getWidth() * 0.5f, cya1
									- chakriSprite4.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(true);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 5:
							System.out.println("5555555555555555555==  "
									+ countchakri1);
							chakriSprite5.setPosition(cxa1
									- chakriSprite5.getWidth() * 0.5f, cya1
									- chakriSprite5.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(true);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 6:
							System.out.println("66666666666666666==  "
									+ countchakri1);
							chakriSprite6.setPosition(cxa1
									- chakriSprite6.getWidth() * 0.5f, cya1
									- chakriSprite6.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(true);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 7:
							System.out.println("7777777777777777==  "
									+ countchakri1);
							chakriSprite7.setPosition(cxa1
									- chakriSprite7.getWidth() * 0.5f, cya1
									- chakriSprite7.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(true);
							chakriSprite8.setVisible(false);
							break;
						case 8:
							System.out.println("888888888888888888==  "
									+ countchakri1);
							chakriSprite8.setPosition(cxa1
									- chakriSprite8.getWidth() * 0.5f, cya1
									- chakriSprite8.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(true);

							break;

						}
						// After frame 8 the counter reaches 9 and is reset to 1.
						countchakri1++;
						if (countchakri1 == 9) {

							countchakri1 = 1;
						}
					}
				});
		getEngine().registerUpdateHandler(spriteTimerHandler11);
	}

// Blast animation of the level: a timer shows each blast sprite in turn, then
// tears down the congratulation scene and its textures and opens the menu.

	// ===========================================================
	// Fields
	// ===========================================================

	private BitmapTextureAtlas mBitmapTextureAtlasBotal;

	/*Animation Blast*/
	private int count1=-1;
	/**
	 * xa1 and ya1 centre the rocket burst; xa1l, ya1l and xa1ll, ya1ll centre the two final
	 * bursts.
	 */
	int xa1,ya1;
	private int xa1l,ya1l;
	private int xa1ll,ya1ll;
	/**
	 * count1 starts at -1 and rises by one on each 0.12 s tick. Values -1 to 12 step through the
	 * fourteen rocket-burst frames, 13 clears them, 14 to 19 show the paired final bursts, 20
	 * clears those, and 21 to 23 have no case, so the screen stays empty.
	 */
	protected void showBlastAni() {
		float mEffectSpawnDelay = 0.12f;
		final TimerHandler spriteTimerHandler1 = new TimerHandler(mEffectSpawnDelay,true, new ITimerCallback() 
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler1) 
			{
				switch(count1){
				case -1:
					
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite1.setPosition(xa1 -BlastAniSprite1.getWidth()*0.5f, ya1 -BlastAniSprite1.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(true);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 0:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite2.setPosition(xa1 -BlastAniSprite2.getWidth()*0.5f, ya1 -BlastAniSprite2.getHeight()*0.5f);
					BlastAniSprite1.setVisible(true);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 1:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite3.setPosition(xa1 -BlastAniSprite3.getWidth()*0.5f, ya1 -BlastAniSprite3.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(true);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;	
				case 2:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite4.setPosition(xa1 -BlastAniSprite4.getWidth()*0.5f, ya1 -BlastAniSprite4.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(true);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;											
				case 3:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite5.setPosition(xa1 -BlastAniSprite5.getWidth()*0.5f, ya1 -BlastAniSprite5.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(true);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;		
				case 4:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite6.setPosition(xa1 -BlastAniSprite6.getWidth()*0.5f, ya1 -BlastAniSprite6.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(true);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 5:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite7.setPosition(xa1 -BlastAniSprite7.getWidth()*0.5f, ya1 -BlastAniSprite7.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(true);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;			
				case 6:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite8.setPosition(xa1 -BlastAniSprite8.getWidth()*0.5f, ya1 -BlastAniSprite8.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(true);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 7:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite9.setPosition(xa1 -BlastAniSprite9.getWidth()*0.5f, ya1 -BlastAniSprite9.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(true);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;		
				case 8:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite10.setPosition(xa1 -BlastAniSprite10.getWidth()*0.5f, ya1 -BlastAniSprite10.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(true);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 9:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite11.setPosition(xa1 -BlastAniSprite11.getWidth()*0.5f, ya1 -BlastAniSprite11.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(true);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 10:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite12.setPosition(xa1 -BlastAniSprite12.getWidth()*0.5f, ya1 -BlastAniSprite12.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(true);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(false);
					break;
				case 11:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite13.setPosition(xa1 -BlastAniSprite13.getWidth()*0.5f, ya1 -BlastAniSprite13.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(true);
					BlastAniSprite14.setVisible(false);
					break;	
				case 12:
					xa1=TextureRegionBotal.getWidth()*7;
					BlastAniSprite14.setPosition(xa1 -BlastAniSprite14.getWidth()*0.5f, ya1 -BlastAniSprite14.getHeight()*0.5f);
					BlastAniSprite1.setVisible(false);
					BlastAniSprite2.setVisible(false);
					BlastAniSprite3.setVisible(false);
					BlastAniSprite4.setVisible(false);
					BlastAniSprite5.setVisible(false);
					BlastAniSprite6.setVisible(false);
					BlastAniSprite7.setVisible(false);
					BlastAniSprite8.setVisible(false);
					BlastAniSprite9.setVisible(false);
					BlastAniSprite10.setVisible(false);
					BlastAniSprite11.setVisible(false);
					BlastAniSprite12.setVisible(false);
					BlastAniSprite13.setVisible(false);
					BlastAniSprite14.setVisible(true);
					break;
				case 13:
						BlastAniSprite1.setVisible(false);
						BlastAniSprite2.setVisible(false);
						BlastAniSprite3.setVisible(false);
						BlastAniSprite4.setVisible(false);
						BlastAniSprite5.setVisible(false);
						BlastAniSprite6.setVisible(false);
						BlastAniSprite7.setVisible(false);
						BlastAniSprite8.setVisible(false);
						BlastAniSprite9.setVisible(false);
						BlastAniSprite10.setVisible(false);
						BlastAniSprite11.setVisible(false);
						BlastAniSprite12.setVisible(false);
						BlastAniSprite13.setVisible(false);
						BlastAniSprite14.setVisible(false);
						break;
				case 14:
					LastBlastAniSprite1.setPosition(xa1l -LastBlastAniSprite1.getWidth()*0.5f, ya1l -LastBlastAniSprite1.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(true);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite1.setPosition(xa1ll -lLastBlastAniSprite1.getWidth()*0.5f, ya1ll -lLastBlastAniSprite1.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(true);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
				case 15:
					LastBlastAniSprite2.setPosition(xa1l -LastBlastAniSprite2.getWidth()*0.5f, ya1l -LastBlastAniSprite2.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(true);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite2.setPosition(xa1ll -lLastBlastAniSprite2.getWidth()*0.5f, ya1ll -lLastBlastAniSprite2.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(true);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
				case 16:
					LastBlastAniSprite3.setPosition(xa1l -LastBlastAniSprite3.getWidth()*0.5f, ya1l -LastBlastAniSprite3.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(true);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite3.setPosition(xa1ll -lLastBlastAniSprite3.getWidth()*0.5f, ya1ll -lLastBlastAniSprite3.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(true);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
				case 17:
					LastBlastAniSprite4.setPosition(xa1l -LastBlastAniSprite4.getWidth()*0.5f, ya1l -LastBlastAniSprite4.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(true);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite4.setPosition(xa1ll -lLastBlastAniSprite4.getWidth()*0.5f, ya1ll -lLastBlastAniSprite4.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(true);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
				case 18:
					LastBlastAniSprite5.setPosition(xa1l -LastBlastAniSprite5.getWidth()*0.5f, ya1l -LastBlastAniSprite5.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(true);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite5.setPosition(xa1ll -lLastBlastAniSprite5.getWidth()*0.5f, ya1ll -lLastBlastAniSprite5.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(true);
					lLastBlastAniSprite6.setVisible(false);
					break;	
				case 19:
					LastBlastAniSprite6.setPosition(xa1l -LastBlastAniSprite6.getWidth()*0.5f, ya1l -LastBlastAniSprite6.getHeight()*0.5f);
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(true);
					lLastBlastAniSprite6.setPosition(xa1ll -lLastBlastAniSprite6.getWidth()*0.5f, ya1ll -lLastBlastAniSprite6.getHeight()*0.5f);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(true);
					break;
				case 20:
					LastBlastAniSprite1.setVisible(false);
					LastBlastAniSprite2.setVisible(false);
					LastBlastAniSprite3.setVisible(false);
					LastBlastAniSprite4.setVisible(false);
					LastBlastAniSprite5.setVisible(false);
					LastBlastAniSprite6.setVisible(false);
					lLastBlastAniSprite1.setVisible(false);
					lLastBlastAniSprite2.setVisible(false);
					lLastBlastAniSprite3.setVisible(false);
					lLastBlastAniSprite4.setVisible(false);
					lLastBlastAniSprite5.setVisible(false);
					lLastBlastAniSprite6.setVisible(false);
					break;
					
				}
				count1++;
				// The tick that handles 23 raises count1 to 24. That is the 25th tick, 3 seconds
				// after the rocket's flight ended, and the scene is torn down then.
				if(count1==24){
					mEngine.unregisterUpdateHandler(pTimerHandler1);
					// The engine is stopped and not started again here. The menu is started and
					// the activity finished at the end of this block.
					mEngine.stop();
					Congscene.detachChild(Bg1);
					Congscene.detachChild(botalSprite1);
					Congscene.detachChild(rocket1Sprite1);
					Congscene.detachChild(rocket2Sprite1);
					Congscene.detachChild(BlastAniSprite1);
					Congscene.detachChild(BlastAniSprite2);
					Congscene.detachChild(BlastAniSprite3);
					Congscene.detachChild(BlastAniSprite4);
					Congscene.detachChild(BlastAniSprite5);
					Congscene.detachChild(BlastAniSprite6);
					Congscene.detachChild(BlastAniSprite7);
					Congscene.detachChild(BlastAniSprite8);
					Congscene.detachChild(BlastAniSprite9);
					Congscene.detachChild(BlastAniSprite10);
					Congscene.detachChild(BlastAniSprite11);
					Congscene.detachChild(BlastAniSprite12);
					Congscene.detachChild(BlastAniSprite13);
					Congscene.detachChild(BlastAniSprite14);
					Congscene.detachChild(LastBlastAniSprite1);
					Congscene.detachChild(LastBlastAniSprite2);
					Congscene.detachChild(LastBlastAniSprite3);
					Congscene.detachChild(LastBlastAniSprite4);
					Congscene.detachChild(LastBlastAniSprite5);
					Congscene.detachChild(LastBlastAniSprite6);
					Congscene.detachChild(lLastBlastAniSprite1);
					Congscene.detachChild(lLastBlastAniSprite2);
					Congscene.detachChild(lLastBlastAniSprite3);
					Congscene.detachChild(lLastBlastAniSprite4);
					Congscene.detachChild(lLastBlastAniSprite5);
					Congscene.detachChild(lLastBlastAniSprite6);
					Congscene.detachChild(chakriSprite1);
					Congscene.detachChild(chakriSprite2);
					Congscene.detachChild(chakriSprite3);
					Congscene.detachChild(chakriSprite4);
					Congscene.detachChild(chakriSprite5);
					Congscene.detachChild(chakriSprite6);
					Congscene.detachChild(CongSprite1);
					Congscene.detachChild(CongSprite2);
					Congscene.detachChild(CongSprite3);
					CongSprite1=null;
					CongSprite2=null;
					CongSprite3=null;
					chakriSprite1=null;
					chakriSprite2=null;
					chakriSprite3=null;
					chakriSprite4=null;
					chakriSprite5=null;
					chakriSprite6=null;
					chakriSprite7=null;
					chakriSprite8=null;
					botalSprite1=null;
					rocket1Sprite1=null;
					rocket2Sprite1=null;
					BlastAniSprite1=null;
					BlastAniSprite2=null;
					BlastAniSprite3=null;
					BlastAniSprite4=null;
					BlastAniSprite5=null;
					BlastAniSprite6=null;
					BlastAniSprite7=null;
					BlastAniSprite8=null;
					BlastAniSprite9=null;
					BlastAniSprite10=null;
					BlastAniSprite11=null;
					BlastAniSprite12=null;
					BlastAniSprite13=null;
					BlastAniSprite14=null;
					LastBlastAniSprite1=null;
					LastBlastAniSprite2=null;
					LastBlastAniSprite3=null;
					LastBlastAniSprite4=null;
					LastBlastAniSprite5=null;
					LastBlastAniSprite6=null;
					lLastBlastAniSprite1=null;
					lLastBlastAniSprite2=null;
					lLastBlastAniSprite3=null;
					lLastBlastAniSprite4=null;
					lLastBlastAniSprite5=null;
					lLastBlastAniSprite6=null;
					Congscene.detachSelf();
					// Only the atlases listed here are unloaded; the sprites that used them were
					// detached and their fields nulled just above.
					mEngine.getTextureManager().unloadTextures(mBitmapTextureAtlasBotal,mBitmapTextureAtlasRocket1,mBitmapTextureAtlasRocket2,
							mBitmapTextureAtlasAni1,mBitmapTextureAtlasAni2,mBitmapTextureAtlasAni3,mBitmapTextureAtlasAni4,mBitmapTextureAtlasAni5,mBitmapTextureAtlasAni6,
							mBitmapTextureAtlasAni7,mBitmapTextureAtlasAni8,mBitmapTextureAtlasAni9,mBitmapTextureAtlasAni10,mBitmapTextureAtlasAni11,mBitmapTextureAtlasAni12,
							mBitmapTextureAtlasAni13,mBitmapTextureAtlasAni14,mBitmapTextureAtlasLastAni1,mBitmapTextureAtlasLastAni2,mBitmapTextureAtlasLastAni3,
							mBitmapTextureAtlasLastAni4,mBitmapTextureAtlasLastAni5,mBitmapTextureAtlasLastAni6);
					mBuildableTexturemBg1=null;
					mBitmapTextureAtlasBotal=null;
					mBitmapTextureAtlasRocket1=null;
					mBitmapTextureAtlasRocket2=null;
					mBitmapTextureAtlasAni1=null;
					mBitmapTextureAtlasAni2=null;
					mBitmapTextureAtlasAni3=null;
					mBitmapTextureAtlasAni4=null;
					mBitmapTextureAtlasAni5=null;
					mBitmapTextureAtlasAni6=null;
					mBitmapTextureAtlasAni7=null;
					mBitmapTextureAtlasAni8=null;
					mBitmapTextureAtlasAni9=null;
					mBitmapTextureAtlasAni10=null;
					mBitmapTextureAtlasAni11=null;
					mBitmapTextureAtlasAni12=null;
					mBitmapTextureAtlasAni13=null;
					mBitmapTextureAtlasAni14=null;
					mBitmapTextureAtlasLastAni1=null;
					mBitmapTextureAtlasLastAni2=null;
					mBitmapTextureAtlasLastAni3=null;
					mBitmapTextureAtlasLastAni4=null;
					mBitmapTextureAtlasLastAni5=null;
					mBitmapTextureAtlasLastAni6=null;
					startActivity(new Intent(GameLevel10.this,MenuActivity.class));
					finish();
				}
			}
		});
		getEngine().registerUpdateHandler(spriteTimerHandler1);
	}


    /**
     * True from launch until the main ball is lost. It gates onSceneTouchEvent's ball dragging and
     * everything endContact does.
     */
    private boolean isPlaying;
    /**
     * Set on the first launch, so the fuse timer is started a single time per activity. Launches
     * after a lost ball leave the running fuse as it is.
     */
    private boolean fuseLit;

    /**
     * Cursor into Randomblocks for addBlock, wrapping to 0 after 19.
     */
    int count=0;

    /**
     * Adds to lev, but the label shows StaticDataD.level.
     */
    private void changeLevel(int i) {
        lev+=i;
        levelText.setText("Level: " + StaticDataD.level);
    }

    /**
     * Builds and shows a modal Retry dialog on the UI thread. Yes starts a new GameLevel10, and No
     * only clears and finishes; both first reset fussFlag and scr.
     */
    private void loseGameOver() {
        final GameLevel10 level = GameLevel10.this;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder builder = new AlertDialog.Builder(level);
                builder.setMessage("Game Over\nRetry?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                StaticDataD.fussFlag = false;
                                StaticDataD.scr = 0;
                                // The new activity is started before this one's resources are
                                // cleared and before it finishes.
                                startActivity(new Intent(GameLevel10.this.getBaseContext(), GameLevel10.class));
                                ClearResorces();
                                finish();

                                dialog.cancel();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                StaticDataD.fussFlag = false;
                                StaticDataD.scr = 0;
                                ClearResorces();
                                finish();
                            }
                        });
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Each block takes the next region in Randomblocks order; with count at 5, the texture is
     * blocks.get(Randomblocks.get(5)). The static body's user data is the sprite, which is how
     * endContact maps a body back to an entry in mBlocks.
     */
    private void addBlock(int posx, int posy) {

        System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "+Randomblocks.size());
        block = new Sprite(posx, posy, blocks.get(Randomblocks.get(count)));
        count++;

        // Because count wraps at 20, the 21st entry, Randomblocks.get(20), is never read.
        if(count==20)
        {
            count=0;
        }

        mBlocks.add(block);
        base.attachChild(block);
        final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, block,
                BodyDef.BodyType.StaticBody, fixtureDef);
        body.setUserData(block);
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(block, body, true, false));
    }

    /**
     * Called from the ball's onManagedUpdate once it has fallen below 810 pixels. The body and
     * sprite are removed in a posted runnable, outside the current scene update, while a
     * replacement ball is created immediately.
     */
    private void deadBall(final AnimatedSprite b) {
        isPlaying = false;
        changeLives(-1);
        runOnUpdateThread(new Runnable() {
            public void run() {
                Scene scene = getEngine().getScene();
                Body body = mPhysicsWorld.getPhysicsConnectorManager()
                        .findBodyByShape(b);
                mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(b));
                mPhysicsWorld.destroyBody(body);
                Log.i("Removing", "removing block");
                // The ball is removed by object, not by index, because by the time this runs,
                // initBall below has already put the new ball at index 0.
                mBalls.remove(b);
                scene.getFirstChild().detachChild(b);
            }
        });
        initBall(getEngine().getScene());
    }

    /**
     * Acts only while isPlaying is false. The main ball gets velocity (0, -10), straight up, which
     * is 320 pixels per second at the 32-pixels-per-unit scale used in onSceneTouchEvent.
     */
    protected void launchBall() {
        if (!isPlaying) {
            isPlaying = true;
            final Body ballBody = mPhysicsWorld.getPhysicsConnectorManager()
                    .findBodyByShape(mBalls.get(0));
            ballBody.setLinearVelocity(new Vector2(0, -10));
            if (!fuseLit) {
                fuseLit = true;
                LareAnimation();
            }
        }
    }

    /**
     * Creates the first extra ball at screen centre, gives it a dynamic body and launches it. The
     * main ball must already be in mBalls, because this one is inserted at index 1.
     */
    private void init2Ball(Scene scene) {

        mBall2 = new AnimatedSprite(0, 0, ChakriTextureRegion){
            protected void onManagedUpdate(float pSecondsElapsed)
            {
                // Once the sprite's top is more than 10 pixels below the screen, the ball goes
                // through deadBall2, which costs no life.
                if (this.mY > camera.getHeight() + 10) {
                    deadBall2(this);
                }
                super.onManagedUpdate(pSecondsElapsed);
            };

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mBall2.setVisible(true);
                singleChakriSprite.setVisible(false);

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }

        };
        mBall2.animate(50);

        scene.registerTouchArea(mBall2);

        mBall2.setPosition(camera.getWidth() / 2 - ChakriTextureRegion.getWidth() / 2, camera.getHeight() / 2 - ChakriTextureRegion.getHeight() / 2);

        mBalls.add(1, mBall2);
        final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        final Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall2,
                BodyDef.BodyType.DynamicBody, fixtureDef);

        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall2, body2, true, true));
        scene.getFirstChild().attachChild(mBall2);
        launchBall2();

    }

    /**
     * Removes an extra ball with the same deferred steps as deadBall, without touching lives or
     * isPlaying. It also calls initBall, so each lost extra ball adds a new main ball and a new
     * singleChakriSprite at index 0.
     */
    private void deadBall2(final AnimatedSprite b) {
        runOnUpdateThread(new Runnable() {
            public void run() {
                Scene scene = getEngine().getScene();
                Body body = mPhysicsWorld.getPhysicsConnectorManager()
                        .findBodyByShape(b);
                mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(b));
                mPhysicsWorld.destroyBody(body);
                Log.i("Removing", "removing block");
                mBalls.remove(b);
                scene.getFirstChild().detachChild(b);
            }
        });
        initBall(getEngine().getScene());
    }

    /**
     * Reads mBalls.get(1), the ball init2Ball has just inserted.
     */
    protected void launchBall2() {
        if (!isPlaying2) {
            isPlaying2 = true;
            final Body ballBody2 = mPhysicsWorld.getPhysicsConnectorManager()
                    .findBodyByShape(mBalls.get(1));
            ballBody2.setLinearVelocity(new Vector2(0, -10));

        }
    }

    /**
     * Works like init2Ball for the second extra ball, placed slightly left of centre at x = 240 -
     * width/1.5 and inserted at index 2. init2Ball must therefore run first, and removeBlock calls
     * them in that order.
     */
    private void init3Ball(Scene scene) {

        mBall3 = new AnimatedSprite(0, 0, ChakriTextureRegion){
            protected void onManagedUpdate(float pSecondsElapsed)
            {
                if (this.mY > camera.getHeight() + 10) {
                    deadBall2(this);
                }
                super.onManagedUpdate(pSecondsElapsed);
            };

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mBall3.setVisible(true);
                singleChakriSprite.setVisible(false);
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        mBall3.animate(50);

        scene.registerTouchArea(mBall3);

        mBall3.setPosition((float) (camera.getWidth() / 2 - ChakriTextureRegion.getWidth() / 1.5), camera.getHeight() / 2 - ChakriTextureRegion.getHeight() / 2);

        mBalls.add(2, mBall3);
        final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        final Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall3,
                BodyDef.BodyType.DynamicBody, fixtureDef);

        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall3, body3, true, true));
        scene.getFirstChild().attachChild(mBall3);
        launchBall3();

    }

    protected void launchBall3() {
        if (!isPlaying3) {
            isPlaying3 = true;
            final Body ballBody3 = mPhysicsWorld.getPhysicsConnectorManager()
                    .findBodyByShape(mBalls.get(2));
            ballBody3.setLinearVelocity(new Vector2(0, -10));
        }
    }

    private void initBall(Scene scene) {

        mBall = new AnimatedSprite(0, 0, ChakriTextureRegion){
            protected void onManagedUpdate(float pSecondsElapsed) {
                if (this.mY > camera.getHeight() + 10) {
                    deadBall(this);
                }
                super.onManagedUpdate(pSecondsElapsed);
            }

            ;

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                mBall.setVisible(true);
                singleChakriSprite.setVisible(false);
                launchBall();
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        // The ball starts hidden. singleChakriSprite is shown in its place until either of them is touched.
        mBall.animate(50);
        mBall.setVisible(false);
        scene.registerTouchArea(mBall);

        mBall.setPosition(mPaddles.get(0).getX() + mPaddles.get(0).getWidth() / 2-6,
                mPaddles.get(0).getY() - 15);
        // Inserted at index 0, so launchBall, onSceneTouchEvent and endContact find the newest
        // main ball there.
        mBalls.add(0, mBall);
        final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall,
                BodyDef.BodyType.DynamicBody, fixtureDef);
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall, body, true, true));
        scene.getFirstChild().attachChild(mBall);

        float srtPosx = mPaddles.get(0).getX() + mPaddles.get(0).getWidth() / 2 - 6;
        float strtPosy = mPaddles.get(0).getY() - 30;
        singleChakriSprite = new Sprite(srtPosx, strtPosy, SingleChakriTextureRegion) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                singleChakriSprite.setVisible(false);
                mBall.setVisible(true);
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            };
        };

        scene.attachChild(singleChakriSprite);
        scene.registerTouchArea(singleChakriSprite);

    }

    @Override
    public void onLoadComplete() {

        boolean flag = StaticDataD.fussFlag;

        // Thirteen rows of eight, where 1 marks a block. The first two rows are empty, so the wall
        // starts 80 pixels down, below the roof (whose panel atlas is 64 pixels tall), and its 70
        // blocks end with a row at y = 480.
        int[][] level = {{0, 0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0},
                {1, 1, 1, 0, 0, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 0, 0, 1, 1, 0, 0, 1},
                {0, 1, 1, 0, 0, 1, 1, 0},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 0, 1, 1, 0, 1, 1},
                {1, 0, 1, 1, 1, 1, 0, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 0, 1, 1, 0, 1, 1},
                {1, 1, 0, 1, 1, 0, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1}
        };

        // Blocks are laid out before the HUD, and both need onLoadScene's lists and physics world.
        this.initLevel(level);
        this.createHud();
    }

    /**
     * On a down or move event, the paddle body's centre jumps to the touch x converted at 32
     * pixels per unit, so a touch at x = 240 becomes 7.5. The loop returns on its first pass, so
     * only index 0's connector is used, which also moves paddle2 through the shared body.
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        if (this.mPhysicsWorld != null) {
            if (pSceneTouchEvent.isActionDown()
                    || pSceneTouchEvent.isActionMove()) {
                final int minIndx = 0;
                for (int indx = minIndx; indx < mPaddles.size(); indx++) {
                    // Convert the touch x from pixels to Box2D units (32 px per unit)
                    final float x = pSceneTouchEvent.getX() / 32.0f;

                    final PhysicsConnector paddlePhysicsConnector = this.mPhysicsWorld
                            .getPhysicsConnectorManager()
                            .findPhysicsConnectorByShape(mPaddles.get(indx));
                    final Body body = paddlePhysicsConnector.getBody();
                    body.setTransform(new Vector2(x, body.getPosition().y), 0.0f);
                    if (!this.isPlaying) {
                        // The loop runs mBalls.size() times, and each pass moves mBalls.get(0) to
                        // the paddle's x.
                        for (int indxC = 0; indxC < mBalls.size(); indxC++) {
                            final PhysicsConnector face2 = this.mPhysicsWorld
                                    .getPhysicsConnectorManager()
                                    .findPhysicsConnectorByShape(mBalls.get(0));
                            final float x2 = pSceneTouchEvent.getX() / 32.0f;
                            final Body body2 = face2.getBody();
                            body2.setTransform(new Vector2(x2, body2.getPosition().y),
                                    0.0f);
                        }
                    }
                    return true;
                }
            }
        }

        singleChakriSprite.setPosition(mPaddles.get(0).getX() + mPaddles.get(0).getWidth() / 2 - 6,
                mPaddles.get(0).getY() - 30);

        paddle2.setPosition(singleChakriSprite.getX(),
                mPaddles.get(0).getY() - 5);

        return false;
    }

    /**
     * Empty: all contact handling happens in endContact, once the bodies have separated.
     */
    @Override
    public void beginContact(Contact contact) {

    }

	// block removal function
	private void removeBlock(final int i) {
		// The sprite is captured now, while i is still valid, because the runnable may run after
		// other removals have shifted indexes in mBlocks.
		final Sprite sprite = mBlocks.get(i);
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// The block was taken when the contact ended; one that an earlier posted removal
				// took is ignored.
				if (mBlocks.contains(sprite)) {
					// The effect follows the block's texture region. mBlock2 widens the paddle,
					// mBlock4 adds two balls, mBlock8 adds a life and mBlock3 is the bomb. mBlock1
					// scores at once, mBlock6 after half a second, and mBlock5 after its drop,
					// while mBlock7 shrinks the paddle again.
					if (sprite.getTextureRegion().equals(mBlock2TextureRegion)) {

						ShowBrickAnimation(sprite.getX(), sprite.getY(), 2);
						expandSprite.setVisible(true);
						// The icon falls from the block to y = 700 over 2 seconds. It is not
						// tested against the paddle: the sound and the paddle swap happen when the
						// move ends, wherever the paddle is.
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

					if (sprite.getTextureRegion().equals(mBlock4TextureRegion)) {

						ShowBrickAnimation(sprite.getX(), sprite.getY(), 2);
						launchFlag = true;
						// The extra balls are created here on the update thread, not in
						// endContact, because Box2D does not allow bodies to be created while the
						// world is stepping and reporting contacts.
						init2Ball(scene);
						init3Ball(scene);
					
					}
					if (sprite.getTextureRegion().equals(mBlock8TextureRegion)) {

						// Added extra life
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);
						lifeSprite.setVisible(true);
						// The life is added immediately; the falling icon that follows is only
						// visual.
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

					if (sprite.getTextureRegion().equals(mBlock3TextureRegion)) {

						ShowBrickAnimation(sprite.getX(), sprite.getY(), 4);
						// Losing a life here can itself end the game if it brings lives to 0.
						changeLives(-1);
						// explosion here

						FussSprite.setVisible(true);
						FussSprite.setPosition(sprite.getX(), sprite.getY());

						BomBlastSprite.setPosition(mBall.getX(), mBall.getY());
						BomBlastSprite.setVisible(true);
						long[] frameDurration1 = { 300, 300, 300, 300 };
						System.out.println("BBBBBBBBBBBBBBBx= " + mBall.getX()
								+ "  YYYYYYYYY== " + mBall.getY());

						// Only the ball's sprite is detached, so the ball vanishes while the bomb
						// animation plays over its last position.
						mBall.detachSelf();
						// Four 300 ms frames play once. At the end fussFlag is set and this
						// activity is replaced by a new GameLevel10, which starts with the static
						// score and StaticDataD lives as they are.
						BomBlastSprite.animate(frameDurration1, false,
								new AnimatedSprite.IAnimationListener() {

									@Override
									public void onAnimationEnd(
											AnimatedSprite pAnimatedSprite) {

										StaticDataD.fussFlag = true;

										BomBlastSprite.setVisible(false);
										startActivity(new Intent(
												getBaseContext(),
												GameLevel10.class));
										ClearResorces();
										finish();
									}
								});

						removeFuss(3);

					}

					// Two points at once. The other scoring blocks add their points later, from a
					// timer or a finished move.
					if (sprite.getTextureRegion().equals(mBlock1TextureRegion)) {

						ShowBrickAnimation(sprite.getX(), sprite.getY(), 1);
						changeScore(2);

					}
					
				   if (sprite.getTextureRegion().equals(mBlock6TextureRegion)) {
					   
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 7);

						YuppiSprite.setVisible(true);
						// Yuppi appears just above the small paddle's position. removeFuss(2)
						// hides it half a second later and only then adds 6 points.
						YuppiSprite.setPosition(paddle.getX(), paddle.getY()-(paddle.getHeight()/2));
						
                       removeFuss(2);
						
				   }
				   if (sprite.getTextureRegion().equals(mBlock5TextureRegion)) {
					   
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);
						   
						RandomNum rn = new RandomNum();
						// Shows the tile chosen by rn.next(0, 15) from the sixteen-tile crackers
						// image.
						SpecialCrSprite.setCurrentTileIndex(rn.next(0, 15));
						SpecialCrSprite.setVisible(true);
						SpecialCrSprite.setPosition(sprite.getX(), sprite.getY());

						// Drop Down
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
								// The four points are added when the 2-second drop ends, not when
								// the block breaks.
								changeScore(4);
								super.onModifierFinished(pItem);
							}
						};

						SpecialCrSprite.registerEntityModifier(amod1);
						
					}
				   if (sprite.getTextureRegion().equals(mBlock7TextureRegion)) {
						
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 8);
						 						 
						// A fixed tile, 9. When its drop ends, the small paddle sprite is shown
						// again, undoing an earlier mBlock2 widening.
						SpecialCrRassiBomSprite.setCurrentTileIndex(9);
						SpecialCrRassiBomSprite.setVisible(true);
						SpecialCrRassiBomSprite.setPosition(sprite.getX(), sprite.getY());
						// Drop Down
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
					// The body is destroyed here on the update thread, not in endContact, because
					// Box2D does not allow bodies to be destroyed while the world is stepping and
					// reporting contacts.
					Body body = mPhysicsWorld
							.getPhysicsConnectorManager().findBodyByShape(sprite);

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
	 * Returns the negated input, since x - 2x = -x: 3 becomes -3, and -3 becomes 3.
	 */
	float TogglePosNeg(float fInputNumber) {

		return (fInputNumber - 2 * fInputNumber);

	}

	/**
	 * Builds a short burst of red particles around (mX, mY). The emitter places them on a circle
	 * of radius 1, and each one flies off at 100 pixels per second in a random direction. A timer
	 * detaches the whole system after 1 second.
	 */
	private void createParticles(float mX, float mY) {
		generator = new Random();
		CircleOutlineParticleEmitter particleEmitter = new CircleOutlineParticleEmitter(
				mX, mY, 1);

		// Emits 500 particles per second, with at most 500 alive at once.
		final ParticleSystem particleSystem = new ParticleSystem(
				particleEmitter, 500, 500, 500, mParticleTextureRegion);

		// Additive blending, so overlapping particles brighten one another.
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

		particleSystem.addParticleInitializer(new ColorInitializer(0.8039216f,
				0, 0));

		// Red rises from 0.8 to 1 over each particle's first half second, while green and blue
		// stay at 0.
		particleSystem.addParticleModifier(new ColorModifier(0.8f, 1f, 0f, 0f,
				0f, 0f, 0f, 0.5f));

		// The scale shrinks from 1 to 0.1 over each particle's first two seconds.
		particleSystem.addParticleModifier(new ScaleModifier(1, 0.1f, 0f, 2f));

		// The 11.5-second expiry and the fades starting at 2.5 and 4.5 seconds lie beyond the
		// 1-second detach below, so the system is removed before particles reach them.
		particleSystem.addParticleModifier(new ExpireModifier(11.5f));

		particleSystem.addParticleModifier(new AlphaModifier(1, 0, 2.5f, 3.5f));

		particleSystem.addParticleInitializer(new IParticleInitializer() {
			@Override
			public void onInitializeParticle(Particle pParticle) {
				// nextInt(359) yields 0 to 358 degrees. For example, 90 gives velocity (0, 100),
				// straight down on screen, and 180 gives (-100, 0), to the left.
				final int ang = generator.nextInt(359);
				float fVelocityX = (float) (100 * Math.cos(Math.toRadians(ang)));
				float fVelocityY = (float) (100 * Math.sin(Math.toRadians(ang)));

				PhysicsHandler physicshandler = new PhysicsHandler(pParticle);
				physicshandler.setVelocity(fVelocityX, fVelocityY);

				// The negated values are discarded, so the velocity already handed to the handler
				// is unchanged.
				TogglePosNeg(fVelocityX);
				TogglePosNeg(fVelocityY);

				pParticle.registerUpdateHandler(physicshandler);
			}
		});

		particleSystem.addParticleModifier(new AlphaModifier(1, 0.0f, 4.5f,
				11.5f));
		this.getEngine().getScene().getFirstChild()
				.attachChild(particleSystem);

		// TimerHandler(1, …) fires once, after one second. The detach is posted to a
		// RunnableHandler registered on the scene, so it happens on a later scene update rather
		// than inside the timer callback.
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

	/**
	 * Box2D calls this during the world step each time two fixtures stop touching. It does nothing
	 * before launch. Afterwards it resets ball velocities on every ended contact, whatever bodies
	 * it involved, and then queues removal of any block among the two bodies.
	 */
	@Override
	public void endContact(Contact contact) {
		if (isPlaying) {
			Body paddleBody = mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mPaddles.get(0));
			Body ballBody1 = mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(0));
			
			// Snapping on each separation restores speed the bounces take away; for example, a
			// ball leaving a wall at (-3.1, 4.2) continues at (-10, 12).
			ballBody1.setLinearVelocity(adjustVelocity(ballBody1
					.getLinearVelocity()));
			// The extra balls are updated only after an mBlock4 hit has created them; this reads
			// indexes 1 and 2 of mBalls.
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
			// Blocks carry their sprite as user data, and bodies created in this class without
			// user data are skipped. The scan keeps the last index that matches.
			if (bodyA.getUserData() != null) {
				delBlock = -1;
				for (int i = 0; i < mBlocks.size(); i++) {
					if (bodyA.getUserData() == mBlocks.get(i)) {
						delBlock = i;
					}
				}
				if (delBlock != -1) {
					// removeBlock only posts the work, since bodies cannot be destroyed inside
					// this callback.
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
	 * Changes the passed vector in place and returns it. Each component becomes -10 if negative
	 * and 12 otherwise. For example, the launch velocity (0, -10) becomes (12, -10) at the first
	 * separation. A ball heading down-right, (12, 12), moves at about 17 units per second, and one
	 * heading up-left, (-10, -10), at about 14.1.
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
	 * Applies the same rule as adjustVelocity; endContact uses it for the two extra balls.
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
     * Plays the hit sound, or pauses it when muted, then plays the two-frame blast sprite for
     * effectIndex once at the broken block's top-left corner and hides it afterwards. removeBlock
     * uses indexes 1, 2, 4, 6, 7 and 8. Index 3 only hides FussSprite, and a value with no case
     * plays just the sound.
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
		case 3:
			FussSprite.setVisible(false);
			break;
		
		}
	}

    /**
     * A one-shot 0.5-second timer that hides a pop-up chosen by fussType. 3 hides FussSprite, 2
     * hides YuppiSprite and adds 6 points, and 5 hides SpecialCrSprite; any other value does
     * nothing when the timer fires.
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


	/**
	 * The current main ball. initBall replaces it on each call, and the bomb case and
	 * ClearResorces act on whichever ball it refers to at that moment.
	 */
	AnimatedSprite mBall;

	/** Textures / Sprite **/
	private BitmapTextureAtlas mBuildableTextureBG;

	/** Power Ups **/
	private BitmapTextureAtlas mBuildableTexturemExpand;

	/** Blocks **/
	private Sprite block;

	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	private void ClearResorces() {
		// Clearing, detaching, unloading and nulling run inside runOnUpdateThread so they happen
		// on the engine's update thread between frames, never while that thread is updating the
		// same sprites. The release happens later, possibly after finish() has returned.
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				/** Engine Stop **/
				mEngine.stop();
				// After these clears, blocks and Randomblocks are empty, so addBlock can no longer
				// run on this instance.
				Randomblocks.clear();
				mBlocks.clear();
				mPaddles.clear();
				mBlocks.clear();
				blocks.clear();
				/** Detach Scene **/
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
				/************ Ball Detach *************/
				scene.detachChild(mBall);
				scene.detachSelf();

				/** Release the Texture's **/
				mEngine.getTextureManager().unloadTextures(mBuildableTextureBG,
						mBuildableTexture, mBuildableTextureBall,
						mBuildableTexturePaddle, mBuildableTexturemParticle,
						mBuildableTexturemParticle, mFontTexture,
						mBuildableTexture2, mBuildableTexture3,
						mBuildableTexture4, mBuildableTexture5,
						mBuildableTexture6, mBuildableTexture7,
						mBuildableTexturemExpand, mBuildableTexturemFuss,
						mBuildableTexturemSpecialCr, mBuildableTexturemYuppi,
						mBuildableTexturemSpecialCrRassiBom,
						mBuildableTexturemSingleBoySmall, mBuildableTexture8,
						mBuildableTextureLife, mBuildableTexturemChakri,
						mBuildableTexturemSingleBoyBig,
						mBuildableTexturemSingleChakri,
						mBuildableTexturemScorePanal, mBuildableTexturemTimer,
						mBuildableTexturemLare, mFontTextureLevel,
						mBuildableTexturemTimeLare, mBuildableTexturemYellowLare,
						mBuildableTexturemBomBlast, mBuildableTexturemBlast11,
						mBuildableTexturemBlast22, mBuildableTexturemBlast44,
						mBuildableTexturemBlast55, mBuildableTexturemBlast66,
						mBuildableTexturemBlast77, mBuildableTexturemBlast88);
				/** Textures **/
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
				/** Sprite's **/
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
				/********* Null Ball *****************/
				mBall = null;

				// The engine is restarted and given the scene that currentScene names: the emptied
				// level scene, or the congratulations scene once the level is won.
				// The level's timers end with it; the congratulations keep theirs.
				if (currentScene != SceneType.CONGRATULATIONS) {
					mEngine.clearUpdateHandlers();
				}
				// Clearing the scene's handlers removes the physics world, so no more steps or
				// contact callbacks run for this level. Its touch areas and touch listener go too,
				// so later touches reach none of the level's handlers.
				scene.clearUpdateHandlers();
				scene.clearTouchAreas();
				scene.setOnSceneTouchListener(null);
				// The engine stopped at the top of the runnable is started again only after
				// everything above has been released.
				mEngine.start();

				mEngine.setScene(currentScene == SceneType.CONGRATULATIONS ? Congscene : scene);
			}
		});

	}

	/**
	 * Pauses only the hit sound; gameSound and the other sounds are not touched here.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		if (this.hit != null) {
			this.hit.pause();
		}
	}

	/**
	 * On return, the hit sound is played when sound is on and paused when muted.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if (this.hit != null) {
			if (StaticDataD.soundFlag == false)
				this.hit.play();
			else
				this.hit.pause();
		}
	}

	// Handle OnBackPRessed ..
	@Override
	public void onBackPressed() {

		// Resets the same shared values as removeTimer's callback, but immediately rather than two
		// seconds later, then opens the menu and tears down this level.
		StaticDataD.scr = 0;
		LevelCompleteClass.count = 1;
		LevelCompleteClass.countT = 1;

		StaticDataD.level = 1;
		StaticDataD.lives = 5;
		Score = 0;
		
		Intent iii = new Intent(GameLevel10.this, MenuActivity.class);
		startActivity(iii);

		ClearResorces();
		finish();

		super.onBackPressed();

	}

}
