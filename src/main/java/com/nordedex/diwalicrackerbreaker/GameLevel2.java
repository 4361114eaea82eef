/*
 * Runs one level of a brick-breaking game as an AndEngine activity with Box2D physics. The engine
 * calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in that order. Together they
 * set up the camera, load every atlas and sound, build the scene, paddles and ball, and then lay
 * out 24 blocks and the HUD. Dragging moves the shared kinematic paddle body, and touching the
 * ball launches it and starts a 30 s countdown drawn as fifteen lamps. Each ended contact resets
 * the ball's speed and queues removal of the block it touched, whose texture picks an effect.
 * Progress is kept in StaticDataD statics and Score2, and every exit to another activity also
 * queues ClearResorces.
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

public class GameLevel2 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, ContactListener {
	/**
	 * The camera is a fixed 480 by 800 portrait scene, and every sprite position below is in these
	 * scene pixels. Touch x values are divided by 32 to get physics units.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	/**
	 * The ball currently in play. Each initBall call replaces it with a new sprite, and the bomb
	 * effect in removeBlock detaches it from its parent.
	 */
	AnimatedSprite mBall;
	private TextureRegion mPaddleTextureRegion;
	private TextureRegion mBallTextureRegion;

	private BitmapTextureAtlas mFontTexture;
	private BitmapTextureAtlas mFontTextureLevel;
	private BitmapTextureAtlas mFontTextureQ;
	private Font mFont;
	private Font mFontLevel;
	private BitmapTextureAtlas mBuildableTextureBG;
	private BitmapTextureAtlas mBuildableTexture;
	private BitmapTextureAtlas mBuildableTexture2;
	private BitmapTextureAtlas mBuildableTexture3;
	private BitmapTextureAtlas mBuildableTexture4;
	private BitmapTextureAtlas mBuildableTexture5;
	private BitmapTextureAtlas mBuildableTexture6;
	private BitmapTextureAtlas mBuildableTexture7;
	private BitmapTextureAtlas mBuildableTexture8;
	private BitmapTextureAtlas mBuildableTextureLife;
	private BitmapTextureAtlas mBuildableTextureBall;
	private BitmapTextureAtlas mBuildableTexturePaddle;
	private BitmapTextureAtlas mBuildableTexturemParticle;
	private BitmapTextureAtlas mBuildableTexturemExpand;
	private BitmapTextureAtlas mBuildableTexturemFuss;
	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
	private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private BitmapTextureAtlas mBuildableTexturemSingleChakri;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private BitmapTextureAtlas mBuildableTexturemTimer;
	private BitmapTextureAtlas mBuildableTexturemTimeUp;
	private BitmapTextureAtlas mBuildableTexturemLost;
	private BitmapTextureAtlas mBuildableTexturemGreat;
	private BitmapTextureAtlas mBuildableTexturemLare;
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
	private TextureRegion mTexture;
	private TextureRegion mBGTextureRegion;
	private TextureRegion mBlock1TextureRegion;
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock5TextureRegion;
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;
	private TextureRegion mParticleTextureRegion;
	/**
	 * Created again on every createParticles call. The particle initializer reads it to pick a
	 * launch angle for each particle.
	 */
	Random generator;
	/**
	 * initBall inserts each new ball at index 0, and deadBall removes a ball by identity.
	 * launchBall, endContact and the touch handler all act on index 0, so they always address the
	 * newest ball.
	 */
	private List<AnimatedSprite> mBalls;
	private TextureRegion LifeTextureRegion;
	private TextureRegion ExpandTextureRegion;
	private TextureRegion FussTextureRegion;
	private TextureRegion YuppiTextureRegion;
	private TiledTextureRegion SpecialCrTextureRegion;
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private TiledTextureRegion ChakriTextureRegion;
	private TextureRegion BoySmallTextureRegion;
	private TextureRegion BoyBigTextureRegion;
	private TextureRegion SingleChakriTextureRegion;
	private TextureRegion ScorePanalTextureRegion;
	private TextureRegion TimerTextureRegion;
	private TextureRegion TimeUpTextureRegion;
	private TextureRegion GreatTextureRegion;
	private TextureRegion LostTextureRegion;
	private TiledTextureRegion LareTextureRegion;
	private TiledTextureRegion BomBlastTextureRegion;
	private TiledTextureRegion Blast11TextureRegion;
	private TiledTextureRegion Blast22TextureRegion;
	private TiledTextureRegion Blast44TextureRegion;
	private TiledTextureRegion Blast55TextureRegion;
	private TiledTextureRegion Blast66TextureRegion;
	private TiledTextureRegion Blast77TextureRegion;
	private TiledTextureRegion Blast88TextureRegion;
	private TextureRegion TimeLareTextureRegion;
	private TextureRegion YellowLareLareTextureRegion;
	/**
	 * Index 0 holds the small paddle and index 1 the big one. Both sprites are connected to the
	 * same kinematic body, so moving either body moves both.
	 */
	private List<Sprite> mPaddles;
	/**
	 * The fifteen lamp sprites, ordered left to right. LareAnimation hides them from the highest
	 * index down.
	 */
	private List<Sprite> mLare;
	/**
	 * Blocks still in play. endContact compares body user data against these entries by identity,
	 * and removeBlock removes an entry only while it is still present.
	 */
	private List<Sprite> mBlocks;
	private PhysicsWorld mPhysicsWorld;
	/**
	 * count is the cursor into Randomblocks that addBlock uses, and it wraps from 9 back to 0.
	 * lareCount is the number of lamps still lit, starting at 15.
	 */
	int count, lareCount;
	int count2 = 0;
	int count3 = 0;
	Scene scene;
	Entity base;
	Entity foreground ;
	/**
	 * Becomes true in launchBall and false in deadBall. While it is false, a drag carries the ball
	 * along with the paddle and endContact ignores contacts.
	 */
	private boolean isPlaying;
	/**
	 * Stays true after the first launch, so later launches in the same activity do not start a
	 * second countdown.
	 */
	private boolean fuseLit;
	private Sound gameSound;
	private Sound hit;
	private Sound collect;
	private Sound gameOver;
	/**
	 * Holds only the most recently created block. All blocks are kept in mBlocks.
	 */
	private Sprite block;
	Sprite paddle;
	Sprite paddle2;
	private Sprite lifeSprite;
	private Sprite TimerSprite;
	private Sprite TimeUpSprite;
	private Sprite GreatSprite;
	private Sprite LostSprite;
	private Sprite ScorePanalSprite;
	private Sprite LareYellowSprite;
	private Sprite lareSprite;
	private AnimatedSprite LareSprite;
	/**
	 * Nine distinct values drawn from rn.next(0, 8) in onLoadScene, each used as an index into
	 * blocks.
	 */
	ArrayList<Integer> Randomblocks;
	ArrayList<Integer> block1, block2, block3, block4, block5, block6, block7;
	/**
	 * Texture choices for blocks, indexed through Randomblocks. mBlock5, mBlock6 and mBlock1
	 * appear twice each, so their blocks turn up more often. Because removeBlock picks each effect
	 * by texture identity, the order and content of this list decide which effects a level
	 * contains.
	 */
	ArrayList<TextureRegion> blocks;

	private Sprite FussSprite, YuppiSprite, Bg;
	private AnimatedSprite SpecialCrSprite, SpecialCrRassiBomSprite;
	Sprite singleChakriSprite, expandSprite;

	private ChangeableText livesText;
	private ChangeableText levelText;
	private ChangeableText ScoreText;

	/**
	 * These are static, so they survive from one GameLevel2 instance to the next in the same
	 * process. Score2 is reset to 0 by changeScore at the level threshold, by removeTimer and by
	 * onBackPressed.
	 */
	static int lev, score, Score2;

	Camera camera;

	private AnimatedSprite BomBlastSprite, BomBlastSprite11,
			BomBlastSprite22, BomBlastSprite44, BomBlastSprite55,
			BomBlastSprite66, BomBlastSprite77, BomBlastSprite88;

	/**
	 * Runs first in the AndEngine lifecycle. setRunOnUpdateThread(true) delivers touch events on
	 * the update thread, the same thread that steps the physics world, so the touch handlers can
	 * move bodies directly.
	 */
	public Engine onLoadEngine() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), camera);
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}

	/**
	 * Each image gets its own atlas at offset 0,0, and every atlas size here is a power of two.
	 * Regions created here are used by onLoadScene, which the engine calls next.
	 */
	public void onLoadResources() {
		SoundFactory.setAssetBasePath("mfx/");
		// If any sound fails to load, the exception is only logged, and that sound and the ones
		// after it in this block stay unassigned.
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
		
		// changeLevel prints StaticDataD.level, so setting it here makes the HUD show level 2.
		StaticDataD.level=2;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		mBuildableTextureBG = new BitmapTextureAtlas(512, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTextureBG, this, "bg-2.jpg", 0, 0);

		mBuildableTexture = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexture, this, "1.png", 0, 0);

		mBuildableTexture2 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexture2, this, "2.png", 0, 0);

		mBuildableTexture3 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The number in a field name does not match the number in the file name: mBlock3 loads
		// 4.png, mBlock4 loads 5.png, and so on.
		mBlock3TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexture3, this, "4.png", 0, 0);

		mBuildableTexture4 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBlock4TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexture4, this, "5.png", 0, 0);

		mBuildableTexture5 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBlock5TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexture5, this, "6.png", 0, 0);

		mBuildableTexture6 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBlock6TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexture6, this, "7.png", 0, 0);

		mBuildableTexture7 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBlock7TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexture7, this, "8.png", 0, 0);

		mBuildableTexture8 = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBlock8TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexture8, this, "9.png", 0, 0);

		mBuildableTextureLife = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		LifeTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTextureLife, this, "oneup.png", 0, 0);

		mBuildableTextureBall = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTextureBall, this, "ball.png",
						0, 0);

		mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemSingleBoySmall, this,
						"boy-2.png", 0, 0);

		mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemSingleBoyBig, this,
						"boy-1.png", 0, 0);

		this.mBuildableTexturePaddle = new BitmapTextureAtlas(64, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBuildableTexturePaddle, this,
						"paddle.png", 0, 0);

		mBuildableTexturemParticle = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemParticle, this,
						"particle.png", 0, 0);

		mBuildableTexturemExpand = new BitmapTextureAtlas(64, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemExpand, this,
						"expand.png", 0, 0);

		mBuildableTexturemFuss = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		FussTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemFuss, this,
						"fhuss.png", 0, 0);

		mBuildableTexturemSpecialCr = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// crackers.png is split into 16 tiles in one row. The mBlock5 effect shows a random tile,
		// and the mBlock7 effect loads the same image again below and always shows tile 9.
		SpecialCrTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemSpecialCr, this,
						"crackers.png", 0, 0, 16, 1);

		mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		SpecialCrRassiBomTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemSpecialCrRassiBom,
						this, "crackers.png", 0, 0, 16, 1);

		mBuildableTexturemYuppi = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemYuppi, this,
						"yuppi.png", 0, 0);

		mBuildableTexturemChakri = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Six tiles in one row. initBall animates the ball through all of them.
		ChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemChakri, this,
						"game-chakri-1.png", 0, 0, 6, 1);

		mBuildableTexturemSingleChakri = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		SingleChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemSingleChakri, this,
						"chakri1.png", 0, 0);

		mBuildableTexturemTimer = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TimerTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemTimer, this, "timer.png",
						0, 0);

		mBuildableTexturemScorePanal = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ScorePanalTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemScorePanal, this,
						"scor-penal2.png", 0, 0);

		mBuildableTexturemLare = new BitmapTextureAtlas(128, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Four tiles in one row. LareSprite loops frames 0 to 2.
		LareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemLare, this, "lar1.png",
						0, 0, 4, 1);

		mFontTextureLevel = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 10 pt bold white font that loadFonts loads together with mFont. The HUD texts in
		// createHud use mFont.
		mFontLevel = new Font(mFontTextureLevel,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true,
				Color.WHITE);

		mBuildableTexturemTimeLare = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TimeLareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemTimeLare, this,
						"time-lar.png", 0, 0);

		mBuildableTexturemYellowLare = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		YellowLareLareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemYellowLare, this,
						"yellow.png", 0, 0);

		mBuildableTexturemBomBlast = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BomBlastTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemBomBlast, this,
						"bomb-blast.png", 0, 0, 4, 1);

		mBuildableTexturemBlast11 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast11TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemBlast11, this,
						"11.png", 0, 0, 2, 1);

		mBuildableTexturemBlast22 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast22TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemBlast22, this,
						"22.png", 0, 0, 2, 1);

		mBuildableTexturemBlast44 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast44TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemBlast44, this,
						"44.png", 0, 0, 2, 1);

		mBuildableTexturemBlast55 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast55TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemBlast55, this,
						"55.png", 0, 0, 2, 1);

		mBuildableTexturemBlast66 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast66TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemBlast66, this,
						"66.png", 0, 0, 2, 1);

		mBuildableTexturemBlast77 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast77TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemBlast77, this,
						"77.png", 0, 0, 2, 1);

		mBuildableTexturemBlast88 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast88TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(mBuildableTexturemBlast88, this,
						"88.png", 0, 0, 2, 1);

		mBuildableTexturemTimeUp = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TimeUpTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemTimeUp, this,
						"timeup.png", 0, 0);

		mBuildableTexturemLost = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		LostTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemLost, this, "blnt.png", 0, 0);

		mBuildableTexturemGreat = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		GreatTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBuildableTexturemGreat, this,
						"good-going.png", 0, 0);

		this.mFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// mFont is 24 pt bold white and backs all three HUD texts.
		this.mFont = new Font(this.mFontTexture,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true,
				Color.WHITE);

		// Atlases must be loaded into the texture manager before their regions can be drawn.
		// ClearResorces unloads atlases from a list laid out the same way when the activity
		// leaves.
		this.getEngine()
				.getTextureManager()
				.loadTextures(
						mBuildableTextureBG,
						mBuildableTexture,
						mBuildableTextureBall,
						mBuildableTexturePaddle,
						mBuildableTexturemParticle,
						mBuildableTexturemParticle,
						mFontTexture,
						mBuildableTexture2,
						mBuildableTexture3,
						mBuildableTexture4,
						mBuildableTexture5,
						mBuildableTexture6,
						mBuildableTexture7,
						mBuildableTexturemExpand,
						mBuildableTexturemFuss,
						mBuildableTexturemSpecialCr,
						mBuildableTexturemYuppi,
						mBuildableTexturemSpecialCrRassiBom,
						mBuildableTexturemSingleBoySmall,
						mBuildableTexture8,
						mBuildableTextureLife,
						mBuildableTexturemChakri,
						mBuildableTexturemSingleBoyBig,
						mBuildableTexturemSingleChakri,
						mBuildableTexturemScorePanal,
						mBuildableTexturemTimer,
						mBuildableTexturemLare,
						mFontTextureLevel,
						mBuildableTexturemTimeLare,
						mBuildableTexturemYellowLare,
						mBuildableTexturemBomBlast,
						mBuildableTexturemBlast11,
						mBuildableTexturemBlast22,
						mBuildableTexturemBlast44,
						mBuildableTexturemBlast55,
						mBuildableTexturemBlast66,
						mBuildableTexturemBlast77,
						mBuildableTexturemBlast88,
						mBuildableTexturemTimeUp,
						mBuildableTexturemLost,
						mBuildableTexturemGreat);
		// Fonts are loaded separately from the atlas list, and this call must come before
		// createHud builds its ChangeableTexts.
		this.mEngine.getFontManager().loadFonts(this.mFont, mFontLevel);

	}

	/**
	 * Lists are created before anything else because initLevel, initBall and initLare fill them.
	 * The scene gets its physics world, walls, paddles, ball and lamps here, while blocks and the
	 * HUD wait for onLoadComplete.
	 */
	@Override
	public Scene onLoadScene() {
	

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

		// This adds ten entries. Indices 0 to 8 can be reached through Randomblocks.
		blocks.add(mBlock5TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock2TextureRegion);
		blocks.add(mBlock3TextureRegion);
		blocks.add(mBlock1TextureRegion);
		blocks.add(mBlock5TextureRegion);
		blocks.add(mBlock6TextureRegion);
		blocks.add(mBlock1TextureRegion);
		blocks.add(mBlock7TextureRegion);
		blocks.add(mBlock8TextureRegion);
		// The ball waits on the paddle until launchBall.
		isPlaying = false;

		RandomNum rn = new RandomNum();

		// shuffle the first nine block indices
		while (true) {

			if (Randomblocks.size() == 9)
				break;
			int rand_block = rn.next(0, 8);
			if (!Randomblocks.contains(rand_block)) {
				Randomblocks.add(rand_block);
			}
		}

		// Walls, paddles and ball go to scene.getFirstChild(), and blocks go to base. foreground
		// is attached after base, so its overlays draw on top of the blocks.
		scene = new Scene(2);
		base = new Entity();
		foreground = new Entity();
		scene.attachChild(base);
		scene.attachChild(foreground);

		// Replaced a few lines below by the sprite background.
		scene.setBackground(new ColorBackground(0, 0, 0));
		scene.setOnSceneTouchListener(this);

		// Centred on the screen, so x is (480 minus the image width) divided by 2 and y is (800
		// minus the image height) divided by 2.
		Bg = new Sprite(
				CAMERA_WIDTH / 2 - this.mBGTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.mBGTextureRegion.getHeight() / 2,
				this.mBGTextureRegion);
		// Drawn as the background, so Bg never collides and is not a touch area.
		SpriteBackground sb = new SpriteBackground(Bg);
		scene.setBackground(sb);

		// The effect overlays from here down start hidden at screen centre. removeBlock
		// repositions each one at the hit block before showing it.
		expandSprite = new Sprite(CAMERA_WIDTH / 2 - this.ExpandTextureRegion.getWidth()
				/ 2,
				CAMERA_HEIGHT / 2 - this.ExpandTextureRegion.getHeight() / 2,
				this.ExpandTextureRegion);
		expandSprite.setVisible(false);
		foreground.attachChild(expandSprite);

		FussSprite = new Sprite(
				CAMERA_WIDTH / 2 - this.FussTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.FussTextureRegion.getHeight() / 2,
				this.FussTextureRegion);
		FussSprite.setVisible(false);
		foreground.attachChild(FussSprite);

		SpecialCrSprite = new AnimatedSprite(
				CAMERA_WIDTH / 2 - this.SpecialCrTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.SpecialCrTextureRegion.getHeight(),
				this.SpecialCrTextureRegion);
		SpecialCrSprite.setVisible(false);
		foreground.attachChild(SpecialCrSprite);

		// Positioned from the Fuss region's size. The mBlock6 effect moves it over the paddle
		// before showing it.
		YuppiSprite = new Sprite(
				CAMERA_WIDTH / 2 - this.FussTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.FussTextureRegion.getHeight() / 2,
				this.YuppiTextureRegion);
		YuppiSprite.setVisible(false);
		foreground.attachChild(YuppiSprite);

		SpecialCrRassiBomSprite = new AnimatedSprite(
				CAMERA_WIDTH / 2 - this.SpecialCrTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.SpecialCrTextureRegion.getHeight() / 2,
				this.SpecialCrRassiBomTextureRegion);
		SpecialCrRassiBomSprite.setVisible(false);
		foreground.attachChild(SpecialCrRassiBomSprite);

		lifeSprite = new Sprite(
				CAMERA_WIDTH / 2 - this.FussTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.FussTextureRegion.getHeight() / 2,
				this.LifeTextureRegion);
		lifeSprite.setVisible(false);
		foreground.attachChild(lifeSprite);

		// Sits at the bottom edge: y is 800 minus the timer graphic's height.
		TimerSprite = new Sprite(CAMERA_WIDTH / 2
				- TimerTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.TimerTextureRegion);
		foreground.attachChild(TimerSprite);

		// Sits at the top edge, centred. Its height also sets the height of the roof wall.
		ScorePanalSprite = new Sprite(CAMERA_WIDTH / 2
				- ScorePanalTextureRegion.getWidth() / 2, 0,
				this.ScorePanalTextureRegion);
		foreground.attachChild(ScorePanalSprite);

		// This start position is replaced in initLare and again on every countdown tick.
		LareSprite = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.LareTextureRegion);
		foreground.attachChild(LareSprite);

		// All eight blast sprites start at the same spot. ShowBrickAnimation or the mBlock3 effect
		// moves a sprite to the hit before showing it.
		BomBlastSprite = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.BomBlastTextureRegion);
		foreground.attachChild(BomBlastSprite);
		BomBlastSprite.setVisible(false);

		BomBlastSprite11 = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.Blast11TextureRegion);
		foreground.attachChild(BomBlastSprite11);
		BomBlastSprite11.setVisible(false);

		BomBlastSprite22 = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.Blast22TextureRegion);
		foreground.attachChild(BomBlastSprite22);
		BomBlastSprite22.setVisible(false);

		BomBlastSprite44 = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.Blast44TextureRegion);
		foreground.attachChild(BomBlastSprite44);
		BomBlastSprite44.setVisible(false);

		BomBlastSprite55 = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.Blast55TextureRegion);
		foreground.attachChild(BomBlastSprite55);
		BomBlastSprite55.setVisible(false);

		BomBlastSprite66 = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.Blast66TextureRegion);
		foreground.attachChild(BomBlastSprite66);
		BomBlastSprite66.setVisible(false);

		BomBlastSprite77 = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.Blast77TextureRegion);
		foreground.attachChild(BomBlastSprite77);
		BomBlastSprite77.setVisible(false);

		BomBlastSprite88 = new AnimatedSprite(CAMERA_WIDTH / 2
				- LareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- TimerTextureRegion.getHeight(), this.Blast88TextureRegion);
		foreground.attachChild(BomBlastSprite88);
		BomBlastSprite88.setVisible(false);

		TimeUpSprite = new Sprite(
				CAMERA_WIDTH / 2 - this.TimeUpTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.TimeUpTextureRegion.getHeight() / 2,
				this.TimeUpTextureRegion);
		TimeUpSprite.setVisible(false);
		foreground.attachChild(TimeUpSprite);

		LostSprite = new Sprite(
				CAMERA_WIDTH / 2 - this.LostTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.LostTextureRegion.getHeight() / 2,
				this.LostTextureRegion);
		LostSprite.setVisible(false);
		foreground.attachChild(LostSprite);

		GreatSprite = new Sprite(
				CAMERA_WIDTH / 2 - this.GreatTextureRegion.getWidth() / 2,
				CAMERA_HEIGHT / 2 - this.GreatTextureRegion.getHeight() / 2,
				this.GreatTextureRegion);
		GreatSprite.setVisible(false);
		foreground.attachChild(GreatSprite);

		// Zero gravity, so a launched ball travels in straight lines between contacts and never
		// falls by itself. The second argument turns body sleeping off.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		
		// The ground shape gets no body and is never attached, so the bottom of the screen is
		// open. A ball that leaves through it is caught in initBall's onManagedUpdate.
		final Shape ground = new Rectangle(0, CAMERA_HEIGHT - 2,
				CAMERA_WIDTH, 2);

		// The roof is as tall as the score panel, so the ball bounces just below the panel instead
		// of off the screen edge.
		final Shape roof = new Rectangle(0, 0, CAMERA_WIDTH,
				ScorePanalSprite.getHeight());
		// The side walls are 2 px wide and sit just outside the visible area, at x from -2 to 0
		// and from 480 to 482.
		final Shape left = new Rectangle(-2, 0, 2, CAMERA_HEIGHT);
		final Shape right = new Rectangle(CAMERA_WIDTH, 0, 2, CAMERA_HEIGHT);

		// Density 0, elasticity 0.5 and friction 0.5. Bounce speed barely matters here, because
		// endContact overwrites the ball's velocity after every contact.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0,
				0.5f, 0.5f);
		PhysicsFactory.createBoxBody(mPhysicsWorld, roof,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, left,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, right,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);
		// Registering the world as a scene update handler steps the physics once per frame.
		// ClearResorces stops it by clearing the scene's handlers.
		scene.registerUpdateHandler(mPhysicsWorld);

		// The left edge is placed at x 240, so the paddle starts right of centre. y is 800 - 15 -
		// height, which keeps it 15 px above the bottom.
		paddle = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT - 15
				- BoySmallTextureRegion.getHeight(),
				 BoySmallTextureRegion) {

			// Returning false passes the event on to onSceneTouchEvent, which does the actual
			// paddle movement.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}
				return false;
			}
		};

		// A kinematic body is not pushed by the ball. It moves only through setTransform in
		// onSceneTouchEvent, and its box is sized from the small paddle sprite.
		final Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld,
				paddle, BodyDef.BodyType.KinematicBody, wallFixtureDef);
		// The body sets the sprite's position but not its rotation.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle,
				body3, true, false));
		mPaddles.add(paddle);
		scene.getFirstChild().attachChild(paddle);
		// Registered so that area binding holds a drag that starts on the paddle.
		scene.registerTouchArea(paddle);

		paddle2 = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT - 15
				- BoyBigTextureRegion.getHeight(),
				 BoyBigTextureRegion) {

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

				}
				return false;
			}
		};
		// the big paddle shares the small paddle's body
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle2,
				body3, true, false));

		mPaddles.add(paddle2);
		scene.getFirstChild().attachChild(paddle2);
		scene.registerTouchArea(paddle2);
		// Shown only by the mBlock2 effect and hidden again by the mBlock7 effect. Its collision
		// box stays the small paddle's.
		paddle2.setVisible(false);

		// With binding on, the move and up events of a touch that began on an area go to that same
		// area.
		scene.setTouchAreaBindingEnabled(true);
		// initBall reads mPaddles.get(0) to place the ball, so the paddles must exist first.
		initBall(scene);

		// Block removal is driven from endContact through this listener.
		this.mPhysicsWorld.setContactListener(this);
		
		initLare();

		// soundFlag true means muted. The same check comes before every sound in this class.
		if (!StaticDataD.soundFlag) {
			this.gameSound.play();
		} else {
			this.gameSound.pause();
		}		 
		return scene;
	}

	/**
	 * Places fifteen lamps 24 px apart, starting 2.7 lamp widths from the left. lareCount records how
	 * many exist, for LareAnimation.
	 */
	private void initLare() {
		// Lamp positions scale with the graphics: x starts at 2.7 lamp widths, and y is 800 minus
		// the timer height divided by 1.158. With a 64 px tall timer graphic, y would be 800 -
		// 55.3 = 744.
		int posx = (int) (2.7 * TimeLareTextureRegion.getWidth());
		int posy = (int) (CAMERA_HEIGHT - TimerTextureRegion.getHeight() / 1.158);
		int horSpacing = 24;
		for (int r = 0; r < 15; r++) {

			addLare(posx, posy);

			posx += horSpacing;
		}
		// Always 15 here, since the loop above adds fifteen lamps to an empty list.
		lareCount = mLare.size();
		LareSprite.setPosition(CAMERA_WIDTH - TimeLareTextureRegion.getWidth()
				* 2, (float) (CAMERA_HEIGHT - TimerTextureRegion.getHeight() / 1.158));

		// Loops tiles 0 to 2 at 100 ms each.
		long[] pFrameDurations = { 100, 100, 100 };

		LareSprite.animate(pFrameDurations, 0, 2, true);
		// The yellow highlight is moved onto the lamp being put out on each countdown tick and
		// hidden again by ShowYellow.
		LareYellowSprite = new Sprite(CAMERA_WIDTH / 2
				- YellowLareLareTextureRegion.getWidth() / 2, CAMERA_HEIGHT
				- YellowLareLareTextureRegion.getHeight(),
				YellowLareLareTextureRegion);
		LareYellowSprite.setVisible(false);
		foreground.attachChild(LareYellowSprite);

	}

	/**
	 * Overwrites lareSprite on every call, so the field holds the last lamp. mLare holds all of
	 * them.
	 */
	private void addLare(int posx, int posy) {
	
		lareSprite = new Sprite(posx, posy, TimeLareTextureRegion);
		mLare.add(lareSprite);
		foreground.attachChild(lareSprite);

	};

	/**
	 * Hides the yellow highlight 0.5 s after a countdown tick shows it. The x and y arguments do
	 * not affect what it does. Every tick registers its own one-shot timer.
	 */
	private void ShowYellow(final float x, final float y) {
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
	 * Repeats every 2 s. lareCount starts at 15, the number of lamps in mLare. Each tick lowers it and
	 * hides that lamp, so lamp 0 goes out on tick 15, 30 s after launch, and time is up.
	 */
	private void LareAnimation() {
		// The true argument makes the timer repeat. On the first tick lareCount drops from 15 to
		// 14 and lamp 14, the rightmost, goes out.
		float mEffectSpawnDelay = 2.0f;
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						// lareCount never goes below 0. Once it reaches 0 the timer ends.
						if (lareCount >= 0) {
							if (lareCount > 0)
								lareCount--;
							// After the decrement, lareCount is the index of the lamp being put
							// out. It stays between 0 and 14, which keeps mLare.get in range.
							Sprite sprite = mLare.get(lareCount);
							LareYellowSprite.setVisible(true);
							// Places the highlight one lamp width left of the lamp plus 15 px, and
							// half a lamp height up plus 15 px.
							LareYellowSprite
									.setPosition(
											sprite.getX()
													- TimeLareTextureRegion
															.getWidth() + 15,
											sprite.getY()
													- TimeLareTextureRegion
															.getHeight() / 2
													+ 15);

							// Centres the animated spark on the point 15 px right of and 15 px
							// below the lamp's top-left corner.
							LareSprite.setPosition(sprite.getX() + 15
									- LareSprite.getWidth() * 0.5f,
									sprite.getY() + 15
											- LareSprite.getHeight() * 0.5f);
							long[] pFrameDurations = { 100, 100, 100 };
							// Calling animate again restarts the loop from tile 0.
							LareSprite.animate(pFrameDurations, 0, 2, true);

							ShowYellow(sprite.getX() + 15,
									sprite.getY() + 15);							
							sprite.setVisible(false);
						}
						// The repeating timer has to be unregistered here, or it would keep firing
						// with lareCount at 0. removeTimer then leaves for the menu 2 s later.
						if (lareCount == 0) {
							TimeUpSprite.setVisible(true);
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
	 * The change is added to the shared StaticDataD.lives, and only an exact result of 0 ends the
	 * game. For example, at 1 life a mBlock3 hit gives 0, which shows LostSprite and calls
	 * removeTimer. livesText exists only after createHud.
	 */
	private void changeLives(int life) {
		StaticDataD.lives += life;		
		if (StaticDataD.lives == 0) {
			
			if(!StaticDataD.soundFlag){
			gameOver.play();}
			else{
			gameOver.pause();
			}
			LostSprite.setVisible(true);
			removeTimer();
		}
		// "Life:" plus 11 spaces is 16 characters, so a one-digit count fills the 17-character
		// capacity set in createHud exactly. A two-digit count would exceed it.
		this.livesText.setText("Life:           " + StaticDataD.lives);
	}

	/**
	 * Cell (r, c) maps to pixel (60c, 40r), and only cells holding 1 get a block. For example, row
	 * 3, column 1 gives (60, 120). Eight columns at 60 px span the full 480 px width.
	 */
	private void initLevel(int[][] level) {
		int posx = 0;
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
	};

	/**
	 * HUD children are fixed to the camera, not to the scene. The last ChangeableText argument
	 * sets the maximum length: "Lives Remaining:X" is 17 characters, and all three texts use that
	 * same length.
	 */
	private void createHud() {
		HUD pHUD = new HUD();
		// CHANGING TEXT ------------------------------------------------

		this.livesText = new ChangeableText(0, 0, this.mFont,
				"Lives Remaining:", "Lives Remaining:X".length());

		// x is 480 minus 2.5 block widths, and y is a quarter of the score panel's height.
		this.livesText
				.setPosition(
						(float) (CAMERA_WIDTH - 2.5 * mBlock1TextureRegion
								.getWidth()),
						ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(this.livesText);

		this.levelText = new ChangeableText(-1, 0, this.mFont,
				"Level Remaining:", "Level Remaining:X".length());
		this.levelText.setPosition(1, ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(this.levelText);

		this.ScoreText = new ChangeableText(-1, 0, this.mFont,
				"Level Remaining:", "Level Remaining:X".length());
		// "Score: " is 7 characters, so scores of up to 10 digits fit the 17-character capacity.
		this.ScoreText.setPosition(
				(float) (ScorePanalTextureRegion.getWidth() / 2.7),
				ScorePanalTextureRegion.getHeight() / 8);
		pHUD.attachChild(this.ScoreText);
		this.getEngine().getCamera().setHUD(pHUD);

		// Calling each method with 0 changes nothing and draws the starting text.
		changeLives(0);
		changeLevel(0);
		changeScore(0);

	}

	/**
	 * Score2 is static, so points carry into a restarted GameLevel2. At 50 or more the whole
	 * Score2 is added to StaticDataD.scr before being cleared. For example, 48 + 4 adds 52 and
	 * leaves for LevelCompleteClass. Points come from mBlock1 (+2), mBlock5 (+4 after its 2 s
	 * fall) and mBlock6 (+6 after 0.5 s).
	 */
	private void changeScore(int points2) {
		Score2 += points2;
		this.ScoreText.setText("Score: " + Score2);

		if (Score2 >= 50) {
			StaticDataD.scr=StaticDataD.scr+Score2;			
			Score2 = 0;
			System.out.println("2222222222222222222222222222222222222222222222222222222");
			
			StaticDataD.Level1Flag=true;
			// Level1Flag is set before LevelCompleteClass starts, so that activity can read it.
			// ClearResorces is then queued and this activity finishes.
			startActivity(new Intent(getBaseContext(),LevelCompleteClass.class));
			ClearResorces();		
			finish();
		}
	}

	/**
	 * lev collects the delta, but the text always shows StaticDataD.level.
	 */
	private void changeLevel(int delta) {
		lev += delta;
		this.levelText.setText("Level: " + StaticDataD.level);
	}

	/**
	 * The dialog is built on the UI thread, because engine callbacks run on the update thread and
	 * Android dialogs need the UI thread. Yes clears fussFlag and scr and starts a fresh
	 * GameLevel2. No clears the same values and only finishes.
	 */
	private void loseGameOver() {
		final GameLevel2 level = this;
		runOnUiThread(new Runnable() {
			public void run() {

				AlertDialog.Builder builder = new AlertDialog.Builder(level);
				builder.setMessage("Game Over\nRetry?")
						.setCancelable(false)
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(
											final DialogInterface dialog,
											@SuppressWarnings("unused") final int id) {
										StaticDataD.fussFlag = false;
										StaticDataD.scr = 0;
										startActivity(new Intent(
												getBaseContext(),
												GameLevel2.class));
										ClearResorces();
										finish();

										dialog.cancel();

									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(
											@SuppressWarnings("unused") final DialogInterface dialog,
											@SuppressWarnings("unused") final int id) {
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
	 * The texture is blocks[Randomblocks[count]], and count wraps at 9. Block k of a level
	 * therefore uses Randomblocks.get(k % 9), so the 24 blocks repeat the same nine-texture
	 * pattern.
	 */
	private void addBlock(int posx, int posy) {

		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "
				+ Randomblocks.size());
		// attach random block
		block = new  Sprite(posx, posy,
				blocks.get(Randomblocks.get(count)));
	
		

		count++;
		if (count == 9) {
			count = 0;
		}

		// The block is added to mBlocks before its body exists. endContact finds it through the
		// body's user data.
		mBlocks.add(block);
		base.attachChild(block);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);

		// Static bodies do not move when hit. Setting the sprite as user data is what lets
		// endContact map a body back to its block.
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				block, BodyDef.BodyType.StaticBody, fixtureDef);
		body.setUserData(block);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(block, body,
				true, false));
	}

	/**
	 * Called from the ball's onManagedUpdate on the update thread. The body is destroyed in a
	 * queued runnable rather than while the world or scene is being iterated. The new ball from
	 * initBall is inserted at index 0 before that runnable removes the old one by identity.
	 */
	private void deadBall(final AnimatedSprite animatedSprite) {
		isPlaying = false;
		changeLives(-1);
		this.runOnUpdateThread(new Runnable() {
			public void run() {
				Scene scene = getEngine().getScene();
				Body body = mPhysicsWorld.getPhysicsConnectorManager()
						.findBodyByShape(animatedSprite);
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
	 * (0, -10) sends the ball straight up, since y grows downward on screen. The check means
	 * repeated touches during play do nothing.
	 */
	protected void launchBall() {
		if (!isPlaying) {
			isPlaying = true;
			Body body = mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(0));
			body.setLinearVelocity(new Vector2(0, -10));
			// The first launch starts the lamp countdown.
			if (!fuseLit) {
				fuseLit = true;
				LareAnimation();
			}
		}
	}

	// initBall ---------------------------------------------------------------------------------
	private void initBall(Scene scene) {
		// The ball is an anonymous AnimatedSprite. It reports itself lost from its own update and
		// launches itself when touched.
		this.mBall = new AnimatedSprite(0, 0, ChakriTextureRegion) {

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				// Fires once the ball's top is 10 px below the bottom edge, which it can cross
				// because the ground has no body.
				if (this.mY > CAMERA_HEIGHT + 10) {
					deadBall(this);
				}
				super.onManagedUpdate(pSecondsElapsed);

			}

			// Touching the ball reveals it, hides the placeholder and launches it. The
			// placeholder's own touch handler only reveals the ball.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				mBall.setVisible(true);
				singleChakriSprite.setVisible(false);
				launchBall();
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};
		// Loops all six chakri tiles at 50 ms each.
		mBall.animate(50);
		// The ball starts hidden. The placeholder singleChakriSprite marks its spot until one of them is touched.
		mBall.setVisible(false);
		scene.registerTouchArea(mBall);
		// x is the paddle's centre minus 6 and y is 15 px above the paddle, so the ball rests on
		// top of the paddle.
		this.mBall.setPosition(mPaddles.get(0).getX()
				+ mPaddles.get(0).getWidth() / 2 - 6,
				mPaddles.get(0).getY() - 15);
		mBalls.add(0, mBall);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0,
				0.5f, 0.5f);

		// The box is sized from the ball sprite. Only a dynamic body keeps the velocity that
		// launchBall and endContact set.
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, mBall, BodyDef.BodyType.DynamicBody, fixtureDef);
		// Unlike blocks and paddles, the ball's connector also copies rotation from the body.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.mBall, body, true, true));
		
		scene.getFirstChild().attachChild(mBall);

		// The placeholder sits 30 px above the paddle, which is 15 px above the ball's spot. It is
		// attached to the scene itself rather than to a layer.
		singleChakriSprite = new Sprite(mPaddles.get(0).getX()
				+ mPaddles.get(0).getWidth() / 2 - 6,
				mPaddles.get(0).getY() - 30, SingleChakriTextureRegion) {

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				singleChakriSprite.setVisible(false);
				mBall.setVisible(true);

				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}

		};
		scene.attachChild(singleChakriSprite);
		scene.registerTouchArea(singleChakriSprite);

	}

	/**
	 * Runs after onLoadScene, so the physics world, Randomblocks and base exist when initLevel
	 * adds blocks.
	 */
	public void onLoadComplete() {

		// make block
		boolean temp = StaticDataD.fussFlag;

		// Nine rows by eight columns. The two empty top rows keep blocks at y 80 or below, and the
		// ones form 24 blocks.
		int[][] level = { { 0, 0, 0, 0, 0, 0, 0, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0 },
				{ 0, 0, 0, 1, 1, 0, 0, 0 }, { 0, 1, 1, 1, 1, 1, 1, 0 },
				{ 0, 1, 1, 1, 1, 1, 1, 0 }, { 0, 1, 1, 1, 1, 1, 1, 0 },
				{ 0, 0, 0, 1, 1, 0, 0, 0 }, { 0, 0, 0, 1, 1, 0, 0, 0 },
				{ 0, 0, 0, 0, 0, 0, 0, 0 } };

		initLevel(level);

		createHud();

	}

	// TOUCH EVENT
	// -----------------------------------------------------------------------------------

	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// On down or move, the paddle body is moved to the touch x, and its y stays fixed. The
		// return inside the loop means only index 0 is handled. Because paddle2 shares that body,
		// both sprites follow. For example, a touch at x 320 puts the body centre at 10 units,
		// which is 320 px.
		if (mPhysicsWorld != null) {
			if (pSceneTouchEvent.isActionDown()
					|| pSceneTouchEvent.isActionMove()) {

				for (int i = 0; i < mPaddles.size(); i++) {
					// screen pixels to physics units (32 px per unit)
					float box2d_x = ((pSceneTouchEvent.getX()) / 32);
					PhysicsConnector pc = this.mPhysicsWorld
							.getPhysicsConnectorManager()
							.findPhysicsConnectorByShape(mPaddles.get(i));
					Body paddleBody = pc.getBody();
					paddleBody.setTransform(new Vector2(box2d_x, paddleBody
							.getPosition().y), 0);

					if (!this.isPlaying) {
						// Each pass moves mBalls.get(0), so the ball rides with the paddle until
						// launchBall sets isPlaying.
						for (int b = 0; b < mBalls.size(); b++) {
							PhysicsConnector pc2 = this.mPhysicsWorld
									.getPhysicsConnectorManager()
									.findPhysicsConnectorByShape(mBalls.get(0));
							float box2dx = ((pSceneTouchEvent.getX()) / 32);
							Body bodyBody = pc2.getBody();
							bodyBody.setTransform(new Vector2(box2dx, bodyBody
									.getPosition().y), 0);
						}
					}
					return true;
				}
			}
		}

		// Reached only for other actions such as up. It places the placeholder over the paddle and
		// aligns paddle2 with it.
		singleChakriSprite.setPosition(mPaddles.get(0).getX() + (mPaddles.get(0).getWidth() / 2)
				- 6, mPaddles.get(0).getY() - 30);
		paddle2.setPosition(singleChakriSprite.getX(), mPaddles.get(0).getY() - 5);

		return false;
	}

	@Override
	public void beginContact(Contact contact) {

	}

	/**
	 * The block is looked up when the contact ends and removed on the update thread, unless a
	 * removal queued earlier took it.
	 */
	private void removeBlock(final int blockIndex) {
		// The index is turned into a sprite now. Two contact ends on the same block can queue two
		// runnables, and the contains check lets only the first one act.
		final Sprite sprite = mBlocks.get(blockIndex);
		this.runOnUpdateThread(new Runnable() {
			public void run() {
				if (mBlocks.contains(sprite)) {
					// Effects are chosen by texture identity. A block's texture matches exactly
					// one region, so at most one branch runs for it.
					if (sprite.getTextureRegion().equals(mBlock2TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 2);
						expandSprite.setVisible(true);

						// MoveModifier keeps x fixed and moves y from the block down to 700 over 2
						// s. The paddle swap happens only when that fall ends.
						final MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 700) {
							protected void onModifierFinished(IEntity pItem) {
								if(!StaticDataD.soundFlag){								
									collect.play();}
									else{
									collect.pause();
									}
								expandSprite.setVisible(false);
								// Only visibility changes. The shared paddle body keeps the small
								// paddle's box.
								paddle2.setVisible(true);
								paddle.setVisible(false);
								super.onModifierFinished(pItem);
							}

						};
						expandSprite.registerEntityModifier(amod1);

					}

					if (sprite.getTextureRegion().equals(mBlock8TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);
						lifeSprite.setVisible(true);
						// The life is added at once, and the falling icon is only a display.
						changeLives(+1);

						final MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 700) {
							protected void onModifierFinished(IEntity pItem) {
								if(!StaticDataD.soundFlag){								
									collect.play();}
									else{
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
						// This costs a life, shows the bomb blast where the ball is and detaches
						// the ball. When the four 300 ms frames end, 1.2 s later, fussFlag is set
						// and a fresh GameLevel2 starts.
						changeLives(-1);
						FussSprite.setVisible(true);
						FussSprite.setPosition(sprite.getX(), sprite.getY());
						BomBlastSprite.setPosition(mBall.getX(), mBall.getY());
						BomBlastSprite.setVisible(true);
						long[] frameDurration1 = { 300, 300, 300, 300 };
						System.out.println("BBBBBBBBBBBBBBBx= "+mBall.getX()+"  YYYYYYYYY== "+mBall.getY());
						mBall.detachSelf();
						BomBlastSprite.animate(frameDurration1, false,
								new AnimatedSprite.IAnimationListener() {

									@Override
									public void onAnimationEnd(
											AnimatedSprite pAnimatedSprite) {
										StaticDataD.fussFlag = true;
										BomBlastSprite.setVisible(false);
										startActivity(new Intent(getBaseContext(),
												GameLevel2.class));
										ClearResorces();		
										finish();
									}
								});
						// Hides FussSprite 0.5 s later, before the blast animation ends.
						removeFuss(3);

					}

					if (sprite.getTextureRegion().equals(mBlock1TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 1);
						changeScore(+2);

					}

					if (sprite.getTextureRegion().equals(mBlock6TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 7);

						YuppiSprite.setVisible(true);
						YuppiSprite.setPosition(paddle.getX(), paddle.getY()
								- paddle.getHeight() / 2);
						// removeFuss(2) both hides YuppiSprite and adds 6 points 0.5 s later.
						removeFuss(2);
					}

					if (sprite.getTextureRegion().equals(mBlock5TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);

						RandomNum rn = new RandomNum();

						// Shows a random one of the 16 cracker tiles while it falls to y 650. The
						// 4 points are added only when the 2 s fall ends.
						SpecialCrSprite.setCurrentTileIndex(rn.next(0, 15));
						SpecialCrSprite.setVisible(true);
						SpecialCrSprite.setPosition(sprite.getX(), sprite.getY());

						final MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 650) {
							protected void onModifierFinished(IEntity pItem) {
								if(!StaticDataD.soundFlag){								
									collect.play();}
									else{
									collect.pause();
									}
								SpecialCrSprite.setVisible(false);

								changeScore(+4);
								super.onModifierFinished(pItem);
							}

						};
						SpecialCrSprite.registerEntityModifier(amod1);

					}

					if (sprite.getTextureRegion().equals(mBlock7TextureRegion)) {
						ShowBrickAnimation(sprite.getX(), sprite.getY(), 8);

						// Always tile 9. When the fall ends, it puts back the small paddle sprite.
						SpecialCrRassiBomSprite.setCurrentTileIndex(9);
						SpecialCrRassiBomSprite.setVisible(true);
						SpecialCrRassiBomSprite.setPosition(sprite.getX(),
								sprite.getY());

						final MoveModifier amod1 = new MoveModifier(2,
								sprite.getX(), sprite.getX(), sprite.getY(), 650) {
							protected void onModifierFinished(IEntity pItem) {
								SpecialCrRassiBomSprite.setVisible(false);

								paddle2.setVisible(false);
								paddle.setVisible(true);

								super.onModifierFinished(pItem);
							}

						};
						SpecialCrRassiBomSprite
								.registerEntityModifier(amod1);

					}

					getEngine().getScene();

					// Body teardown runs in this runnable, outside the physics step. Box2D rejects
					// world changes made inside contact callbacks.
					Body body = mPhysicsWorld.getPhysicsConnectorManager()
							.findBodyByShape(sprite);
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
	 * Keeps only the signs: a negative component becomes -10, and zero or positive becomes +12.
	 * For example, (3, -7) becomes (12, -10) and (-0.5, 4) becomes (-10, 12). The same vector is
	 * changed and returned.
	 */
	private Vector2 adjustVelocity(Vector2 velocity) {

		if (velocity.x < 0) {
			velocity.x = -10;
		} else {

			velocity.x = +12;

		}
		if (velocity.y < 0) {
			velocity.y = -10;
		} else {
			velocity.y = +12;
		}

		return velocity;
	}
	
	
	/**
	 * Returns the negated input, since x - 2x = -x. For example, 5 gives -5.
	 */
	float TogglePosNeg(float fInputNumber)
	{
	    return fInputNumber - (2 * fInputNumber);
	}

	/**
	 * Emits up to 500 particles from a circle of radius 1 around (mX, mY) with additive blending.
	 * Each particle is launched at 100 px/s in a random direction. The whole system is detached 1
	 * s after it is created.
	 */
	private void createParticles(final float mX, final float mY) {
	
		generator = new Random();
		CircleOutlineParticleEmitter circleParticleEmitter = new CircleOutlineParticleEmitter(
				mX, mY, 1);
		final ParticleSystem particleSystem = new ParticleSystem(
				circleParticleEmitter, 500, 500, 500, mParticleTextureRegion);
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);

		particleSystem.addParticleInitializer(new ColorInitializer(0.8039216f, 0, 0));

		particleSystem.addParticleModifier(new ColorModifier(0.8f, 1.0f, 0, 0,
				0, 0, 0, 0.5f));
		particleSystem.addParticleModifier(new ScaleModifier(1.0f, 0.1f, 0f,
				2.0f));
		particleSystem.addParticleModifier(new ExpireModifier(11.5f));
		particleSystem.addParticleModifier(new AlphaModifier(1, 0, 2.5f, 3.5f));
		particleSystem.addParticleInitializer(new IParticleInitializer() {

			@Override
			public void onInitializeParticle(Particle pParticle) {

				// nextInt(359) gives 0 to 358 degrees. At 90 degrees the velocity is about (0,
				// 100), so the particle moves straight down the screen.
				int ang = generator.nextInt(359);
				float fVelocityX = (float) (100 * (Math.cos(Math
						.toRadians(ang))));
				float fVelocityY = (float) (100 * (Math.sin(Math
						.toRadians(ang))));
				PhysicsHandler physicshandler = new PhysicsHandler(pParticle);
				physicshandler.setVelocity(fVelocityX, fVelocityY);
				float ang2 = TogglePosNeg(fVelocityX);
				float ang3 = TogglePosNeg(fVelocityY);
				pParticle.registerUpdateHandler(physicshandler);

			}
		});
		particleSystem.addParticleModifier(new AlphaModifier(1f, 0f, 4.5f,
				11.5f));
		getEngine().getScene().getFirstChild().attachChild(particleSystem);
		getEngine()
				.getScene()
				.registerUpdateHandler(
						new TimerHandler(1f, new ITimerCallback() {
							// Constructed without the repeat flag, so it fires once. The detach is
							// posted to a RunnableHandler so it runs as an update handler rather
							// than inside the timer callback.
							public void onTimePassed(TimerHandler pTimerHandler) {
								RunnableHandler runnableRemoveHandler = new RunnableHandler();
								getEngine().getScene().registerUpdateHandler(
										runnableRemoveHandler);
								runnableRemoveHandler
										.postRunnable(new Runnable() {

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
	 * Any contact that ends during play resets the ball's speed, whether it hit a wall, the paddle
	 * or a block. Only block bodies carry user data, so the loops below match nothing for walls,
	 * paddles or the ball.
	 */
	@Override
	public void endContact(Contact contact) {
		if (isPlaying) {
			Body body = mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mPaddles.get(0));
			Body ball = mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(0));
			Vector2 velocity = ball.getLinearVelocity();
			velocity = adjustVelocity(velocity);
			ball.setLinearVelocity(velocity);
			Body bodyA = contact.getFixtureA().getBody();
			Body bodyB = contact.getFixtureB().getBody();

			// Each block appears once in mBlocks, so at most one index matches. Either fixture can
			// be the block, so both bodies are checked.
			int toRemove = -1;

			if (bodyA.getUserData() != null) {
				for (int i = 0; i < mBlocks.size(); i++) {
					if (bodyA.getUserData() == mBlocks.get(i)) {
						toRemove = i;
					}
				}
				if (toRemove != -1) {
					removeBlock(toRemove);
				}
			}
			if (bodyB.getUserData() != null) {
				toRemove = -1;
				for (int i = 0; i < mBlocks.size(); i++) {
					if (bodyB.getUserData() == mBlocks.get(i)) {
						toRemove = i;
					}
				}
				if (toRemove != -1) {
					removeBlock(toRemove);
				}
			}

		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	/**
	 * Plays the hit sound, then shows a two-frame 100 ms blast at the block that hides itself when
	 * it ends. Type 3 only hides FussSprite. The mBlock8 and mBlock5 effects both pass 6 and so
	 * share BomBlastSprite66.
	 */
	private void ShowBrickAnimation(float x, float y, int brickType) {
		long[] frameDurration = { 100, 100 };
		
		if(!StaticDataD.soundFlag){		
		hit.play();}
		else{
		hit.pause();
		}
		switch (brickType) {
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

		}

	}

	/**
	 * Registers a one-shot 2 s timer. Its tick resets progress (score 0, level 1, five lives,
	 * LevelCompleteClass counters 1) and opens MenuActivity. It runs both when lives reach 0 and
	 * when time is up.
	 */
	protected void removeTimer() {
		
		float mEffectSpawnDelay = 2.0f;
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				false, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						 
						// These resets are static, so the next MenuActivity or level starts from
						// score 0, level 1 and five lives.
						StaticDataD.scr = 0;
						LevelCompleteClass.count = 1;
						LevelCompleteClass.countT = 1;
						StaticDataD.level = 1;
						StaticDataD.lives = 5;
						Score2 = 0;
						startActivity(new Intent(GameLevel2.this,
								MenuActivity.class));
						ClearResorces();
						finish();
					}
				});
		getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	/**
	 * Performs a delayed cleanup 0.5 s after the call, chosen by type. 2 hides YuppiSprite and
	 * adds 6 points, 3 hides FussSprite, and 5 hides SpecialCrSprite. Other values do nothing when
	 * the timer fires.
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
							changeScore(+6);	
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
	 * Everything runs in a runnable queued on the update thread, not at once, so callers that call
	 * finish() right after it return before the teardown runs. The engine stays stopped from the
	 * start of the runnable until the restart at its end.
	 */
	private void ClearResorces() {
		this.runOnUpdateThread(new Runnable() {
			public void run() {

				mEngine.stop();
				Randomblocks.clear();
				mBlocks.clear();
				mPaddles.clear();
				mBlocks.clear();
				blocks.clear();

				// These calls detach the listed sprites from the scene. Their fields are then set
				// to null below.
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

				// Frees the GPU textures of the atlases in this list, and the matching fields are
				// cleared just below.
				mEngine.getTextureManager().unloadTextures(
						mBuildableTextureBG,
						mBuildableTexture,
						mBuildableTextureBall,
						mBuildableTexturePaddle,
						mBuildableTexturemParticle,
						mBuildableTexturemParticle,
						mFontTexture,
						mBuildableTexture2,
						mBuildableTexture3,
						mBuildableTexture4,
						mBuildableTexture5,
						mBuildableTexture6,
						mBuildableTexture7,
						mBuildableTexturemExpand,
						mBuildableTexturemFuss,
						mBuildableTexturemSpecialCr,
						mBuildableTexturemYuppi,
						mBuildableTexturemSpecialCrRassiBom,
						mBuildableTexturemSingleBoySmall,
						mBuildableTexture8,
						mBuildableTextureLife,
						mBuildableTexturemChakri,
						mBuildableTexturemSingleBoyBig,
						mBuildableTexturemSingleChakri,
						mBuildableTexturemScorePanal,
						mBuildableTexturemTimer,
						mBuildableTexturemLare,
						mFontTextureLevel,
						mBuildableTexturemTimeLare,
						mBuildableTexturemYellowLare,
						mBuildableTexturemBomBlast,
						mBuildableTexturemBlast11,
						mBuildableTexturemBlast22,
						mBuildableTexturemBlast44,
						mBuildableTexturemBlast55,
						mBuildableTexturemBlast66,
						mBuildableTexturemBlast77,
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
				mBall =null;

				// Clearing the engine handlers drops pending timers such as LareAnimation,
				// removeFuss and removeTimer. Clearing the scene handlers stops the physics world
				// from stepping.
				mEngine.clearUpdateHandlers();
				scene.clearUpdateHandlers();
				scene.clearTouchAreas();
				scene.setOnSceneTouchListener(null);
				// The engine is restarted with the same, now emptied scene.
				mEngine.start();
				mEngine.setScene(scene);
			}
		});
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

	/**
	 * Applies the same resets as removeTimer, but at once, before opening MenuActivity.
	 * super.onBackPressed then runs the default Back handling after finish() has already been
	 * called.
	 */
	@Override
	public void onBackPressed() {

		StaticDataD.scr = 0;
		LevelCompleteClass.count = 1;
		LevelCompleteClass.countT = 1;
		StaticDataD.level = 1;
		StaticDataD.lives = 5;
		Score2 = 0;
		startActivity(new Intent(this, MenuActivity.class));
		ClearResorces();
		finish();
		super.onBackPressed();
	}
	
	/**
	 * Only the hit sound is paused here, and only if it loaded.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		if (this.hit != null) {			
			this.hit.pause();
		}
		
	}

	/**
	 * The hit sound is played on resume only when sound is on, and only if it loaded.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if (this.hit != null) {
			if(!StaticDataD.soundFlag){							
			this.hit.play();}
			else{
			this.hit.pause();
			}
			
		}
		
	}


}
