/*
 * Runs one brick-breaker level as an AndEngine activity backed by a Box2D world: the framework's
 * load callbacks fill the fields, build the scene and lay out 28 blocks whose textures follow a
 * shuffled order. Dragging moves a kinematic paddle body, and tapping the ball launches it and
 * starts a fuse that burns one of 15 markers every 2 seconds. When the ball separates from a
 * block, endContact maps the body back to its sprite and removeBlock queues that block's effect
 * and removal. Reaching 100 points opens LevelCompleteClass, a burned-out fuse or zero lives
 * returns to MenuActivity, and a bomb block restarts this activity, with shared progress kept in
 * StaticDataD and the static Score.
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
 * Serves as the scene touch listener, so onSceneTouchEvent receives touches that no touch area
 * consumed, and as the world's contact listener, so its contact callbacks run inside each physics
 * step.
 */
public class GameLevel4 extends BaseGameActivity implements Scene.IOnSceneTouchListener, ContactListener {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	/**
	 * All layout uses this 480 by 800 portrait space: eight 60 px block columns span the width
	 * exactly, and the falling effect sprites end at y 650 or 700, inside the height.
	 */
	private static final int CAMERA_HEIGHT = 800;

	// ===========================================================
	// Fields
	// ===========================================================

	private PhysicsWorld mPhysicsWorld;
	/**
	 * Index 0 is the ball in play. initBall inserts each new ball at the front, so launchBall,
	 * onSceneTouchEvent and endContact reach the new ball even while deadBall's queued runnable
	 * has not yet removed the old one.
	 */
	private List<AnimatedSprite> mBalls;
	/**
	 * Index 0 is the small paddle, and onSceneTouchEvent moves only that entry's body; paddle2
	 * follows because its connector reads the same body.
	 */
	private List<Sprite> mPaddles;
	/**
	 * Fuse markers in the left-to-right order in which initLare adds them. LareAnimation hides
	 * them from the right end, indexed by lareCount.
	 */
	private List<Sprite> mLare;
	/**
	 * Blocks still on the board. endContact compares body user data against these entries by
	 * reference, and removeBlock's queued runnable acts only while its sprite is still in the
	 * list.
	 */
	private List<Sprite> mBlocks;
	private BitmapTextureAtlas mBuildableTexture;
	private BitmapTextureAtlas mBuildableTexture2;
	private BitmapTextureAtlas mBuildableTexture3;
	private BitmapTextureAtlas mBuildableTexture4;
	private BitmapTextureAtlas mBuildableTexture5;
	private BitmapTextureAtlas mBuildableTexture6;
	private BitmapTextureAtlas mBuildableTexture7;
	private BitmapTextureAtlas mBuildableTexture8;
	private BitmapTextureAtlas mBuildableTextureBG;
	private BitmapTextureAtlas mBuildableTextureBall;
	private BitmapTextureAtlas mBuildableTextureLife;
	private BitmapTextureAtlas mBuildableTexturePaddle;
	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private BitmapTextureAtlas mBuildableTexturemExpand;
	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private BitmapTextureAtlas mBuildableTexturemParticle;
	private TextureRegion mParticleTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
	private TextureRegion BoySmallTextureRegion;
	private TextureRegion BoyBigTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
	private TextureRegion mBlock1TextureRegion;
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;
	private TextureRegion mTexture;
	private TextureRegion LifeTextureRegion;
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock5TextureRegion;
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;
	private TextureRegion mBallTextureRegion;
	private TextureRegion mPaddleTextureRegion;
	private TextureRegion mBGTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemFuss;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private BitmapTextureAtlas mBuildableTexturemTimer;
	private TextureRegion FussTextureRegion;
	private TextureRegion ExpandTextureRegion;
	private TiledTextureRegion SpecialCrTextureRegion;
	private TextureRegion YuppiTextureRegion;
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemSingleChakri;
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private TiledTextureRegion ChakriTextureRegion;
	private TextureRegion ScorePanalTextureRegion;
	private TextureRegion SingleChakriTextureRegion;
	private TextureRegion TimerTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemTimeLare;
	private TextureRegion TimeLareTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemYellowLare;
	private BitmapTextureAtlas mBuildableTexturemTimeUp;
	private BitmapTextureAtlas mBuildableTexturemLost;
	private TextureRegion TimeUpTextureRegion;
	private Sprite TimeUpSprite;
	private Sprite LostSprite;
	private BitmapTextureAtlas mBuildableTexturemGreat;
	private TextureRegion GreatTextureRegion;
	private Sprite GreatSprite;
	private TextureRegion LostTextureRegion;
	private BitmapTextureAtlas mFontTextureLevel;
	private ChangeableText ScoreText;
	/**
	 * Created fresh by createParticles and read by its particle initializer to pick each
	 * particle's direction.
	 */
	Random generator;
	private BitmapTextureAtlas mBuildableTexturemLare;
	private TextureRegion YellowLareLareTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemBomBlast;
	private BitmapTextureAtlas mBuildableTexturemBlast11;
	private BitmapTextureAtlas mBuildableTexturemBlast22;
	private BitmapTextureAtlas mBuildableTexturemBlast44;
	private BitmapTextureAtlas mBuildableTexturemBlast55;
	private BitmapTextureAtlas mBuildableTexturemBlast66;
	private BitmapTextureAtlas mBuildableTexturemBlast77;
	private BitmapTextureAtlas mBuildableTexturemBlast88;
	private AnimatedSprite BomBlastSprite;
	private AnimatedSprite BomBlastSprite11;
	private AnimatedSprite BomBlastSprite22;
	private AnimatedSprite BomBlastSprite44;
	private AnimatedSprite BomBlastSprite55;
	private AnimatedSprite BomBlastSprite66;
	private AnimatedSprite BomBlastSprite77;
	private AnimatedSprite BomBlastSprite88;
	private TiledTextureRegion LareTextureRegion;
	private TiledTextureRegion BomBlastTextureRegion;
	private TiledTextureRegion Blast11TextureRegion;
	private TiledTextureRegion Blast22TextureRegion;
	private TiledTextureRegion Blast44TextureRegion;
	private TiledTextureRegion Blast55TextureRegion;
	private TiledTextureRegion Blast66TextureRegion;
	private TiledTextureRegion Blast77TextureRegion;
	private TiledTextureRegion Blast88TextureRegion;
	private AnimatedSprite LareSprite;
	private AnimatedSprite SpecialCrSprite;
	private AnimatedSprite SpecialCrRassiBomSprite;
	private Sprite FussSprite;
	private Sprite YuppiSprite;
	/**
	 * Refers to the block that addBlock created most recently; ClearResorces detaches it through
	 * this field.
	 */
	private Sprite block;
	/**
	 * Position in Randomblocks for the next block. addBlock wraps it from 15 back to 0, so it
	 * cycles through 0 to 14: of the 28 blocks in level1, the first 15 use positions 0 to 14, the
	 * next 13 use 0 to 12, and position 15 is not read.
	 */
	int count;
	private Font mFont;
	private Font mFontLevel;
	private BitmapTextureAtlas mFontTextureQ;
	private BitmapTextureAtlas mFontTexture;
	/**
	 * A permutation of the 16 slot numbers, built in onLoadScene. Each entry indexes the blocks
	 * texture list, so it decides which block type lands in each filled grid cell.
	 */
	ArrayList<Integer> Randomblocks;
	private ChangeableText livesText;
	private ChangeableText levelText;
	int count2 = 0;
	/**
	 * The newest ball. initBall replaces it on each call, and the bomb branch of removeBlock reads
	 * its position and detaches it.
	 */
	AnimatedSprite mBall;
	int count3 = 0;
	Camera camera;
	private Sprite Bg;
	Sprite paddle;
	Sprite paddle2;
	private Sprite lifeSprite;
	Sprite expandSprite;
	private Sprite TimerSprite;
	Scene scene;
	private Sprite ScorePanalSprite;
	/**
	 * Parent of the blocks; removeBlock detaches each block from here.
	 */
	Entity base;
	/**
	 * Parent of the panels, fuse markers and effect sprites created in onLoadScene and initLare.
	 */
	Entity foreground;
	private Sprite lareSprite;
	private Sprite LareYellowSprite;
	/**
	 * Each sound is played only when StaticDataD.soundFlag is false and is paused otherwise, so a
	 * true flag means sound is off. If loading throws, that field and the ones loaded after it
	 * stay null.
	 */
	private Sound hit;
	private Sound collect;
	private Sound gameOver;
	private Sound gameSound;
	/**
	 * Count of fuse markers not yet burned, from 15 down to 0. Reaching 0 ends the level by
	 * time-up.
	 */
	int lareCount;

	/**
	 * changeLevel adds to lev, but the level text shows StaticDataD.level instead.
	 */
	static int lev;

	/**
	 * Score keeps the level's points across instances of this activity. It is zeroed when
	 * changeScore crosses 100, in removeTimer and in onBackPressed.
	 */
	static int Score, score;

	/**
	 * Creates the camera and the engine options for a portrait game with sound and music.
	 */
	@Override
	public Engine onLoadEngine() {
		// The same camera is passed to the engine and used for all layout arithmetic below, so
		// every sprite position is in the 480x800 space.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), this.camera);
		// Touch events are handled on the update thread, which is also where the physics world is
		// stepped, so onSceneTouchEvent's setTransform calls run on that thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		// SoundFactory in onLoadResources needs the engine's sound manager, which this option
		// enables.
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}

	/**
	 * Loads the sounds, textures and fonts of this level.
	 */
	@Override
	public void onLoadResources() {
		// Sounds are read from the mfx/ asset folder. An IOException is logged, and any loads
		// after the failing one in the try block are skipped.
		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.gameSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), GameLevel4.this, "background.mid");

			this.hit = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), GameLevel4.this, "bonushit.mid");

			this.collect = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), GameLevel4.this, "collection.mid");

			this.gameOver = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), GameLevel4.this, "over.mid");

		} catch (final IOException e) {
			Debug.e(e);
		}
		// Sets the shared current level to 4, which changeLevel later writes into the HUD.
		StaticDataD.level = 4;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each image gets its own atlas with power-of-two sides, and its region starts at the
		// atlas origin.
		this.mBuildableTextureBG = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBG, this, "bg-4.png", 0, 0);

		this.mBuildableTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// removeBlock chooses a block's effect by comparing its region with these fields, so the
		// field a picture is loaded into, not the file name, decides what the block does.
		this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "1.png", 0, 0);

		this.mBuildableTexture2 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "2.png", 0, 0);

		this.mBuildableTexture3 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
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

		this.mBuildableTextureBall = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBall, this, "ball.png", 0, 0);

		this.mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				this.mBuildableTexturemSingleBoySmall, this, "boy-2.png", 0, 0);

		this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoyBig, this,
				"boy-1.png", 0, 0);

		this.mBuildableTexturePaddle = new BitmapTextureAtlas(64, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturePaddle, this, "paddle.png",
				0, 0);

		this.mBuildableTexturemParticle = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemParticle, this,
				"particle.png", 0, 0);

		this.mBuildableTexturemExpand = new BitmapTextureAtlas(64, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemExpand, this, "expand.png",
				0, 0);

		this.mBuildableTexturemFuss = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.FussTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemFuss, this, "fhuss.png", 0,
				0);

		this.mBuildableTexturemSpecialCr = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Tiled as 16 columns by 1 row, so tile indices run 0 to 15. removeBlock shows a randomly
		// chosen tile when an mBlock5 block breaks.
		this.SpecialCrTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCr, this,
				"crackers.png", 0, 0, 16, 1);

		this.mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Loads the same sheet into a second atlas, so the second falling cracker can show its
		// fixed tile while the first shows a random one.
		this.SpecialCrRassiBomTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				this.mBuildableTexturemSpecialCrRassiBom, this, "crackers.png", 0, 0, 16, 1);

		this.mBuildableTexturemYuppi = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYuppi, this, "yuppi.png", 0,
				0);

		this.mBuildableTexturemChakri = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six frames in one row. initBall animates the ball through them at 50 ms each.
		this.ChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemChakri, this,
				"game-chakri-1.png", 0, 0, 6, 1);

		this.mBuildableTexturemSingleChakri = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SingleChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleChakri, this,
				"chakri1.png", 0, 0);

		this.mBuildableTexturemTimer = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimer, this, "timer.png", 0,
				0);

		this.mBuildableTexturemScorePanal = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ScorePanalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemScorePanal, this,
				"scor-penal2.png", 0, 0);

		this.mBuildableTexturemLare = new BitmapTextureAtlas(128, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four tiles, of which initLare and LareAnimation loop the first three.
		this.LareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemLare, this, "lar1.png",
				0, 0, 4, 1);

		this.mFontTextureLevel = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFontLevel = new Font(this.mFontTextureLevel, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true, Color.WHITE);

		this.mBuildableTexturemTimeLare = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeLareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeLare, this,
				"time-lar.png", 0, 0);

		this.mBuildableTexturemYellowLare = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YellowLareLareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYellowLare, this,
				"yellow.png", 0, 0);

		this.mBuildableTexturemBomBlast = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four tiles, which the bomb branch of removeBlock plays at 300 ms each.
		this.BomBlastTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBomBlast, this,
				"bomb-blast.png", 0, 0, 4, 1);

		this.mBuildableTexturemBlast11 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each blast sheet is cut into two tiles, matching the two 100 ms frame durations in
		// ShowBrickAnimation.
		this.Blast11TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast11, this, "11.png",
				0, 0, 2, 1);

		this.mBuildableTexturemBlast22 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast22TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast22, this, "22.png",
				0, 0, 2, 1);

		this.mBuildableTexturemBlast44 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast44TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast44, this, "44.png",
				0, 0, 2, 1);
		this.mBuildableTexturemBlast55 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast55TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast55, this, "55.png",
				0, 0, 2, 1);
		this.mBuildableTexturemBlast66 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast66TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast66, this, "66.png",
				0, 0, 2, 1);

		this.mBuildableTexturemBlast77 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast77TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast77, this, "77.png",
				0, 0, 2, 1);

		this.mBuildableTexturemBlast88 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast88TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast88, this, "88.png",
				0, 0, 2, 1);

		this.mBuildableTexturemTimeUp = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeUpTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeUp, this, "timeup.png",
				0, 0);

		this.mBuildableTexturemLost = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LostTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemLost, this, "blnt.png", 0, 0);

		this.mBuildableTexturemGreat = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.GreatTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemGreat, this, "good-going.png",
				0, 0);
		this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);
		// Atlases must be loaded through the texture manager before the scene can draw them.
		// ClearResorces unloads them again on every exit.
		this.getEngine().getTextureManager()
				.loadTextures(this.mBuildableTextureBG, this.mBuildableTexture, this.mBuildableTextureBall, this.mBuildableTexturePaddle,
						this.mBuildableTexturemParticle, this.mBuildableTexturemParticle, this.mFontTexture, this.mBuildableTexture2,
						this.mBuildableTexture3, this.mBuildableTexture4, this.mBuildableTexture5, this.mBuildableTexture6,
						this.mBuildableTexture7, this.mBuildableTexturemExpand, this.mBuildableTexturemFuss, this.mBuildableTexturemSpecialCr,
						this.mBuildableTexturemYuppi, this.mBuildableTexturemSpecialCrRassiBom, this.mBuildableTexturemSingleBoySmall,
						this.mBuildableTexture8, this.mBuildableTextureLife, this.mBuildableTexturemChakri,
						this.mBuildableTexturemSingleBoyBig, this.mBuildableTexturemSingleChakri, this.mBuildableTexturemScorePanal,
						this.mBuildableTexturemTimer, this.mBuildableTexturemLare, this.mFontTextureLevel, this.mBuildableTexturemTimeLare,
						this.mBuildableTexturemYellowLare, this.mBuildableTexturemBomBlast, this.mBuildableTexturemBlast11,
						this.mBuildableTexturemBlast22, this.mBuildableTexturemBlast44, this.mBuildableTexturemBlast55,
						this.mBuildableTexturemBlast66, this.mBuildableTexturemBlast77, this.mBuildableTexturemBlast88,
						this.mBuildableTexturemTimeUp, this.mBuildableTexturemLost, this.mBuildableTexturemGreat);
		// Both fonts must be loaded before the ChangeableTexts built in createHud can render.
		this.mEngine.getFontManager().loadFonts(this.mFont, this.mFontLevel);
	}

	/**
	 * Builds the scene with its background, effect sprites, walls, paddles, ball and fuse timer, and returns it.
	 */
	@Override
	public Scene onLoadScene() {
		// Logs the frame rate through an engine update handler.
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
		// The 16 slots below set how common each block type is: mBlock6 fills 7 slots, mBlock5
		// fills 4, and mBlock1, mBlock2, mBlock7, mBlock3 and mBlock8 fill one each.
		this.blocks.add(this.mBlock5TextureRegion);
		this.blocks.add(this.mBlock6TextureRegion);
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
		this.blocks.add(this.mBlock7TextureRegion);
		this.blocks.add(this.mBlock5TextureRegion);
		this.blocks.add(this.mBlock3TextureRegion);
		this.blocks.add(this.mBlock8TextureRegion);

		// The ball starts parked on the paddle. launchBall sets this flag on the first tap of the
		// ball, and deadBall clears it.
		this.isPlaying = false;
		RandomNum rn = new RandomNum();

		int rand;

		// shuffled order of the 16 block textures
		while (this.Randomblocks.size() != 16) {
			// Duplicates are drawn again, so the loop ends only after next(0, 15) has produced 16
			// distinct values.
			rand = rn.next(0, 15);
			if (!this.Randomblocks.contains(rand)) {
				this.Randomblocks.add(rand);
			}
		}

		this.scene = new Scene(2);

		this.base = new Entity();
		this.foreground = new Entity();
		this.scene.attachChild(this.base);
		this.scene.attachChild(this.foreground);
		this.scene.setBackground(new ColorBackground(0, 0, 0));
		// Touches that no registered touch area consumes reach onSceneTouchEvent.
		this.scene.setOnSceneTouchListener(this);

		// Centers the background picture on the camera: x is 480/2 minus half the picture's width,
		// and y is 800/2 minus half its height.
		this.Bg = new Sprite(this.camera.getWidth() / 2 - this.mBGTextureRegion.getWidth() / 2, this.camera.getHeight() / 2
				- this.mBGTextureRegion.getHeight() / 2, this.mBGTextureRegion);

		final SpriteBackground sb = new SpriteBackground(this.Bg);
		this.scene.setBackground(sb);

		// The effect sprites start hidden. removeBlock moves each one to the block it came from
		// before showing it.
		this.expandSprite = new Sprite(this.camera.getWidth() / 2 - this.ExpandTextureRegion.getWidth() / 2, this.camera.getHeight() / 2
				- this.ExpandTextureRegion.getHeight() / 2, this.ExpandTextureRegion);
		this.expandSprite.setVisible(false);
		this.foreground.attachChild(this.expandSprite);

		this.FussSprite = new Sprite(this.camera.getWidth() / 2 - this.FussTextureRegion.getWidth() / 2, this.camera.getHeight() / 2
				- this.FussTextureRegion.getHeight() / 2, this.FussTextureRegion);
		this.FussSprite.setVisible(false);
		this.foreground.attachChild(this.FussSprite);

		this.SpecialCrSprite = new AnimatedSprite(this.camera.getWidth() / 2 - this.SpecialCrTextureRegion.getWidth() / 2,
				this.camera.getHeight() / 2 - this.SpecialCrTextureRegion.getHeight(), this.SpecialCrTextureRegion);
		this.SpecialCrSprite.setVisible(false);
		this.foreground.attachChild(this.SpecialCrSprite);

		this.YuppiSprite = new Sprite(this.camera.getWidth() / 2 - this.FussTextureRegion.getWidth() / 2, this.camera.getHeight() / 2
				- this.FussTextureRegion.getHeight() / 2, this.YuppiTextureRegion);
		this.YuppiSprite.setVisible(false);
		this.foreground.attachChild(this.YuppiSprite);

		this.SpecialCrRassiBomSprite = new AnimatedSprite(this.camera.getWidth() / 2 - this.SpecialCrTextureRegion.getWidth() / 2,
				this.camera.getHeight() / 2 - this.SpecialCrTextureRegion.getHeight() / 2, this.SpecialCrRassiBomTextureRegion);
		this.SpecialCrRassiBomSprite.setVisible(false);
		this.foreground.attachChild(this.SpecialCrRassiBomSprite);

		this.lifeSprite = new Sprite(this.camera.getWidth() / 2 - this.FussTextureRegion.getWidth() / 2, this.camera.getHeight() / 2
				- this.FussTextureRegion.getHeight() / 2, this.LifeTextureRegion);
		this.lifeSprite.setVisible(false);
		this.foreground.attachChild(this.lifeSprite);

		// The timer strip sits flush with the bottom edge: y is 800 minus its height.
		this.TimerSprite = new Sprite(this.camera.getWidth() / 2 - this.TimerTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.TimerTextureRegion);
		this.foreground.attachChild(this.TimerSprite);

		// The score panel sits at the top. Its height also sets the roof body's height, so the
		// ball bounces below the panel.
		this.ScorePanalSprite = new Sprite(this.camera.getWidth() / 2 - this.ScorePanalTextureRegion.getWidth() / 2, 0,
				this.ScorePanalTextureRegion);
		this.foreground.attachChild(this.ScorePanalSprite);

		// The burning-tip sprite. initLare and LareAnimation move it onto the current fuse marker.
		this.LareSprite = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.LareTextureRegion);
		this.foreground.attachChild(this.LareSprite);

		// Blast sprites are created once and reused by ShowBrickAnimation, which moves, shows and
		// animates them. Two quick hits of the same type therefore restart one shared sprite
		// rather than showing two.
		this.BomBlastSprite = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.BomBlastTextureRegion);
		this.foreground.attachChild(this.BomBlastSprite);
		this.BomBlastSprite.setVisible(false);

		this.BomBlastSprite11 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast11TextureRegion);

		this.foreground.attachChild(this.BomBlastSprite11);
		this.BomBlastSprite11.setVisible(false);

		this.BomBlastSprite22 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast22TextureRegion);

		this.foreground.attachChild(this.BomBlastSprite22);

		this.BomBlastSprite22.setVisible(false);

		this.BomBlastSprite44 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast44TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite44);
		this.BomBlastSprite44.setVisible(false);

		this.BomBlastSprite55 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast55TextureRegion);

		this.foreground.attachChild(this.BomBlastSprite55);

		this.BomBlastSprite55.setVisible(false);
		this.BomBlastSprite66 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast66TextureRegion);

		this.foreground.attachChild(this.BomBlastSprite66);

		this.BomBlastSprite66.setVisible(false);

		this.BomBlastSprite77 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast77TextureRegion);
		this.foreground.attachChild(this.BomBlastSprite77);

		this.BomBlastSprite77.setVisible(false);

		this.BomBlastSprite88 = new AnimatedSprite(this.camera.getWidth() / 2 - this.LareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.TimerTextureRegion.getHeight(), this.Blast88TextureRegion);

		this.foreground.attachChild(this.BomBlastSprite88);
		this.BomBlastSprite88.setVisible(false);

		// End-state banners: LareAnimation shows TimeUpSprite and changeLives shows LostSprite.
		this.TimeUpSprite = new Sprite(this.camera.getWidth() / 2 - this.TimeUpTextureRegion.getWidth() / 2, this.camera.getHeight() / 2
				- this.TimeUpTextureRegion.getHeight() / 2, this.TimeUpTextureRegion);
		this.TimeUpSprite.setVisible(false);
		this.foreground.attachChild(this.TimeUpSprite);

		this.LostSprite = new Sprite(this.camera.getWidth() / 2 - this.LostTextureRegion.getWidth() / 2, this.camera.getHeight() / 2
				- this.LostTextureRegion.getHeight() / 2, this.LostTextureRegion);
		this.LostSprite.setVisible(false);
		this.foreground.attachChild(this.LostSprite);

		this.GreatSprite = new Sprite(this.camera.getWidth() / 2 - this.GreatTextureRegion.getWidth() / 2, this.camera.getHeight() / 2
				- this.GreatTextureRegion.getHeight() / 2, this.GreatTextureRegion);
		this.GreatSprite.setVisible(false);
		this.foreground.attachChild(this.GreatSprite);

		// Zero gravity: the ball moves only by the velocities set in launchBall and endContact and
		// by its bounces. The second argument is the allow-sleep flag.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);

		final Shape ground = new Rectangle(0, this.camera.getHeight() - 2, this.camera.getWidth(), 2);
		// The roof covers the whole score panel, and the left and right walls sit just outside the
		// screen. No body is made along the bottom, so a missed ball falls out, and initBall's
		// update hook calls deadBall.
		final Shape roof = new Rectangle(0, 0, this.camera.getWidth(), this.ScorePanalSprite.getHeight());
		final Shape left = new Rectangle(-2, 0, 2, this.camera.getHeight());
		final Shape right = new Rectangle(this.camera.getWidth(), 0, 2, this.camera.getHeight());

		// Density 0, elasticity 0.5 and friction 0.5, shared by walls and paddle. The speed each
		// bounce loses is restored by adjustVelocity in endContact.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyDef.BodyType.StaticBody, wallFixtureDef);
		this.scene.getFirstChild().attachChild(roof);
		this.scene.getFirstChild().attachChild(left);
		this.scene.getFirstChild().attachChild(right);

		// Registering the world as an update handler makes the scene step it every frame, so
		// contact callbacks run on the update thread inside that step.
		this.scene.registerUpdateHandler(this.mPhysicsWorld);
		// The paddle's left edge starts at the screen center, with its bottom 15 px above the
		// bottom edge.
		this.paddle = new Sprite(this.camera.getWidth() / 2, this.camera.getHeight() - 15 - this.BoySmallTextureRegion.getHeight(),
				this.BoySmallTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				pSceneTouchEvent.isActionDown();
				// Returning false lets the touch fall through to onSceneTouchEvent, which drags
				// the paddle.
				return false;
			}
		};
		// Kinematic: Box2D moves it only through the transforms set in onSceneTouchEvent, and the
		// ball bounces off it without pushing it.
		final Body body3 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, this.paddle, BodyDef.BodyType.KinematicBody, wallFixtureDef);

		// Position-only connector: the sprite follows the body but does not rotate with it.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.paddle, body3, true, false));
		this.mPaddles.add(this.paddle);
		this.scene.getFirstChild().attachChild(this.paddle);
		this.scene.registerTouchArea(this.paddle);

		this.paddle2 = new Sprite(this.camera.getWidth() / 2, this.camera.getHeight() - 15 - this.BoyBigTextureRegion.getHeight(),
				this.BoyBigTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				pSceneTouchEvent.isActionDown();
				return false;
			}
		};

		// the big paddle shares the small paddle's body
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.paddle2, body3, true, false));
		this.mPaddles.add(this.paddle2);
		this.scene.getFirstChild().attachChild(this.paddle2);
		this.scene.registerTouchArea(this.paddle2);
		// The big paddle starts hidden. The mBlock2 effect swaps it in and the mBlock7 effect
		// swaps it back, while both sprites keep following the one body.
		this.paddle2.setVisible(false);

		this.scene.setTouchAreaBindingEnabled(true);
		// Background music plays only when StaticDataD.soundFlag is false.
		if (!StaticDataD.soundFlag) {
			this.gameSound.play();
		} else {
			this.gameSound.pause();
		}

		// initBall positions the ball from mPaddles.get(0), so it must run after the paddles are
		// added.
		this.initBall(this.scene);

		// From here on, endContact receives every contact the world reports, including walls and
		// paddle.
		this.mPhysicsWorld.setContactListener(this);

		// initLare creates the glow sprite that LareAnimation moves, so it must run before the
		// first launch can start the fuse.
		this.initLare();

		if (!StaticDataD.soundFlag) {
			this.gameSound.play();
		} else {
			this.gameSound.pause();
		}
		return this.scene;
	}

	/**
	 * True from launch until deadBall. While it is false, dragging moves the ball along with the
	 * paddle and endContact ignores contacts.
	 */
	private boolean isPlaying;
	/**
	 * Set on the first launch, so the fuse timer is registered once per activity instance, even
	 * after deadBall creates new balls.
	 */
	private boolean fuseLit;
	/**
	 * The texture for each of the 16 shuffle slots. Repeated entries make a block type more
	 * common.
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
	 * Still image of the ball shown above the paddle before launch. initBall makes a new one on
	 * each call.
	 */
	Sprite singleChakriSprite;

	private void initLare() {

		// The first marker starts 2.7 marker widths from the left. The row's y is the screen
		// height minus the timer strip's height divided by 1.158, a little below the top of the
		// strip.
		int posx = (int) (2.7 * this.TimeLareTextureRegion.getWidth());
		final int posy = (int) (this.camera.getHeight() - this.TimerTextureRegion.getHeight() / 1.158);
		final int horSpacing = 24;

		// 15 markers spaced 24 px apart: for a marker width w, the last one starts at x = 2.7w +
		// 336.
		for (int r = 0; r < 15; r++) {
			this.addLare(posx, posy);
			posx += horSpacing;
		}
		// lareCount counts the markers not yet burned. LareAnimation decrements it before indexing, so
		// the first tick takes mLare.get(14).
		this.lareCount = this.mLare.size();

		// Before launch, the burning tip waits on the marker row, two marker widths from the right
		// edge.
		this.LareSprite.setPosition(this.camera.getWidth() - this.TimeLareTextureRegion.getWidth() * 2,
				(float) (this.camera.getHeight() - this.TimerTextureRegion.getHeight() / 1.158));
		final long[] pFrameDurations2 = new long[] { 100, 100, 100 };
		// Loops frames 0 to 2 at 100 ms each.
		this.LareSprite.animate(pFrameDurations2, 0, 2, true);

		this.LareYellowSprite = new Sprite(this.camera.getWidth() / 2 - this.YellowLareLareTextureRegion.getWidth() / 2, this.camera.getHeight()
				- this.YellowLareLareTextureRegion.getHeight(), this.YellowLareLareTextureRegion);
		this.LareYellowSprite.setVisible(false);
		this.foreground.attachChild(this.LareYellowSprite);
	}

	/**
	 * Appends one marker to the right of the previous one and leaves the newest in lareSprite,
	 * which ClearResorces detaches.
	 */
	private void addLare(final int posx, final int posy) {
		this.lareSprite = new Sprite(posx, posy, this.TimeLareTextureRegion);
		this.mLare.add(this.lareSprite);
		this.foreground.attachChild(this.lareSprite);
	}

	/**
	 * Schedules a one-shot 0.5 s engine timer that hides the yellow glow again, so each fuse step
	 * flashes it for half of the 2 s tick period.
	 */
	private void ShowYellow(final float posx, final float posy) {

		final float mEffectSpawnDelay = 0.5f;
		final TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				GameLevel4.this.LareYellowSprite.setVisible(false);
			}
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Registers a repeating 2 s engine timer, and each tick burns the next marker from the right.
	 * With 15 markers, ticks 1 to 15 burn markers 14 down to 0, and on tick 15 lareCount reaches
	 * 0, so time-up fires 30 s after the first launch.
	 */
	private void LareAnimation() {

		final float mEffectSpawnDelay = 2f;
		final TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {

				// The outer check keeps the index non-negative, and the inner one stops the
				// decrement at 0.
				if (GameLevel4.this.lareCount >= 0) {
					if (GameLevel4.this.lareCount > 0) {
						GameLevel4.this.lareCount--;
					}
					final Sprite sprite = GameLevel4.this.mLare.get(GameLevel4.this.lareCount);
					GameLevel4.this.LareYellowSprite.setVisible(true);
					// The glow goes up and to the left of the marker: one marker width left and
					// half a marker height up, then 15 px back toward it on each axis.
					GameLevel4.this.LareYellowSprite.setPosition(
							sprite.getX() - GameLevel4.this.TimeLareTextureRegion.getWidth() + 15,
							sprite.getY() - GameLevel4.this.TimeLareTextureRegion.getHeight() / 2 + 15);
					// Centers the tip on the point 15 px right of and 15 px below the marker's
					// top-left corner.
					GameLevel4.this.LareSprite.setPosition(sprite.getX() + 15 - GameLevel4.this.LareSprite.getWidth() * .5f,
							sprite.getY() + 15 - GameLevel4.this.LareSprite.getHeight() * .5f);
					final long[] pFrameDurations2 = new long[] { 100, 100, 100 };
					// Restarting the animation after each move keeps the flame looping through its
					// three frames.
					GameLevel4.this.LareSprite.animate(pFrameDurations2, 0, 2, true);
					GameLevel4.this.ShowYellow(sprite.getX() + 15, sprite.getY() + 15);
					sprite.setVisible(false);
				}
				// Checked after the burn, so the tick that burns marker 0 also ends the level: it
				// shows the time-up banner, unregisters this timer and schedules removeTimer's
				// return to the menu.
				if (GameLevel4.this.lareCount == 0) {
					GameLevel4.this.TimeUpSprite.setVisible(true);
					GameLevel4.this.getEngine().unregisterUpdateHandler(pTimerHandler);
					GameLevel4.this.removeTimer();
					System.out.println("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
				}
			}
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private void changeLives(final int life) {
		// Adds the delta to the shared StaticDataD.lives and redraws the HUD text. Example: with 1
		// life, a bomb block's -1 gives 0 and takes the lost path. An mBlock8 block's +1 raises
		// the count with no upper limit.
		StaticDataD.lives += life;
		if (StaticDataD.lives == 0) {
			if (!StaticDataD.soundFlag) {
				this.gameOver.play();
			} else {
				this.gameOver.pause();
			}
			this.LostSprite.setVisible(true);
			this.removeTimer();
		}

		// createHud calls this with 0 just to draw the count, so livesText must exist before any
		// call.
		this.livesText.setText("Life:           " + StaticDataD.lives);
	}

	/**
	 * Places a block at each 1 in the grid, with columns 60 px and rows 40 px apart, measured from
	 * the top-left corner. For level1, row 2, column 1 lands at (60, 80), and 28 cells hold 1, so
	 * 28 blocks are made.
	 */
	private void initLevel(final int[][] level) {
		int posy = 0;
		final int horSpacing = 60;
		final int vertSpacing = 40;
		for (int row = 0; row < level.length; row++) {
			int posx = 0;
			for (int col = 0; col < level[row].length; col++) {
				if (level[row][col] == 1) {
					this.addBlock(posx, posy);
				}
				posx += horSpacing;
			}
			posy += vertSpacing;
		}
	}

	/**
	 * Builds a HUD with three texts across the score panel band and hands it to the camera, so the
	 * texts are drawn over the scene.
	 */
	private void createHud() {
		final HUD pHUD = new HUD();

		// The last argument is the character capacity, 17 here from the sample string, and later
		// setText values must fit within it. For example, "Score: 104" needs 10 characters.
		this.livesText = new ChangeableText(0, 0, this.mFont, "Lives Remaining:", "Lives Remaining:X".length());
		// Placed 2.5 block widths in from the right edge, at a quarter of the panel's height.
		this.livesText.setPosition((float) (this.camera.getWidth() - 2.5 * this.mBlock1TextureRegion.getWidth()), this.ScorePanalTextureRegion
				.getHeight() / 4);

		pHUD.attachChild(this.livesText);

		this.levelText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:", "Level Remaining:X".length());
		this.levelText.setPosition(1, this.ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(this.levelText);

		this.ScoreText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:", "Level Remaining:X".length());
		this.ScoreText.setPosition((float) (this.ScorePanalTextureRegion.getWidth() / 2.7), this.ScorePanalTextureRegion.getHeight() / 8);
		pHUD.attachChild(this.ScoreText);

		this.getEngine().getCamera().setHUD(pHUD);
		// Zero deltas only draw the current lives, the level and any Score carried over from an
		// earlier instance.
		this.changeLives(0);
		this.changeLevel(0);
		this.changeScore(0);

	}

	private void changeScore(final int scoreDelta) {

		// Points per block: 2 at once for mBlock1, 4 when an mBlock5 cracker finishes falling, and
		// 6 half a second after an mBlock6 hit. Example: at 98 points, an mBlock6 hit adds 6 to
		// reach 104, which crosses the threshold and adds 104 to StaticDataD.scr.
		Score += scoreDelta;
		this.ScoreText.setText("Score: " + Score);
		// Reaching 100 ends the level: the score is added to StaticDataD.scr and
		// LevelCompleteClass is opened. Score is static and reset only when the level or the game
		// ends, so points survive a restart of this activity after a bomb block.
		if (Score >= 100) {
			StaticDataD.scr += Score;
			Score = 0;
			System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");
			StaticDataD.Level1Flag = true;

			// The next activity is started first, then the level is torn down and finished, the
			// same order that every exit path in this class follows.
			this.startActivity(new Intent(this.getBaseContext(), LevelCompleteClass.class));
			this.ClearResorces();
			this.finish();
		}
	}

	/**
	 * Adds the delta to the static lev but writes StaticDataD.level into the HUD, so the text
	 * shows 4 as set in onLoadResources, whatever lev holds.
	 */
	private void changeLevel(final int levelDelta) {
		lev += levelDelta;
		this.levelText.setText("Level: " + StaticDataD.level);

	}

	/**
	 * Shows a retry dialog on the UI thread, which Android dialogs require, since game callbacks
	 * run on the update thread. Both buttons clear fussFlag and StaticDataD.scr. Yes starts a new
	 * instance of this level, whose onLoadComplete resets lives to 3, and No only tears down and
	 * finishes.
	 */
	private void loseGameOver() {
		final GameLevel4 level = this;
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				final AlertDialog.Builder builder = new AlertDialog.Builder(level);
				// setCancelable(false) means the dialog closes only through one of the two
				// buttons.
				builder.setMessage("Game Over\nRetry?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						StaticDataD.fussFlag = false;
						StaticDataD.scr = 0;
						GameLevel4.this.startActivity(new Intent(GameLevel4.this.getBaseContext(), GameLevel4.class));
						GameLevel4.this.ClearResorces();
						GameLevel4.this.finish();
						dialog.cancel();
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int id) {
						StaticDataD.fussFlag = false;
						StaticDataD.scr = 0;
						GameLevel4.this.ClearResorces();
						GameLevel4.this.finish();
					}
				});
				final AlertDialog alertDialog = builder.create();
				alertDialog.show();
			}
		});
	}

	/**
	 * Creates one block at the given grid position, using the texture of the next shuffle slot,
	 * and gives it a static body. The body's user data is the sprite, which is how endContact
	 * tells blocks apart from walls, paddle and ball.
	 */
	private void addBlock(final int posx, final int posy) {

		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  " + this.Randomblocks.size());
		this.block = new Sprite(posx, posy, this.blocks.get(this.Randomblocks.get(this.count)));

		this.count++;
		if (this.count == 15) {
			this.count = 0;
		}
		this.mBlocks.add(this.block);
		this.base.attachChild(this.block);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, this.block, BodyDef.BodyType.StaticBody, fixtureDef);
		// endContact compares this user data with the mBlocks entries by reference.
		body.setUserData(this.block);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.block, body, true, false));
	}

	/**
	 * Called from the ball's update hook once the ball is more than 10 px below the screen. It
	 * costs a life, queues removal of the old ball's body, connector and sprite, and at once
	 * creates a new ball parked on the paddle.
	 */
	private void deadBall(final AnimatedSprite animatedSprite) {
		this.isPlaying = false;
		this.changeLives(-1);
		// The ball calls this from its own onManagedUpdate, so its body removal and detachment are
		// queued to run on the update thread outside that pass.
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				final Scene scene = GameLevel4.this.getEngine().getScene();
				final Body body = GameLevel4.this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(animatedSprite);
				// The connector is unregistered before the body is destroyed, so no connector is
				// left reading a destroyed body.
				GameLevel4.this.mPhysicsWorld.unregisterPhysicsConnector(GameLevel4.this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(animatedSprite));
				GameLevel4.this.mPhysicsWorld.destroyBody(body);
				Log.i("Removing", "removing block");
				GameLevel4.this.mBalls.remove(animatedSprite);
				scene.getFirstChild().detachChild(animatedSprite);
			}
		});
		// This runs before the queued removal, which is why initBall adds the new ball at the
		// front of mBalls.
		this.initBall(this.getEngine().getScene());
	}

	/**
	 * Starts play only when the ball is parked. It gives the ball at index 0 a straight-up
	 * velocity of 10 (negative y points up the screen here) and, on the first launch only, starts
	 * the fuse timer. Calls while isPlaying is true do nothing.
	 */
	protected void launchBall() {
		if (!this.isPlaying) {
			this.isPlaying = true;
			final Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(this.mBalls.get(0));
			ballBody.setLinearVelocity(new Vector2(0, -10));
			if (!this.fuseLit) {
				this.fuseLit = true;
				this.LareAnimation();
			}
		}
	}

	/**
	 * Creates the ball as an animated sprite with a dynamic box body, parked 15 px above the
	 * paddle, plus the still image shown 30 px above the paddle until launch. Both are touch
	 * areas, and a touch on the ball itself launches it.
	 */
	private void initBall(final Scene scene) {

		this.mBall = new AnimatedSprite(0, 0, this.ChakriTextureRegion) {

			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {
				// The ball has left through the open bottom once its top is more than 10 px past
				// the 800 px edge, that is, at y above 810.
				if (this.mY > GameLevel4.this.camera.getHeight() + 10) {
					GameLevel4.this.deadBall(this);
				}

				// The super call keeps the ball's frame animation and other entity updates
				// running.
				super.onManagedUpdate(pSecondsElapsed);
			}

			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				GameLevel4.this.mBall.setVisible(true);
				GameLevel4.this.singleChakriSprite.setVisible(false);
				GameLevel4.this.launchBall();
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		this.mBall.animate(50);
		// The ball starts hidden, and the still singleChakriSprite stands in for it above the paddle until
		// it is tapped.
		this.mBall.setVisible(false);
		scene.registerTouchArea(this.mBall);
		// x is the paddle's center minus 6 px, and y is 15 px above the paddle's top.
		this.mBall.setPosition(this.mPaddles.get(0).getX() + this.mPaddles.get(0).getWidth() / 2 - 6,
				this.mPaddles.get(0).getY() - 15);
		this.mBalls.add(0, this.mBall);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		// Dynamic body with the same density 0, elasticity 0.5 and friction 0.5 as the walls.
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, this.mBall, BodyDef.BodyType.DynamicBody, fixtureDef);

		// Unlike the paddle and block connectors, this one also copies rotation, so the sprite
		// turns with its body.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.mBall, body, true, true));
		scene.getFirstChild().attachChild(this.mBall);
		this.singleChakriSprite = new Sprite(this.mPaddles.get(0).getX() + this.mPaddles.get(0).getWidth() / 2 - 6,
				this.mPaddles.get(0).getY() - 30, this.SingleChakriTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

				// Tapping singleChakriSprite only swaps which sprite is visible. Launching needs a tap on the ball
				// itself.
				GameLevel4.this.singleChakriSprite.setVisible(false);
				GameLevel4.this.mBall.setVisible(true);

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		scene.attachChild(this.singleChakriSprite);
		scene.registerTouchArea(this.singleChakriSprite);

	}

	/**
	 * Create the initial level when the resources have finished loading, and also the text for lives.
	 */

	@Override
	public void onLoadComplete() {

		// fussFlag is set only by the bomb block's restart. A fresh start therefore gets 3 lives,
		// while a bomb restart keeps the count that changeLives left.
		if (!StaticDataD.fussFlag) {
			StaticDataD.lives = 3;
		}

		// Eight columns of 60 px span the 480 px screen. With nine rows 40 px apart, the last row
		// sits at y 320, and the two empty top rows make the first blocks start at y 80.
		final int[][] level1 = new int[][] { { 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 1, 1, 0, 0, 1, 1, 0 },
				{ 0, 0, 0, 1, 1, 0, 0, 0 }, { 0, 1, 1, 1, 1, 1, 1, 0 }, { 0, 0, 0, 1, 1, 0, 0, 0 }, { 0, 1, 1, 0, 0, 1, 1, 0 },
				{ 0, 0, 1, 1, 1, 1, 0, 0 }, { 0, 1, 1, 1, 1, 1, 1, 0 },

		};

		// Blocks go in before createHud, and both rely on the physics world, lists and textures
		// prepared by onLoadScene.
		this.initLevel(level1);
		this.createHud();
	}

	/**
	 * On down and move events, moves the paddle body to the finger's x, converting pixels to Box2D
	 * units by dividing by 32. The loop returns on its first pass, so only mPaddles.get(0) is
	 * moved, which also carries paddle2. Before launch the ball is moved to the same x. Other
	 * events, such as the finger lifting, reach the end, where the still ball image and paddle2
	 * are lined up with the paddle.
	 */
	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		if (this.mPhysicsWorld != null) {
			if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {

				for (int paddleIndex = 0; paddleIndex < this.mPaddles.size(); paddleIndex++) {
					final float box2d_x = pSceneTouchEvent.getX() / 32.0f;
					final PhysicsConnector paddlePhysicsConnector = this.mPhysicsWorld.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(this.mPaddles.get(paddleIndex));
					final Body paddleBody = paddlePhysicsConnector.getBody();
					// setTransform places the body's center, so the paddle's center tracks the
					// finger. The body's current y is kept and its angle is set to 0.
					paddleBody.setTransform(new Vector2(box2d_x, paddleBody.getPosition().y), 0);

					if (!this.isPlaying) {
						// Every pass reads mBalls.get(0), so only the ball in play is moved.
						for (int ballIndex = 0; ballIndex < this.mBalls.size(); ballIndex++) {
							final PhysicsConnector bodyPhysicsConnector = this.mPhysicsWorld.getPhysicsConnectorManager()
									.findPhysicsConnectorByShape(this.mBalls.get(0));
							final float box2dx = pSceneTouchEvent.getX() / 32.0f;
							final Body ballBody = bodyPhysicsConnector.getBody();
							ballBody.setTransform(new Vector2(box2dx, ballBody.getPosition().y), 0);
						}
						return true;
					} else {
						return true;
					}
				}

			}
		}
		// Keeps the still image 30 px above the paddle top, at the paddle's center minus 6 px.
		this.singleChakriSprite.setPosition(this.mPaddles.get(0).getX() + this.mPaddles.get(0).getWidth() / 2 - 6, this.mPaddles.get(0).getY() - 30);
		this.paddle2.setPosition(this.singleChakriSprite.getX(), this.mPaddles.get(0).getY() - 5);
		return false;
	}

	/**
	 * Nothing happens when a contact starts. Blocks are removed only when the ball separates from
	 * them, in endContact.
	 */
	@Override
	public void beginContact(final Contact contact) {
	}

	/**
	 * Queues a block's effect and removal for the update thread, because endContact calls this
	 * during the physics step. The effect is chosen by comparing the block's texture region with
	 * each mBlock region field.
	 */
	private void removeBlock(final int index) {
		// The sprite is captured now, because other queued removals may shift mBlocks indices
		// before this runnable runs.
		final Sprite sprite = mBlocks.get(index);
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// The block was taken when the contact ended. One that earlier queued removals or
				// ClearResorces took from mBlocks is skipped.
				if (GameLevel4.this.mBlocks.contains(sprite)) {

					// mBlock2: once the 2 s fall ends, the big paddle replaces the small one,
					// whether or not the paddle is under it.
					if (sprite.getTextureRegion().equals(GameLevel4.this.mBlock2TextureRegion)) {
						GameLevel4.this.ShowBrickAnimation(sprite.getX(), sprite.getY(), 2);
						GameLevel4.this.expandSprite.setVisible(true);
						final MoveModifier amod1 = new MoveModifier(2, sprite.getX(), // moves this sprite
								sprite.getX(),
								sprite.getY(),
								700) // within 2 seconds
						{

							@Override
							protected void onModifierFinished(final IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									GameLevel4.this.collect.play();
								} else {
									GameLevel4.this.collect.pause();
								}

								GameLevel4.this.expandSprite.setVisible(false);
								// Only visibility changes here. The shared body keeps the box it
								// was created with from the small paddle.
								GameLevel4.this.paddle2.setVisible(true);
								GameLevel4.this.paddle.setVisible(false);

								super.onModifierFinished(pItem);
							}
						};// MoveModifier

						GameLevel4.this.expandSprite.registerEntityModifier(amod1);
					}
					// mBlock8: the extra life is granted at once, and the 2 s fall only plays the
					// picture and the collect sound.
					if (sprite.getTextureRegion().equals(GameLevel4.this.mBlock8TextureRegion)) {
						GameLevel4.this.ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);
						GameLevel4.this.lifeSprite.setVisible(true);
						GameLevel4.this.changeLives(1);
						final MoveModifier amod1 = new MoveModifier(2, sprite.getX(), // moves this sprite
								sprite.getX(),
								sprite.getY(),
								700) // within 2 seconds
						{

							@Override
							protected void onModifierFinished(final IEntity pItem) {
								if (!StaticDataD.soundFlag) {
									GameLevel4.this.collect.play();
								} else {
									GameLevel4.this.collect.pause();
								}
								GameLevel4.this.lifeSprite.setVisible(false);

								super.onModifierFinished(pItem);
							}
						};// MoveModifier

						GameLevel4.this.lifeSprite.registerEntityModifier(amod1);
					}

					// mBlock3: costs a life, shows the explosion at the ball and takes the ball
					// sprite off the scene. After the four 300 ms frames (1.2 s), it restarts this
					// activity with fussFlag set, so the lives count carries over.
					if (sprite.getTextureRegion().equals(GameLevel4.this.mBlock3TextureRegion)) {
						GameLevel4.this.ShowBrickAnimation(sprite.getX(), sprite.getY(), 4);

						GameLevel4.this.changeLives(-1);

						GameLevel4.this.FussSprite.setVisible(true);
						GameLevel4.this.FussSprite.setPosition(sprite.getX(), sprite.getY());
						GameLevel4.this.BomBlastSprite.setPosition(GameLevel4.this.mBall.getX(), GameLevel4.this.mBall.getY());
						GameLevel4.this.BomBlastSprite.setVisible(true);

						final long frameDurration1[] = { 300, 300, 300, 300 };

						System.out.println("BBBBBBBBBBBBBBBx= " + GameLevel4.this.mBall.getX() + "  YYYYYYYYY== " + GameLevel4.this.mBall.getY());
						GameLevel4.this.mBall.detachSelf();

						GameLevel4.this.BomBlastSprite.animate(frameDurration1, false, new AnimatedSprite.IAnimationListener() {

							@Override
							public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {

								StaticDataD.fussFlag = true;
								GameLevel4.this.BomBlastSprite.setVisible(false);
								GameLevel4.this.startActivity(new Intent(GameLevel4.this.getBaseContext(), GameLevel4.class));
								GameLevel4.this.ClearResorces();
								GameLevel4.this.finish();

							}
						});
						// Hides the fuse picture after 0.5 s, before the 1.2 s restart.
						GameLevel4.this.removeFuss(3);

					}
					// mBlock1: 2 points at once.
					if (sprite.getTextureRegion().equals(GameLevel4.this.mBlock1TextureRegion)) {
						GameLevel4.this.ShowBrickAnimation(sprite.getX(), sprite.getY(), 1);
						GameLevel4.this.changeScore(2);
					}
					// mBlock6: YuppiSprite appears above the paddle, and its 6 points arrive 0.5 s
					// later through removeFuss(2).
					if (sprite.getTextureRegion().equals(GameLevel4.this.mBlock6TextureRegion)) {
						GameLevel4.this.ShowBrickAnimation(sprite.getX(), sprite.getY(), 7);

						GameLevel4.this.YuppiSprite.setVisible(true);
						// Placed at the paddle's left edge, raised by half the paddle's height.
						GameLevel4.this.YuppiSprite.setPosition(GameLevel4.this.paddle.getX(), GameLevel4.this.paddle.getY()
								- GameLevel4.this.paddle.getHeight() / 2);
						GameLevel4.this.removeFuss(2);
					}

					// mBlock5: a random cracker tile falls from the block to y 650, and 4 points
					// are added when the fall ends.
					if (sprite.getTextureRegion().equals(GameLevel4.this.mBlock5TextureRegion)) {
						GameLevel4.this.ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);
						final RandomNum rn = new RandomNum();
						// Picks among the sheet's tile indices 0 to 15.
						GameLevel4.this.SpecialCrSprite.setCurrentTileIndex(rn.next(0, 15));
						GameLevel4.this.SpecialCrSprite.setVisible(true);
						GameLevel4.this.SpecialCrSprite.setPosition(sprite.getX(), sprite.getY());
						final MoveModifier amod1 = new MoveModifier(2, sprite.getX(), // moves this sprite
								sprite.getX(),
								sprite.getY(),
								650) // within 2 seconds
						{

							@Override
							protected void onModifierFinished(final IEntity pItem) {

								if (!StaticDataD.soundFlag) {
									GameLevel4.this.collect.play();
								} else {
									GameLevel4.this.collect.pause();
								}

								GameLevel4.this.SpecialCrSprite.setVisible(false);
								GameLevel4.this.changeScore(4);
								super.onModifierFinished(pItem);
							}
						};// MoveModifier

						GameLevel4.this.SpecialCrSprite.registerEntityModifier(amod1);
					}
					// mBlock7: tile 9 of the cracker sheet falls, and when it lands the small
					// paddle comes back, undoing an earlier mBlock2 effect.
					if (sprite.getTextureRegion().equals(GameLevel4.this.mBlock7TextureRegion)) {
						GameLevel4.this.ShowBrickAnimation(sprite.getX(), sprite.getY(), 8);
						GameLevel4.this.SpecialCrRassiBomSprite.setCurrentTileIndex(9);
						GameLevel4.this.SpecialCrRassiBomSprite.setVisible(true);
						GameLevel4.this.SpecialCrRassiBomSprite.setPosition(sprite.getX(), sprite.getY());

						final MoveModifier amod1 = new MoveModifier(2, sprite.getX(), // moves this sprite
								sprite.getX(),
								sprite.getY(),
								650) // within 2 seconds
						{

							@Override
							protected void onModifierFinished(final IEntity pItem) {
								GameLevel4.this.SpecialCrRassiBomSprite.setVisible(false);
								GameLevel4.this.paddle2.setVisible(false);
								GameLevel4.this.paddle.setVisible(true);
								super.onModifierFinished(pItem);
							}
						};// MoveModifier

						GameLevel4.this.SpecialCrRassiBomSprite.registerEntityModifier(amod1);
					}
					// Same teardown order as deadBall: find the body, unregister its connector,
					// destroy the body, then drop the sprite from mBlocks and base.
					final Scene scene = GameLevel4.this.getEngine().getScene();
					final Body body = GameLevel4.this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sprite);
					GameLevel4.this.mPhysicsWorld.unregisterPhysicsConnector(GameLevel4.this.mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(sprite));
					GameLevel4.this.mPhysicsWorld.destroyBody(body);
					Log.i("Removing", "removing block");
					// Removing the sprite from mBlocks makes any second queued removal of the same
					// block fail the contains check.
					GameLevel4.this.mBlocks.remove(sprite);
					GameLevel4.this.base.detachChild(sprite);
				}
			}
		});

	}

	/**
	 * Snaps each velocity component to a fixed speed while keeping its sign.
	 */
	private Vector2 adjustVelocity(final Vector2 velocity) {
		// Zero counts as non-negative. Example: the ball launches at (0, -10), and if it leaves
		// the roof at (0, 7) it becomes (12, 12). Negative components become 10 in size and the
		// rest 12, so the speed depends on direction: about 14.1 up-left versus about 17.0
		// down-right.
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

		// The same Vector2 passed in is changed in place and returned.
		return velocity;
	}

	/**
	 * Returns the negation, since x - 2x = -x: 3.5 gives -3.5 and 0 gives 0.
	 */
	float TogglePosNeg(final float fInputNumber) {

		final float fResult = fInputNumber - (2 * fInputNumber);
		return fResult;
	}

	/**
	 * Builds a red burst at (mX, mY). Particles spawn on a circle of radius 1 at 500 per second,
	 * with at most 500 alive, and each flies off at 100 px/s in a random direction. A scene timer
	 * detaches the whole system after 1 s.
	 */
	private void createParticles(final float mX, final float mY) {
		this.generator = new Random();

		final CircleOutlineParticleEmitter emitter = new CircleOutlineParticleEmitter(mX, mY, 1);
		final ParticleSystem particleSystem = new ParticleSystem(emitter, 500, 500, 500, this.mParticleTextureRegion);
		// GL_SRC_ALPHA with GL_ONE adds each particle's color to what lies behind it, so
		// overlapping particles brighten.
		particleSystem.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		particleSystem.addParticleInitializer(new ColorInitializer(0.8039216f, 0, 0));
		// Red goes from 0.8 to 1 during the first 0.5 s, and scale shrinks from 1 to 0.1 over the
		// first 2 s.
		particleSystem.addParticleModifier(new ColorModifier(0.8f, 1, 0, 0, 0, 0, 0, 0.5f));
		particleSystem.addParticleModifier(new ScaleModifier(1.0f, 0.1f, 0, 2));
		particleSystem.addParticleModifier(new ExpireModifier(11.5f));
		particleSystem.addParticleModifier(new AlphaModifier(1, 0, 2.5f, 3.5f));
		particleSystem.addParticleInitializer(new IParticleInitializer() {

			@Override
			public void onInitializeParticle(final Particle pParticle) {
				// nextInt(359) gives 0 to 358 degrees.
				final int ang = GameLevel4.this.generator.nextInt(359);

				// Splits 100 px/s into x and y by angle. At 90 degrees that is about (0, 100),
				// straight down the screen.
				final float fVelocityX = (float) (100.0f * Math.cos(Math.toRadians(ang)));
				final float fVelocityY = (float) (100.0f * Math.sin(Math.toRadians(ang)));
				// Each particle gets its own PhysicsHandler, registered on it below, which moves
				// it by this velocity on every update.
				final PhysicsHandler p = new PhysicsHandler(pParticle);
				p.setVelocity(fVelocityX, fVelocityY);

				GameLevel4.this.TogglePosNeg(fVelocityX);
				GameLevel4.this.TogglePosNeg(fVelocityY);

				pParticle.registerUpdateHandler(p);
			}
		});
		particleSystem.addParticleModifier(new AlphaModifier(1, 0, 4.5f, 11.5f));
		this.getEngine().getScene().getFirstChild().attachChild(particleSystem);
		// A one-shot 1 s scene timer registers a RunnableHandler on the scene and posts the detach
		// to it.
		this.getEngine().getScene().registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				final RunnableHandler runnableRemoveHandler = new RunnableHandler();
				GameLevel4.this.getEngine().getScene().registerUpdateHandler(runnableRemoveHandler);
				runnableRemoveHandler.postRunnable(new Runnable() {
					@Override
					public void run() {
						GameLevel4.this.getEngine().getScene().getFirstChild().detachChild(particleSystem);
					}
				});
			}
		}));

	}

	/**
	 * Runs for each contact that ends during the world step while isPlaying is true. It first
	 * snaps the ball's velocity, then checks both bodies against mBlocks and queues removeBlock
	 * for any match. Only block bodies get user data in this class, so the null checks skip walls,
	 * paddle and ball.
	 */
	@Override
	public void endContact(final Contact contact) {
		if (this.isPlaying) {

			final Body paddleBody = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(this.mPaddles.get(0));
			final Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(this.mBalls.get(0));
			// Applied on every separation, from walls and paddle as well as blocks, so the ball
			// keeps a fixed speed for each direction.
			ballBody.setLinearVelocity(this.adjustVelocity(ballBody.getLinearVelocity()));

			final Body bodyA = contact.getFixtureA().getBody();
			final Body bodyB = contact.getFixtureB().getBody();
			int found = -1;
			if (bodyA.getUserData() != null) {
				// Linear scan by reference. found stays -1 for a body that is no longer in
				// mBlocks, such as one already queued and removed.
				for (int index = 0; index < this.mBlocks.size(); index++) {
					if (bodyA.getUserData() == this.mBlocks.get(index)) {
						found = index;
					}
				}
				if (found != -1) {
					this.removeBlock(found);
				}
			}
			if (bodyB.getUserData() != null) {
				found = -1;
				for (int index = 0; index < this.mBlocks.size(); index++) {
					if (bodyB.getUserData() == this.mBlocks.get(index)) {
						found = index;
					}
				}
				if (found != -1) {
					this.removeBlock(found);
				}
				return;
			}

		}
	}

	/**
	 * Plays the hit sound when sound is on, then shows one reused blast sprite at the block's
	 * position for two 100 ms frames and hides it when the animation ends. Index 3 only hides
	 * FussSprite, and indexes outside 1 to 8 play just the sound.
	 */
	private void ShowBrickAnimation(final float posx, final float posy, final int animIndex) {
		// One duration per tile of the two-tile blast regions.
		final long[] frameDurration = new long[] { 100, 100 };
		if (!StaticDataD.soundFlag) {
			this.hit.play();
		} else {
			this.hit.pause();
		}

		switch (animIndex) {

		case 1:
			this.BomBlastSprite11.setPosition(posx, posy);
			this.BomBlastSprite11.setVisible(true);
			this.BomBlastSprite11.animate(frameDurration, false, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel4.this.BomBlastSprite11.setVisible(false);
				}
			});
			break;
		case 2:
			this.BomBlastSprite22.setPosition(posx, posy);
			this.BomBlastSprite22.setVisible(true);
			this.BomBlastSprite22.animate(frameDurration, false, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel4.this.BomBlastSprite22.setVisible(false);
				}
			});
			break;

		case 3:
			this.FussSprite.setVisible(false);
			break;
		case 4:
			this.BomBlastSprite44.setPosition(posx, posy);
			this.BomBlastSprite44.setVisible(true);
			this.BomBlastSprite44.animate(frameDurration, false, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel4.this.BomBlastSprite44.setVisible(false);
				}
			});
			break;

		case 5:
			this.BomBlastSprite55.setPosition(posx, posy);
			this.BomBlastSprite55.setVisible(true);
			this.BomBlastSprite55.animate(frameDurration, false, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel4.this.BomBlastSprite55.setVisible(false);
				}
			});
			break;

		case 6:
			this.BomBlastSprite66.setPosition(posx, posy);
			this.BomBlastSprite66.setVisible(true);
			this.BomBlastSprite66.animate(frameDurration, false, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel4.this.BomBlastSprite66.setVisible(false);
				}
			});
			break;
		case 7:
			this.BomBlastSprite77.setPosition(posx, posy);
			this.BomBlastSprite77.setVisible(true);
			this.BomBlastSprite77.animate(frameDurration, false, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel4.this.BomBlastSprite77.setVisible(false);
				}
			});
			break;
		case 8:
			this.BomBlastSprite88.setPosition(posx, posy);
			this.BomBlastSprite88.setVisible(true);
			this.BomBlastSprite88.animate(frameDurration, false, new AnimatedSprite.IAnimationListener() {

				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
					GameLevel4.this.BomBlastSprite88.setVisible(false);
				}
			});
			break;
		}
	}

	/**
	 * Schedules a 2 s one-shot engine timer that resets shared progress (StaticDataD.scr, level 1,
	 * 5 lives, the LevelCompleteClass counters) and the static Score, then opens MenuActivity and
	 * tears this level down. Used on time-up and on reaching 0 lives, and the delay keeps the
	 * banner just shown on screen for those 2 s.
	 */
	protected void removeTimer() {
		final float mEffectSpawnDelay = 2f;
		final TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				StaticDataD.scr = 0;
				LevelCompleteClass.count = 1;
				LevelCompleteClass.countT = 1;
				StaticDataD.level = 1;
				StaticDataD.lives = 5;
				Score = 0;
				GameLevel4.this.startActivity(new Intent(GameLevel4.this, MenuActivity.class));
				GameLevel4.this.ClearResorces();
				GameLevel4.this.finish();

			}
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * After a 0.5 s one-shot engine timer, ends a short effect by type: 2 hides YuppiSprite and
	 * adds 6 points, 3 hides FussSprite, and 5 hides SpecialCrSprite. Any other value does
	 * nothing.
	 */
	public void removeFuss(final int fussType) {
		final float mEffectSpawnDelay = .5f;
		final TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() {

			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				switch (fussType) {

				case 2:
					GameLevel4.this.YuppiSprite.setVisible(false);
					GameLevel4.this.changeScore(6);
					break;
				case 3:
					GameLevel4.this.FussSprite.setVisible(false);
					break;

				case 5:
					GameLevel4.this.SpecialCrSprite.setVisible(false);
					break;
				}
			}

		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	/**
	 * Tears the level down in one runnable on the update thread. It stops the engine, clears the
	 * lists, detaches sprites and the scene, unloads the listed atlases and drops the references.
	 * It then removes update handlers, touch areas and the touch listener, and restarts the engine
	 * on the emptied scene. Every exit path calls it just before finish().
	 */
	private void ClearResorces() {
		// The lists are cleared on the update thread with the rest. removeBlock's contains check
		// then turns any removals already queued into no-ops.
		this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {

				GameLevel4.this.mEngine.stop();
				GameLevel4.this.Randomblocks.clear();
				GameLevel4.this.mBlocks.clear();
				GameLevel4.this.mPaddles.clear();
				GameLevel4.this.mBlocks.clear();
				GameLevel4.this.blocks.clear();
				GameLevel4.this.scene.detachChild(GameLevel4.this.Bg);
				GameLevel4.this.scene.detachChild(GameLevel4.this.expandSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.FussSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.YuppiSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.lifeSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.TimerSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.ScorePanalSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.paddle);
				GameLevel4.this.scene.detachChild(GameLevel4.this.paddle2);
				GameLevel4.this.scene.detachChild(GameLevel4.this.LareYellowSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.lareSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.block);
				GameLevel4.this.scene.detachChild(GameLevel4.this.singleChakriSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.SpecialCrSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.SpecialCrRassiBomSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.LareSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.BomBlastSprite);
				GameLevel4.this.scene.detachChild(GameLevel4.this.BomBlastSprite11);
				GameLevel4.this.scene.detachChild(GameLevel4.this.BomBlastSprite22);
				GameLevel4.this.scene.detachChild(GameLevel4.this.BomBlastSprite44);
				GameLevel4.this.scene.detachChild(GameLevel4.this.BomBlastSprite55);
				GameLevel4.this.scene.detachChild(GameLevel4.this.BomBlastSprite66);
				GameLevel4.this.scene.detachChild(GameLevel4.this.BomBlastSprite77);
				GameLevel4.this.scene.detachChild(GameLevel4.this.BomBlastSprite88);
				GameLevel4.this.scene.detachChild(GameLevel4.this.mBall);
				GameLevel4.this.scene.detachSelf();
				GameLevel4.this.mEngine.getTextureManager().unloadTextures(GameLevel4.this.mBuildableTextureBG, GameLevel4.this.mBuildableTexture,
				GameLevel4.this.mBuildableTextureBall, GameLevel4.this.mBuildableTexturePaddle, GameLevel4.this.mBuildableTexturemParticle,
				GameLevel4.this.mBuildableTexturemParticle, GameLevel4.this.mFontTexture, GameLevel4.this.mBuildableTexture2,
				GameLevel4.this.mBuildableTexture3, GameLevel4.this.mBuildableTexture4, GameLevel4.this.mBuildableTexture5,
				GameLevel4.this.mBuildableTexture6, GameLevel4.this.mBuildableTexture7, GameLevel4.this.mBuildableTexturemExpand,
				GameLevel4.this.mBuildableTexturemFuss, GameLevel4.this.mBuildableTexturemSpecialCr, GameLevel4.this.mBuildableTexturemYuppi,
				GameLevel4.this.mBuildableTexturemSpecialCrRassiBom, GameLevel4.this.mBuildableTexturemSingleBoySmall,
				GameLevel4.this.mBuildableTexture8, GameLevel4.this.mBuildableTextureLife, GameLevel4.this.mBuildableTexturemChakri,
				GameLevel4.this.mBuildableTexturemSingleBoyBig, GameLevel4.this.mBuildableTexturemSingleChakri,
				GameLevel4.this.mBuildableTexturemScorePanal, GameLevel4.this.mBuildableTexturemTimer, GameLevel4.this.mBuildableTexturemLare,
				GameLevel4.this.mFontTextureLevel, GameLevel4.this.mBuildableTexturemTimeLare,
				GameLevel4.this.mBuildableTexturemYellowLare, GameLevel4.this.mBuildableTexturemBomBlast,
				GameLevel4.this.mBuildableTexturemBlast11, GameLevel4.this.mBuildableTexturemBlast22,
				GameLevel4.this.mBuildableTexturemBlast44, GameLevel4.this.mBuildableTexturemBlast55,
				GameLevel4.this.mBuildableTexturemBlast66, GameLevel4.this.mBuildableTexturemBlast77,
				GameLevel4.this.mBuildableTexturemBlast88);

				GameLevel4.this.mBuildableTextureBG = null;
				GameLevel4.this.mBuildableTexture = null;
				GameLevel4.this.mBuildableTextureBall = null;
				GameLevel4.this.mBuildableTexturePaddle = null;
				GameLevel4.this.mBuildableTexturemParticle = null;
				GameLevel4.this.mBuildableTexturemParticle = null;
				GameLevel4.this.mFontTexture = null;
				GameLevel4.this.mBuildableTexture2 = null;
				GameLevel4.this.mBuildableTexture3 = null;
				GameLevel4.this.mBuildableTexture4 = null;
				GameLevel4.this.mBuildableTexture5 = null;
				GameLevel4.this.mBuildableTexture6 = null;
				GameLevel4.this.mBuildableTexture7 = null;
				GameLevel4.this.mBuildableTexturemExpand = null;
				GameLevel4.this.mBuildableTexturemFuss = null;
				GameLevel4.this.mBuildableTexturemSpecialCr = null;
				GameLevel4.this.mBuildableTexturemYuppi = null;
				GameLevel4.this.mBuildableTexturemSpecialCrRassiBom = null;
				GameLevel4.this.mBuildableTexturemSingleBoySmall = null;
				GameLevel4.this.mBuildableTexture8 = null;
				GameLevel4.this.mBuildableTextureLife = null;
				GameLevel4.this.mBuildableTexturemChakri = null;
				GameLevel4.this.mBuildableTexturemSingleBoyBig = null;
				GameLevel4.this.mBuildableTexturemSingleChakri = null;
				GameLevel4.this.mBuildableTexturemScorePanal = null;
				GameLevel4.this.mBuildableTexturemTimer = null;
				GameLevel4.this.mBuildableTexturemLare = null;
				GameLevel4.this.mFontTextureLevel = null;
				GameLevel4.this.mBuildableTexturemTimeLare = null;
				GameLevel4.this.mBuildableTexturemYellowLare = null;
				GameLevel4.this.mBuildableTexturemBomBlast = null;
				GameLevel4.this.mBuildableTexturemBlast11 = null;
				GameLevel4.this.mBuildableTexturemBlast22 = null;
				GameLevel4.this.mBuildableTexturemBlast44 = null;
				GameLevel4.this.mBuildableTexturemBlast55 = null;
				GameLevel4.this.mBuildableTexturemBlast66 = null;
				GameLevel4.this.mBuildableTexturemBlast77 = null;
				GameLevel4.this.mBuildableTexturemBlast88 = null;

				GameLevel4.this.Bg = null;
				GameLevel4.this.expandSprite = null;
				GameLevel4.this.FussSprite = null;
				GameLevel4.this.YuppiSprite = null;
				GameLevel4.this.lifeSprite = null;
				GameLevel4.this.TimerSprite = null;
				GameLevel4.this.ScorePanalSprite = null;
				GameLevel4.this.paddle = null;
				GameLevel4.this.paddle2 = null;
				GameLevel4.this.LareYellowSprite = null;
				GameLevel4.this.lareSprite = null;
				GameLevel4.this.block = null;
				GameLevel4.this.singleChakriSprite = null;
				GameLevel4.this.SpecialCrSprite = null;
				GameLevel4.this.SpecialCrRassiBomSprite = null;
				GameLevel4.this.LareSprite = null;
				GameLevel4.this.BomBlastSprite = null;
				GameLevel4.this.BomBlastSprite11 = null;
				GameLevel4.this.BomBlastSprite22 = null;
				GameLevel4.this.BomBlastSprite44 = null;
				GameLevel4.this.BomBlastSprite55 = null;
				GameLevel4.this.BomBlastSprite66 = null;
				GameLevel4.this.BomBlastSprite77 = null;
				GameLevel4.this.BomBlastSprite88 = null;
				GameLevel4.this.mBall = null;
				// Clearing the engine's and scene's update handlers drops pending fuse and delay
				// timers that were registered on them.
				GameLevel4.this.mEngine.clearUpdateHandlers();
				GameLevel4.this.scene.clearUpdateHandlers();
				GameLevel4.this.scene.clearTouchAreas();
				GameLevel4.this.scene.setOnSceneTouchListener(null);
				GameLevel4.this.mEngine.start();
				GameLevel4.this.mEngine.setScene(GameLevel4.this.scene);

			}
		});
	}

	@Override
	public void preSolve(final Contact contact, final Manifold oldManifold) {
	}

	@Override
	public void postSolve(final Contact contact, final ContactImpulse impulse) {
	}

	/**
	 * Pauses the hit sound when the activity leaves the foreground. The null check covers a failed
	 * sound load.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		if (this.hit != null) {
			this.hit.pause();
		}
	}

	/**
	 * On resume, plays the hit sound when sound is on and pauses it otherwise, with the same null
	 * check as onPause.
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
	 * Back resets the same shared progress as removeTimer, but at once rather than after 2 s, then
	 * opens MenuActivity and tears the level down before finishing.
	 */
	@Override
	public void onBackPressed() {
		StaticDataD.scr = 0;
		LevelCompleteClass.count = 1;
		LevelCompleteClass.countT = 1;
		StaticDataD.level = 1;
		StaticDataD.lives = 5;
		Score = 0;
		this.startActivity(new Intent(this, MenuActivity.class));
		this.ClearResorces();
		this.finish();
		super.onBackPressed();
	}

}
