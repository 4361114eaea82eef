/*
 * Runs one level of a brick-breaker game on AndEngine with Box2D physics: a kinematic paddle body
 * follows touches, a dynamic ball is launched upward by touching it, and static block bodies are
 * removed when a contact with them ends, with each block's texture choosing a score, life, paddle
 * or bomb effect. AndEngine calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in
 * that order, so textures exist before sprites are built, and the scene exists before blocks and
 * the HUD are added. Score, lives, level and the sound switch live in StaticDataD fields shared
 * with other activities, while isPlaying decides both whether contacts are handled and whether the
 * ball follows the paddle. Launching the first ball starts a repeating 2 s timer that hides one of
 * 15 timer segments per tick. The activity ends when the score passes 25, when lives reach 0, when
 * the segments run out, or when a bomb block restarts it, and every one of these paths goes
 * through ClearResorces and finish.
 */
package com.nordedex.diwalicrackerbreaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.opengl.GLES10;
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
 * Acts as the activity, the scene touch listener and the Box2D contact listener at once, so touch
 * and contact callbacks can reach the sprites, bodies and lists held in its fields directly.
 */
public class Game extends BaseGameActivity implements Scene.IOnSceneTouchListener, ContactListener {
	/**
	 * Portrait camera of 480 by 800 units; every position in this class is in these camera units,
	 * and FillResolutionPolicy stretches them to the screen.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	
	/**
	 * mFont, a 24 px bold white font, draws the three HUD texts; mFontLevel is a 10 px bold white
	 * font.
	 */
	private Font mFont,mFontLevel;
	
	/**
	 * Single-image regions, each cut at 0,0 from its own atlas in onLoadResources; none can be
	 * drawn until loadTextures has run on its atlas.
	 */
	private TextureRegion mBGTextureRegion,mBallTextureRegion,mParticleTextureRegion,
	mPaddleTextureRegion,
	mBlock1TextureRegion,
	mBlock2TextureRegion,
	mBlock3TextureRegion,
	mBlock4TextureRegion,
	mBlock5TextureRegion,
	mBlock6TextureRegion,
	mBlock7TextureRegion,
	mBlock8TextureRegion,
	 BoySmallTextureRegion,
	 BoyBigTextureRegion,
	 YellowLareLareTextureRegion,
	 FussTextureRegion,
	 YuppiTextureRegion,
	 GreatTextureRegion,
	 ExpandTextureRegion,
	 TimerTextureRegion,
	 ScorePanalTextureRegion,
	 LifeTextureRegion,
	 TimeLareTextureRegion,
	 SingleChakriTextureRegion,
	 TimeUpTextureRegion,LostTextureRegion,
	 mTexture;
	/**
	 * Tiled regions split one image into equal frames in a single row, which AnimatedSprite steps
	 * through with animate or setCurrentTileIndex.
	 */
	private TiledTextureRegion LareTextureRegion;
	private TiledTextureRegion SpecialCrTextureRegion;
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private TiledTextureRegion BomBlastTextureRegion;
	private TiledTextureRegion Blast11TextureRegion;
	private TiledTextureRegion Blast22TextureRegion;
	private TiledTextureRegion Blast44TextureRegion;
	private TiledTextureRegion Blast55TextureRegion;
	private TiledTextureRegion Blast66TextureRegion;
	private TiledTextureRegion Blast77TextureRegion;
	private TiledTextureRegion Blast88TextureRegion;
	
    private Sprite lifeSprite;
	private Sprite YuppiSprite;
	private AnimatedSprite SpecialCrSprite;
	private AnimatedSprite SpecialCrRassiBomSprite;
	private AnimatedSprite LareSprite;
	/**
	 * BomBlastSprite plays the bomb block's four-frame blast at the ball. The numbered blast
	 * sprites are reused by ShowBrickAnimation for every hit of their kind, so a second hit of the
	 * same kind inside the 200 ms run moves and restarts the same instance.
	 */
	private AnimatedSprite BomBlastSprite,BomBlastSprite11,BomBlastSprite22,BomBlastSprite44,BomBlastSprite55,BomBlastSprite66,
	BomBlastSprite77,BomBlastSprite88;
	
	private Sprite FussSprite;
	private Sprite Bg;
	/**
	 * paddle and paddle2 use the BoySmall and BoyBig images and are both driven by one shared
	 * kinematic body; the block2 and block7 effects swap which one is visible.
	 */
	Sprite paddle;
	Sprite paddle2;
	private Sprite LareYellowSprite;
	private Sprite lareSprite;
	private Sprite block;
	/**
	 * The still image shown above the paddle while the ball is hidden; touching it reveals the
	 * ball.
	 */
	Sprite singleChakriSprite;
	/**
	 * expandSprite falls from a hit block2 and swaps the paddle images when its fall ends.
	 */
	Sprite expandSprite;
	private Sprite TimeUpSprite,LostSprite,GreatSprite;
	private Sprite TimerSprite,ScorePanalSprite;

	private TiledTextureRegion ChakriTextureRegion;
	
	/**
	 * All four loads sit in one try, and the IOException is only logged, so a failed load leaves
	 * that sound null. Every play or pause is chosen by StaticDataD.soundFlag, which plays when
	 * the flag is false.
	 */
	private Sound gameSound,hit,collect,gameOver;
	AnimatedSprite mBall;
	/**
	 * Every texture region has its own atlas; all atlases are loaded together in onLoadResources,
	 * and ClearResorces unloads them and sets them to null.
	 */
	private BitmapTextureAtlas mBuildableTextureBG,mBuildableTextureBall,
	mBuildableTextureLife,
	mBuildableTexture,
	mBuildableTexture2,
	mBuildableTexture3,
	mBuildableTexture4,
	mBuildableTexture5,
	mBuildableTexture6,
	mBuildableTexture7,
	mBuildableTexture8,
	mBuildableTexturemFuss,
	mBuildableTexturemSingleBoySmall,
	mBuildableTexturemSingleBoyBig,
	mBuildableTexturePaddle,
	mBuildableTexturemParticle,
	mBuildableTexturemExpand,
	mBuildableTexturemChakri,
	mBuildableTexturemSingleChakri,
	mBuildableTexturemScorePanal,
	mBuildableTexturemTimer,
	mBuildableTexturemLare,
	mBuildableTexturemYellowLare,
	mBuildableTexturemTimeLare,
	mBuildableTexturemSpecialCr,
	mBuildableTexturemSpecialCrRassiBom,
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
	mBuildableTexturemGreat,
	mBuildableTexturemYuppi;
	
	 private BitmapTextureAtlas mFontTexture,mFontTextureLevel;
	 private BitmapTextureAtlas mFontTextureQ;
	// ===========================================================
	// Fields
	// ===========================================================
	Camera camera;
	/**
	 * Zero-gravity Box2D world; it steps because it is registered as an update handler of the
	 * scene.
	 */
	private PhysicsWorld mPhysicsWorld;
    /**
     * Index 0 holds paddle, whose connector is looked up to move the shared body; index 1 holds
     * paddle2.
     */
    private List<Sprite> mPaddles;
	/**
	 * The current ball is always at index 0 because initBall inserts there. deadBall removes the
	 * old ball by reference, so a dead ball can sit at index 1 until its queued removal runs.
	 */
	private List<AnimatedSprite> mBalls;
	/**
	 * Blocks still in play. Each block body's user data is its sprite, and endContact compares
	 * that reference against this list to find the block to remove.
	 */
	private List<Sprite> mBlocks;
	/**
	 * The 15 timer segments from left to right; LareAnimation hides them from the highest index
	 * down.
	 */
	private List<Sprite> mLare;
	/**
	 * The seven textures that blocks are drawn from, in the order block1, 2, 3, 5, 6, 7, 8;
	 * Randomblocks holds indices into this list.
	 */
	ArrayList<TextureRegion> blocks;
	Scene scene;
	/**
	 * Blocks are attached to base. Overlays, the timer row and the panels go to foreground, which
	 * is attached after base and so is drawn over it.
	 */
	Entity base,foreground;
	/**
	 * count is the position in Randomblocks that the next addBlock uses, and it wraps after 7;
	 * lareCount is the number of timer segments still visible.
	 */
	int count,lareCount;
	/**
	 * Replaced on each createParticles call and read by that call's particle initializer.
	 */
	Random generator;
	/**
	 * A random order of the seven indices into blocks, built once in onLoadScene.
	 */
	ArrayList<Integer> Randomblocks;

	@Override
	public Engine onLoadEngine() {
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), this.camera);
		// Touch events are delivered on the update thread, which also steps the physics world, so
		// onSceneTouchEvent can call setTransform on bodies without a step running at the same
		// time.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);
		
		return new Engine(engineOptions);
	}
	@Override
	public void onLoadResources() {
		// Sound assets are read from the mfx/ folder of the app's assets.
		SoundFactory.setAssetBasePath("mfx/");
		try {
			gameSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this,"background.mid");
			hit = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this,"bonushit.mid");
			collect= SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this,"collection.mid");
			gameOver = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this,"over.mid");
		} catch (IOException e) {
			Debug.e(e);
		}

		// Each new Game sets StaticDataD.level to 1 before the HUD reads it.
		StaticDataD.level=1;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each atlas has power-of-two sides and holds one image placed at 0,0.
		this.mBuildableTextureBG = new BitmapTextureAtlas(512,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBG, this, "bg-1.png",0,0);
	
		this.mBuildableTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "1.png",0, 0);
		this.mBuildableTexture2 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "2.png",0, 0);
		this.mBuildableTexture3 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// mBlock3 through mBlock8 read 4.png through 9.png in order, so from block3 on, the file
		// number is one higher than the field number.
		this.mBlock3TextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture3, this, "4.png",0, 0);
		this.mBuildableTexture4 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock4TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture4, this, "5.png",0, 0);
		this.mBuildableTexture5 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock5TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture5, this, "6.png",0, 0);
		this.mBuildableTexture6 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock6TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture6, this, "7.png",0, 0);
		this.mBuildableTexture7 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock7TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture7, this, "8.png",0, 0);
		this.mBuildableTexture8 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock8TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture8, this, "9.png",0, 0);
		
		this.mBuildableTextureLife = new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LifeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureLife, this,"oneup.png", 0, 0);
		
		this.mBuildableTextureBall = new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBall, this,"ball.png", 0, 0);
		
		this.mBuildableTexturemSingleBoySmall = new BitmapTextureAtlas(256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoySmall, this,"boy-2.png", 0, 0);
		
		this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas(256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoyBig, this,"boy-1.png", 0, 0);
		
		this.mBuildableTexturePaddle = new BitmapTextureAtlas(64, 16,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturePaddle, this,"paddle.png", 0, 0);
		
		this.mBuildableTexturemParticle= new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemParticle, this,"particle.png", 0, 0);
	
		this.mBuildableTexturemExpand = new BitmapTextureAtlas(64, 16,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemExpand, this,"expand.png", 0, 0);
		
		this.mBuildableTexturemFuss = new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.FussTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemFuss, this,"fhuss.png", 0, 0);
		
		this.mBuildableTexturemSpecialCr = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A sheet of 16 frames in one row. removeBlock shows a random frame on SpecialCrSprite and
		// frame 9 on SpecialCrRassiBomSprite. Both regions read the same image into separate
		// atlases.
		this.SpecialCrTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCr, this,"crackers.png", 0, 0,16,1);
		
		this.mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SpecialCrRassiBomTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCrRassiBom, this,"crackers.png", 0, 0,16,1);
		
		this.mBuildableTexturemYuppi = new BitmapTextureAtlas(256, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYuppi, this,"yuppi.png", 0, 0);
		
		this.mBuildableTexturemChakri = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A sheet of six frames that the ball sprite cycles through at 50 ms each.
		this.ChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemChakri, this,"game-chakri-1.png", 0, 0, 6, 1);
		
		this.mBuildableTexturemSingleChakri= new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SingleChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemSingleChakri, this,"chakri1.png", 0, 0);
		
		this.mBuildableTexturemTimer= new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimerTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimer, this,"timer.png", 0, 0);
		
		this.mBuildableTexturemScorePanal = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ScorePanalTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemScorePanal, this,"scor-penal2.png", 0, 0);
		
		this.mBuildableTexturemLare = new BitmapTextureAtlas(128, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A sheet of four frames; LareSprite loops frames 0 to 2.
		this.LareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemLare, this,"lar1.png", 0, 0,4,1);
		
		this.mFontTextureLevel = new BitmapTextureAtlas(256, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFontLevel = new Font(this.mFontTextureLevel, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true, Color.WHITE);
		this.mBuildableTexturemTimeLare = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeLareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeLare, this,"time-lar.png", 0, 0);
		this.mBuildableTexturemYellowLare= new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YellowLareLareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYellowLare, this,"yellow.png", 0, 0);
	
		this.mBuildableTexturemBomBlast= new BitmapTextureAtlas(256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A sheet of four frames, played once at 300 ms each when a block3 is hit.
		this.BomBlastTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBomBlast, this,"bomb-blast.png", 0, 0,4,1);
		
		this.mBuildableTexturemBlast11= new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each of these sheets holds two frames, which ShowBrickAnimation plays at 100 ms each.
		this.Blast11TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast11, this,"11.png", 0, 0,2,1);
		
		this.mBuildableTexturemBlast22= new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast22TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast22, this,"22.png", 0, 0,2,1);
		
		this.mBuildableTexturemBlast44= new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast44TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast44, this,"44.png", 0, 0,2,1);
	
		this.mBuildableTexturemBlast55= new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast55TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast55, this,"55.png", 0, 0,2,1);
	
		this.mBuildableTexturemBlast66= new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast66TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast66, this,"66.png", 0, 0,2,1);
	
		this.mBuildableTexturemBlast77= new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast77TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast77, this,"77.png", 0, 0,2,1);
	
		this.mBuildableTexturemBlast88= new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.Blast88TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast88, this,"88.png", 0, 0,2,1);
				
		this.mBuildableTexturemTimeUp = new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TimeUpTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeUp, this,"timeup.png", 0, 0);
		
		this.mBuildableTexturemLost = new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LostTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemLost, this,"blnt.png", 0, 0);
		
		this.mBuildableTexturemGreat = new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.GreatTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemGreat, this,"good-going.png", 0, 0);
		
		//score text
		this.mFontTexture = new BitmapTextureAtlas(256, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);
		
		
		// A region can be drawn only after its atlas is uploaded here; the fonts are loaded
		// through the font manager right after.
		this.getEngine().getTextureManager().loadTextures(mBuildableTextureBG,mBuildableTexture,mBuildableTextureBall,mBuildableTexturePaddle,
				mBuildableTexturemParticle,mBuildableTexturemParticle,mFontTexture,
				mBuildableTexture2,
				mBuildableTexture3,mBuildableTexture4,mBuildableTexture5,mBuildableTexture6,
				mBuildableTexture7,mBuildableTexturemExpand,mBuildableTexturemFuss,
				mBuildableTexturemSpecialCr,mBuildableTexturemYuppi,mBuildableTexturemSpecialCrRassiBom,
				mBuildableTexturemSingleBoySmall,mBuildableTexture8,
				mBuildableTextureLife,mBuildableTexturemChakri,
				mBuildableTexturemSingleBoyBig,mBuildableTexturemSingleChakri,
				mBuildableTexturemScorePanal,mBuildableTexturemTimer,mBuildableTexturemLare,mFontTextureLevel,
				mBuildableTexturemTimeLare,mBuildableTexturemYellowLare,
				mBuildableTexturemBomBlast,
				mBuildableTexturemBlast11,
				mBuildableTexturemBlast22,mBuildableTexturemBlast44,mBuildableTexturemBlast55,
				mBuildableTexturemBlast66,
				mBuildableTexturemBlast77,mBuildableTexturemBlast88,mBuildableTexturemTimeUp,
				mBuildableTexturemLost,mBuildableTexturemGreat);
		mEngine.getFontManager().loadFonts(mFont,mFontLevel);
	
	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		
		// The lists are created here rather than at their declarations, so every method that uses
		// them must run after onLoadScene.
		this.mPaddles = new ArrayList<Sprite>();
		this.blocks =  new ArrayList<TextureRegion>();
		this.mBalls = new ArrayList<AnimatedSprite>();
	    this.mBlocks = new ArrayList<Sprite>();
	    Randomblocks = new ArrayList<Integer>();
		this.mLare=new ArrayList<Sprite>();
		//LIST OF BLOCK	
		blocks.add(this.mBlock1TextureRegion);
		blocks.add(this.mBlock2TextureRegion);
		blocks.add(this.mBlock3TextureRegion);
		blocks.add(this.mBlock5TextureRegion);
		blocks.add(this.mBlock6TextureRegion);
		blocks.add(this.mBlock7TextureRegion);
        blocks.add(this.mBlock8TextureRegion);
		isPlaying=false;
		//RANDOM NUMBER GENERATOR
		 RandomNum rn = new RandomNum();
		    while(Randomblocks.size() != 7)
		        {
		            int rand = rn.next(0, 6);
		            if (!Randomblocks.contains(rand))
		            {
		            	Randomblocks.add(rand);
		            }
		        }	

		this.scene = new Scene(2);
		base =new Entity();
		foreground =new Entity();
		scene.attachChild(base);
		scene.attachChild(foreground);
		// Replaced two statements later by the sprite background.
		scene.setBackground(new ColorBackground(0, 0, 0));
		scene.setOnSceneTouchListener(this);

		// Centres the image on the camera: x = 240 - width/2 and y = 400 - height/2.
		this.Bg = new Sprite(this.camera.getWidth() / 2 -this.mBGTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.mBGTextureRegion.getHeight() / 2, this.mBGTextureRegion);
		SpriteBackground sb = new SpriteBackground(Bg);
		scene.setBackground(sb);
		
		
		
		// The overlays below are created hidden and attached to foreground once; later effects
		// only move them and toggle their visibility.
		this.expandSprite = new Sprite(this.camera.getWidth() / 2 -this.ExpandTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.ExpandTextureRegion.getHeight() / 2, this.ExpandTextureRegion);
		expandSprite.setVisible(false);
		foreground.attachChild(expandSprite);
		this.FussSprite = new Sprite(this.camera.getWidth() / 2 -this.FussTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.FussTextureRegion.getHeight() / 2, this.FussTextureRegion);
		this.FussSprite.setVisible(false);
		foreground.attachChild(FussSprite);
		
		// y is 400 minus the full height, so this sprite's bottom edge sits on the vertical
		// centre; removeBlock moves it before showing it.
		this.SpecialCrSprite = new AnimatedSprite(this.camera.getWidth() / 2 -this.SpecialCrTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.SpecialCrTextureRegion.getHeight(), this.SpecialCrTextureRegion);
		this.SpecialCrSprite.setVisible(false);
		foreground.attachChild(SpecialCrSprite);
		
		// Placed using FussTextureRegion's size, but it is shown only after removeBlock moves it
		// above the paddle.
		this.YuppiSprite = new Sprite(this.camera.getWidth() / 2 -this.FussTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.FussTextureRegion.getHeight() / 2, this.YuppiTextureRegion);
		this.YuppiSprite.setVisible(false);
		foreground.attachChild(YuppiSprite);
		
		this.SpecialCrRassiBomSprite = new AnimatedSprite(this.camera.getWidth() / 2 -this.SpecialCrTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.SpecialCrTextureRegion.getHeight()/2, this.SpecialCrRassiBomTextureRegion);
		this.SpecialCrRassiBomSprite.setVisible(false);
		foreground.attachChild(SpecialCrRassiBomSprite);

		this.lifeSprite = new Sprite(this.camera.getWidth() / 2 -this.FussTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.FussTextureRegion.getHeight() / 2, this.LifeTextureRegion);
		this.lifeSprite.setVisible(false);
		foreground.attachChild(lifeSprite);
		
		// The timer image sits flush with the bottom edge (y = 800 minus its height), and the
		// score panel sits flush with the top.
		this.TimerSprite = new Sprite(this.camera.getWidth() / 2 -this.TimerTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.TimerTextureRegion);
		foreground.attachChild(TimerSprite);
		this.ScorePanalSprite = new Sprite(this.camera.getWidth() / 2 -this.ScorePanalTextureRegion.getWidth() / 2,0, this.ScorePanalTextureRegion);
		foreground.attachChild(ScorePanalSprite);
		
		this.LareSprite = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.LareTextureRegion);
		foreground.attachChild(LareSprite);
		
		// Every blast sprite starts hidden at the timer row and is moved to a block before it is
		// shown.
		this.BomBlastSprite = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.BomBlastTextureRegion);
		foreground.attachChild(BomBlastSprite);
		BomBlastSprite.setVisible(false);
		
		this.BomBlastSprite11 = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.Blast11TextureRegion);
		foreground.attachChild(BomBlastSprite11);
		BomBlastSprite11.setVisible(false);
		
		this.BomBlastSprite22 = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.Blast22TextureRegion);
		foreground.attachChild(BomBlastSprite22);
		BomBlastSprite22.setVisible(false);
		
		this.BomBlastSprite44 = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.Blast44TextureRegion);
		foreground.attachChild(BomBlastSprite44);
		BomBlastSprite44.setVisible(false);
		
		this.BomBlastSprite55 = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.Blast55TextureRegion);
		foreground.attachChild(BomBlastSprite55);
		BomBlastSprite55.setVisible(false);
		
		this.BomBlastSprite66 = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.Blast66TextureRegion);
		foreground.attachChild(BomBlastSprite66);
		BomBlastSprite66.setVisible(false);
		
		this.BomBlastSprite77 = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.Blast77TextureRegion);
		foreground.attachChild(BomBlastSprite77);
		BomBlastSprite77.setVisible(false);
		
		this.BomBlastSprite88 = new AnimatedSprite(this.camera.getWidth() / 2 -this.LareTextureRegion.getWidth() / 2,this.camera.getHeight()-this.TimerTextureRegion.getHeight(), this.Blast88TextureRegion);
		foreground.attachChild(BomBlastSprite88);
		BomBlastSprite88.setVisible(false);
		
		this.TimeUpSprite = new Sprite(this.camera.getWidth() / 2 -this.TimeUpTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.TimeUpTextureRegion.getHeight() / 2, this.TimeUpTextureRegion);
		this.TimeUpSprite.setVisible(false);
		foreground.attachChild(TimeUpSprite);
		this.LostSprite = new Sprite(this.camera.getWidth() / 2 -this.LostTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.LostTextureRegion.getHeight() / 2, this.LostTextureRegion);
		this.LostSprite.setVisible(false);
		foreground.attachChild(LostSprite);
		this.GreatSprite = new Sprite(this.camera.getWidth() / 2 -this.GreatTextureRegion.getWidth() / 2,this.camera.getHeight() / 2 - this.GreatTextureRegion.getHeight() / 2, this.GreatTextureRegion);
		this.GreatSprite.setVisible(false);
		foreground.attachChild(GreatSprite);
		
		// With zero gravity the ball keeps whatever velocity endContact gives it; false turns off
		// body sleeping, so a slow body is never put to rest.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);

		// ground gets no body and is never attached, so the bottom of the screen is open. A ball
		// that leaves through it is caught instead by the ball's own update check.
		final Shape ground = new Rectangle(0, this.camera.getHeight() - 2, this.camera.getWidth(), 2);
		
		// The roof is as tall as the score panel, so the ball turns back at the panel's lower
		// edge. The side walls are 2 px wide and sit just outside x 0 and x 480.
		final Shape roof = new Rectangle(0, 0, this.camera.getWidth(), ScorePanalSprite.getHeight());
		final Shape left = new Rectangle(-2, 0, 2, this.camera.getHeight());
		final Shape right = new Rectangle(this.camera.getWidth(), 0, 2, this.camera.getHeight());

		// Density 0, elasticity 0.5 and friction 0.5, shared by the walls and the paddle body.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyDef.BodyType.StaticBody, wallFixtureDef);

		// Walls, paddles and the ball go to scene.getFirstChild(), the scene's first child entity,
		// while blocks go to base.
		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);
		
		scene.registerUpdateHandler(this.mPhysicsWorld);
		// The left edge starts at x 240 and the bottom 15 px above the screen's bottom. The touch
		// override returns false, so the touch also reaches the scene listener that moves the
		// paddle.
		paddle = new Sprite(this.camera.getWidth() / 2, this.camera.getHeight() -15- BoySmallTextureRegion.getHeight(),this.BoySmallTextureRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				pSceneTouchEvent.isActionDown();
				return false;
			};
		};

		// Kinematic, so collisions never move it; onSceneTouchEvent moves it with setTransform,
		// and the ball bounces off a box sized from paddle.
		final Body paddleBody = PhysicsFactory.createBoxBody(this.mPhysicsWorld, paddle, BodyDef.BodyType.KinematicBody, wallFixtureDef);
		// The connector copies position only, not rotation, so the sprite stays upright.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle, paddleBody, true, false));
		mPaddles.add(paddle);
		scene.getFirstChild().attachChild(paddle);
		scene.registerTouchArea(paddle);
		
		paddle2 = new Sprite(this.camera.getWidth() / 2, this.camera.getHeight() -15- BoyBigTextureRegion.getHeight(),this.BoyBigTextureRegion) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				pSceneTouchEvent.isActionDown();
				return false;
			};
		};
		// paddle2 gets no body of its own and follows paddleBody as well, so switching the visible
		// image does not change the collision box.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle2, paddleBody, true, false));
		mPaddles.add(paddle2);
		scene.getFirstChild().attachChild(paddle2);
		scene.registerTouchArea(paddle2);
		paddle2.setVisible(false);
		
		// With binding on, a touch that starts on an area keeps sending its move and up events to
		// that area.
		scene.setTouchAreaBindingEnabled(true);
		// Must come after the paddles are in mPaddles, because initBall places the ball from
		// mPaddles.get(0).
		initBall(scene);
			
		this.mPhysicsWorld.setContactListener(this);
		
		// Builds the 15 timer segments; their countdown starts only at the first launch.
		initLare();
		
		
		System.out.println("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF  " +StaticDataD.soundFlag);
		// A false soundFlag means sound is on, so the background sound plays; true pauses it.
		if(!StaticDataD.soundFlag)
		{
			gameSound.play();
		}
		else
		{
			  gameSound.pause();
		}
	
		return this.scene;
	}
	int count2=0;
	int count3 = 0;
	private void initLare()
	{
		// The row starts 2.7 segment widths from the left, inside the timer image. Each segment is
		// 24 px right of the one before, so the fifteenth is 14 × 24 = 336 px right of the first.
		int posx = (int)(2.7*this.TimeLareTextureRegion.getWidth());
		int posy = (int)(this.camera.getHeight() -this.TimerTextureRegion.getHeight()/1.158);
		int horSpacing=24;
		for(int r = 0 ; r < 15; r++){
			addLare(posx, posy);
			posx+=horSpacing;
		}
		// lareCount counts the segments still shown; LareAnimation counts it down.
		lareCount=mLare.size();
		// LareSprite starts two segment widths left of the right edge at the row's height, looping
		// frames 0 to 2 at 100 ms each.
		LareSprite.setPosition(this.camera.getWidth()-this.TimeLareTextureRegion.getWidth()*2, (float) (this.camera.getHeight() -this.TimerTextureRegion.getHeight()/1.158));
		long[] pFrameDurations = {100, 100, 100};			
		LareSprite.animate(pFrameDurations, 0,2, true);
		
		// The yellow flash starts hidden; LareAnimation moves and shows it at each tick, and
		// ShowYellow hides it.
		LareYellowSprite = new Sprite(this.camera.getWidth() / 2 - this.YellowLareLareTextureRegion.getWidth() / 2, this.camera.getHeight() -this.YellowLareLareTextureRegion.getHeight(), this.YellowLareLareTextureRegion);
		this.LareYellowSprite.setVisible(false);
		foreground.attachChild(LareYellowSprite);
	}
	/**
	 * Each call also overwrites lareSprite, so after initLare it refers to the last segment.
	 */
	private void addLare(int posx,int posy)
	{
		
	   lareSprite = new Sprite(posx, posy,this.TimeLareTextureRegion);
	   mLare.add(lareSprite);
	   foreground.attachChild(lareSprite);
	}
	/**
	 * Hides LareYellowSprite 0.5 s after the call, so the flash shows for a quarter of each 2 s
	 * tick; x and y are not read.
	 */
	private void ShowYellow(float x,float y)
	{
		float mEffectSpawnDelay = 0.5f;
		TimerHandler spriteTimerHandler;
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() 
		{                      
		     public void onTimePassed(final TimerHandler pTimerHandler) 
		     {    
		    	 Game.this.LareYellowSprite.setVisible(false);
		     }
		});
		    getEngine().registerUpdateHandler(spriteTimerHandler);
	}
	private void LareAnimation()
	{
		float mEffectSpawnDelay = 2;
		TimerHandler spriteTimerHandler;
		// Fires every 2 seconds, repeating. lareCount starts at 15 and one segment is hidden per tick,
		// starting from the rightmost. The time-up branch is reached on the 15th tick, 30 seconds
		// after registration, and ends the timer.
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true, new ITimerCallback() 
		{                      

		     public void onTimePassed(final TimerHandler pTimerHandler) 
		     {    
		    	 if(lareCount>=0)
		    	 {
		    	     // lareCount is decremented before the lookup, so indices run from 14 down to 0 and
		    	     // never reach mLare.size().
		    	     if(lareCount>0){
		    		   lareCount--;
		    	       }
		    	     Sprite sprite = mLare.get(lareCount);
		    	     // The flash is placed near the segment, and LareSprite is centred on the
		    	     // point 15 px right of and 15 px below the segment's corner (x = sprite.x +
		    	     // 15 - width/2). Then the segment itself is hidden.
		    	     LareYellowSprite.setVisible(true);
		    	    	 LareYellowSprite.setPosition(sprite.getX()-TimeLareTextureRegion.getWidth()+15,sprite.getY()-TimeLareTextureRegion.getHeight()/2+15);
		    			LareSprite.setPosition(sprite.getX()+15-LareSprite.getWidth()*.5f,sprite.getY()+15-LareSprite.getHeight()*0.5f);
		    	    	 long[] pFrameDurations = {100, 100, 100};			
		    	    	 LareSprite.animate(pFrameDurations, 0,2, true);	
		    	    	 ShowYellow(sprite.getX()+15,sprite.getY()+15);
		    	    
		    	    	 sprite.setVisible(false);
		    	 }
		    	 // Once the segment at index 0 is hidden, time is up: the time-up image shows,
		    	 // this timer unregisters itself, and removeTimer returns to the menu 2 s later.
		    	 if(lareCount==0)
		    	 {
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
	 * A one-shot 2 s timer. When it fires, it resets the score to 0, the level to 1, lives to 5
	 * and both LevelCompleteClass counters to 1, opens MenuActivity and ends this activity.
	 * Time-up and zero lives each call it, and each call registers its own timer.
	 */
	protected void removeTimer() {
		float mEffectSpawnDelay = 2;
		TimerHandler spriteTimerHandler;
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() 
		{                      
		     public void onTimePassed(final TimerHandler pTimerHandler) 
		     {   
		    	 StaticDataD.scr=0;
					LevelCompleteClass.count=1;
					LevelCompleteClass.countT=1;
					StaticDataD.level=1;
					StaticDataD.lives=5;
					// The menu starts before ClearResorces; the clearing work runs only on a later
					// update.
					startActivity(new Intent(Game.this, MenuActivity.class));
					ClearResorces();
					finish();
					
		     }
		     
		   
		});
		    getEngine().registerUpdateHandler(spriteTimerHandler);
	}
	/**
	 * Adds life to StaticDataD.lives and redraws the HUD text. The game-over branch runs only when
	 * the sum is exactly 0, as with 1 plus -1. It reads livesText, so it must not run before
	 * createHud.
	 */
	private void changeLives(final int life) {
		StaticDataD.lives += life;
		if(StaticDataD.lives == 0){
			if(!StaticDataD.soundFlag)
			{
			gameOver.play();
			}
			else
			{
				gameOver.pause();
			}
			LostSprite.setVisible(true);
			removeTimer();
		}
		livesText.setText("Life:           "+StaticDataD.lives);
	}
	
		/**
		 * Lays out a grid of 60 px columns and 40 px rows from the top-left corner and adds a
		 * block wherever a cell is 1. Eight columns span 8 × 60 = 480 px, the camera width; the
		 * cell at row 2, column 3 lands at (180, 80).
		 */
		private void initLevel(final int[][] level){
			int posy = 0;
		int horSpacing=60;
		int vertSpacing=40;
		for(int r = 0 ; r < level.length; r++){
			int posx = 0;
			for(int c = 0; c < level[r].length; c++){
				if(level[r][c] == 1) {
					addBlock(posx, posy);
				}
				posx+=horSpacing;
			}
			posy+=vertSpacing;
		}
	}
	/**
	 * Each text's character capacity is the length of its sample string: 17.
	 */
	private ChangeableText livesText,levelText,ScoreText;
	/**
	 * Texts attached to the HUD stay fixed to the camera and are drawn over the scene.
	 */
	private void createHud(){
		final HUD pHUD = new HUD();

		livesText=new ChangeableText(0, 0, this.mFont, "Lives Remaining:", "Lives Remaining:X".length());
		// The lives text starts 2.5 block1 widths left of the right edge, a quarter of the panel's
		// height down.
		livesText.setPosition((float)(this.camera.getWidth() -2.5*mBlock1TextureRegion.getWidth()), ScorePanalTextureRegion.getHeight()/4);
		pHUD.attachChild(livesText);
		
		levelText=new ChangeableText(-1, 0, this.mFont, "Level Remaining:", "Level Remaining:X".length());
		levelText.setPosition(1,ScorePanalTextureRegion.getHeight()/4);
		pHUD.attachChild(levelText);

		ScoreText=new ChangeableText(-1, 0, this.mFont, "Level Remaining:", "Level Remaining:X".length());
		ScoreText.setPosition((float)(ScorePanalTextureRegion.getWidth()/2.7),ScorePanalTextureRegion.getHeight()/8);
		pHUD.attachChild(ScoreText);
		  
		getEngine().getCamera().setHUD(pHUD);
		// Zero deltas only redraw the three texts, unless lives already equal 0 or the score is
		// already above 25; in that case the end branches run here.
		changeLives(0);
		changeLevel(0);
		changeScore(0);
	}
	/**
	 * lev is changed by changeLevel; Score holds the displayed sum of StaticDataD.scr and score.
	 */
	static int lev,score,Score;
	/**
	 * Adds points to StaticDataD.scr and redraws the text. A block1 gives 2, a block5 gives 4 when
	 * its falling sprite lands, and a block6 gives 6 after 0.5 s. Once the total passes 25, for
	 * example 24 + 2 = 26, Level1Flag is set and LevelCompleteClass starts.
	 */
	private void changeScore(final int points) {
		StaticDataD.scr += points;
		Score=StaticDataD.scr+score;
		ScoreText.setText("Score: "+Score);
		if(StaticDataD.scr>25)
		{
			System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");
			StaticDataD.Level1Flag=true;
			startActivity(new Intent(getBaseContext(),LevelCompleteClass.class));
			
			ClearResorces();
			finish();
						
		}
	}
	/**
	 * lev changes, but the text always shows StaticDataD.level.
	 */
	private void changeLevel(final int delta) {
		lev += delta;
		levelText.setText("Level: "+StaticDataD.level);
	}

	/**
	 * The dialog is built inside runOnUiThread because Android dialogs must be created and shown
	 * on the UI thread, while game callbacks run on the update thread.
	 */
	private void loseGameOver(){
	   final Game game = this;
	   runOnUiThread(new Runnable(){
		   public void run(){
			   AlertDialog.Builder builder = new AlertDialog.Builder(game);
			   builder.setMessage("Game Over\nRetry?")
			   .setCancelable(false)
			   .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
						   // Retry clears fussFlag and the score, then starts a fresh Game before
						   // this one clears up and finishes.
						   StaticDataD.fussFlag=false;
						    StaticDataD.scr=0;
						    startActivity(new Intent(getBaseContext(), Game.class));
						    ClearResorces();
						    finish();
						    dialog.cancel();
						   }
						  });
			   builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {						    
					   StaticDataD.fussFlag=false;
					   StaticDataD.scr=0;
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
	 * The texture comes from Randomblocks.get(count), and count advances modulo 7. Level 1's 20
	 * blocks use positions 0 to 6 twice and 0 to 5 a third time (20 = 2 × 7 + 6), so six textures
	 * appear three times and one appears twice.
	 */
	private void addBlock(int posx, int posy){
		System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "+Randomblocks.size());
		block = new Sprite(posx, posy, blocks.get(Randomblocks.get(count)) );
		count++;
		if(count==7)
		{
			count=0;
		}
		mBlocks.add(block);
		base.attachChild(block);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		// A static body whose user data is the sprite, so endContact can find the block in
		// mBlocks.
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, block, BodyDef.BodyType.StaticBody, fixtureDef);
		body.setUserData( block );
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(block, body, true, false));
	}

/**
 * Called from the ball's update once it falls below the screen. isPlaying goes false first, so
 * endContact stops acting and touches move the ball again, and then a life is taken. The body is
 * destroyed on a later update because this call comes from the ball's own onManagedUpdate.
 * initBall puts a new ball at index 0 straight away.
 */
private void deadBall( final AnimatedSprite animatedSprite ){
		
		isPlaying=false;
		changeLives(-1);
			runOnUpdateThread(new Runnable() {
				public void run() {
					final Scene scene = getEngine().getScene();
					final Body body = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(animatedSprite);
					mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(animatedSprite));
					mPhysicsWorld.destroyBody(body);
					Log.i("Removing", "removing block");
					mBalls.remove( animatedSprite );
					scene.getFirstChild().detachChild( animatedSprite );
				}
			});
			initBall(getEngine().getScene());
	}
	private boolean isPlaying;
	private boolean fuseLit;
	/**
	 * Acts only while isPlaying is false, giving the index 0 ball a velocity of 10 m/s straight up
	 * the screen. fuseLit keeps the timer countdown from being registered again for later balls.
	 */
	protected void launchBall() {
		if(!isPlaying){
		isPlaying = true;
		final Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(mBalls.get(0));
		ballBody.setLinearVelocity(new Vector2(0, -10));
		if (!fuseLit) {
			fuseLit = true;
			LareAnimation();
		}
		}
	}
	/**
	 * Creates the ball hidden above the paddle with a dynamic body, plus the still
	 * singleChakriSprite drawn in its place. Touching that sprite reveals the ball; touching the
	 * ball reveals it and launches it.
	 */
	private void initBall(final Scene scene){
	this.mBall=new AnimatedSprite(0, 0, ChakriTextureRegion) {
		protected void onManagedUpdate(final float pSecondsElapsed) {
			 // Falling 10 px past the bottom edge (y > 810) counts as a lost ball.
			 if(this.mY >Game.this.camera.getHeight()+10){
				deadBall(this);
			}
			super.onManagedUpdate(pSecondsElapsed);
		};
		
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		   Game.this.mBall.setVisible(true);
		   singleChakriSprite.setVisible(false);
			launchBall();
			return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
	   
		};
	};
		// Loops all frames at 50 ms each.
		this.mBall.animate(50);
		this.mBall.setVisible(false);
		scene.registerTouchArea(mBall);
		// The ball starts 15 px above the paddle's top and 6 px left of its centre. singleChakriSprite, the still
		// chakri, is drawn 30 px above the paddle. The ball stays hidden until singleChakriSprite or the ball is
		// touched.
		mBall.setPosition(mPaddles.get(0).getX()+mPaddles.get(0).getWidth()/2-6, mPaddles.get(0).getY()-15);
		mBalls.add(0,this.mBall);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, .5f, .5f);
		// A dynamic body with density 0. Its connector copies both position and rotation, so the
		// sprite turns with the body.
		final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, this.mBall, BodyDef.BodyType.DynamicBody , fixtureDef);
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.mBall, body, true, true));

		scene.getFirstChild().attachChild(this.mBall);
		// Attached to the scene itself, 30 px above the paddle. Its touch only reveals the ball,
		// so a touch on the ball is still needed to launch.
		singleChakriSprite=new Sprite(mPaddles.get(0).getX()+mPaddles.get(0).getWidth()/2-6, mPaddles.get(0).getY()-30, this.SingleChakriTextureRegion){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				singleChakriSprite.setVisible(false);
		       	mBall.setVisible(true);
				   
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
			};
		};
		scene.attachChild(singleChakriSprite);
		scene.registerTouchArea(singleChakriSprite);
	}
	/**
	 * A grid of nine rows by eight columns in which 1 marks a block. onLoadComplete runs after
	 * onLoadScene, so mPhysicsWorld and base already exist, and the blocks are laid out before
	 * createHud.
	 */
	@Override
	public void onLoadComplete() {
		final int[][] level1 = {
				{0,0,0,0,0,0,0,0,},
				{0,0,0,0,0,0,0,0,},
				{0,0,0,1,1,0,0,0,},
				{0,0,0,1,1,0,0,0,},
				{0,1,1,1,1,1,1,0,},
				{0,1,1,1,1,1,1,0},
				{0,0,0,1,1,0,0,0},
				{0,0,0,1,1,0,0,0,},
				{0,0,0,0,0,0,0,0}
				};
		initLevel(level1);
		createHud();
	}
	/**
	 * On down and move, moves the shared paddle body to the touch's x. Pixels are divided by 32 to
	 * get Box2D meters, so a touch at x = 240 gives 7.5 m and puts the body's centre at 240 px.
	 * While not playing, the ball at index 0 follows the same x. The loop returns on its first
	 * pass, so only mPaddles.get(0)'s connector is used, and that body also drives paddle2.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		 if(this.mPhysicsWorld != null) {
	        if(pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
	        	final float pixelsPerMeter = 32.0f; //looks like andengine assumes there are 32 pixels in a meter
	            for(int i = 0; i < this.mPaddles.size(); i++){
	            	float box2d_x = pSceneTouchEvent.getX() / pixelsPerMeter; //converting x to the physics world coordinates
	            	PhysicsConnector paddlePhysicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape( this.mPaddles.get(i) ); 
	            	Body paddleBody = paddlePhysicsConnector.getBody();
	            	paddleBody.setTransform(new Vector2( box2d_x, paddleBody.getPosition().y  ), 0);
	            	if(!isPlaying){
	            		 for(int b = 0; b < this.mBalls.size(); b++){
	            			 PhysicsConnector bodyPhysicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape( mBalls.get(0) );
	            			 float box2dx = pSceneTouchEvent.getX() / pixelsPerMeter;
	            			 Body ballBody = bodyPhysicsConnector.getBody();
	            			 ballBody.setTransform(new Vector2( box2dx, ballBody.getPosition().y  ), 0);
	            		 }
	            		 return true;
	            	}
	            	else{
	            		return true;
	            	}
	            }
	        }
	    }
		  // Reached for other actions such as up, or before the physics world exists. The still
		  // image goes 30 px above paddle and 6 px left of its centre, and paddle2 goes to that x,
		  // 5 px above paddle's top.
		  singleChakriSprite.setPosition(mPaddles.get(0).getX()+mPaddles.get(0).getWidth()/2-6, mPaddles.get(0).getY()-30);
		  paddle2.setPosition(singleChakriSprite.getX(), mPaddles.get(0).getY()-5); 
		return false;
	}
	
	private void removeBlock(final int index) {
	    // Removal is deferred to the update thread because endContact runs inside the Box2D step,
	    // when the world is locked and destroyBody must not be called. The block is taken
	    // when the contact ends, and a block that an earlier queued removal took is skipped.
	    final Sprite sprite = mBlocks.get(index);
	    runOnUpdateThread(new Runnable() {
	    	public void run() {
	    		if (mBlocks.contains(sprite)) {
	    			
	    		// The texture checks are separate ifs, but a sprite has one region, so at most one
	    		// effect runs per block.
	    		if(sprite.getTextureRegion().equals(mBlock2TextureRegion))
	    		{
	    			
	    			ShowBrickAnimation(sprite.getX(),sprite.getY(),2);
	    			expandSprite.setVisible(true);
	    			// Falls straight down from the block to y 700 over 2 s. On landing, the big
	    			// paddle image replaces the small one and collect plays.
	    			MoveModifier amod1=new MoveModifier(2, sprite.getX(), sprite.getX(), sprite.getY(), 700){
	    					@Override
	    					protected void onModifierFinished(org.anddev.andengine.entity.IEntity pItem)
	    					{
	    						expandSprite.setVisible(false);
	    						paddle2.setVisible(true);
	    						paddle.setVisible(false);
	    						if(!StaticDataD.soundFlag)
	 	    					{
	 	    						 collect.play();
	 	    					}
	 	    					else
	 	    					{
	 	    						collect.pause();
	 	    					}
	    						super.onModifierFinished(pItem);
	    					}
	    				};
	    					expandSprite.registerEntityModifier(amod1);
	    		}
	    		if(sprite.getTextureRegion().equals(mBlock8TextureRegion))
	    		{
	    			
	    			// Lives rise at once; the falling icon is only for show.
	    			ShowBrickAnimation(sprite.getX(),sprite.getY(),6);
	    			lifeSprite.setVisible(true);
	    			changeLives(+1);
	    			MoveModifier amod1=new MoveModifier(2, sprite.getX(), sprite.getX(), sprite.getY(), 700){
	    					@Override
	    					protected void onModifierFinished(org.anddev.andengine.entity.IEntity pItem)
	    					{
	    						lifeSprite.setVisible(false);
	    						if(!StaticDataD.soundFlag)
	 	    					{
	 	    						 collect.play();
	 	    					}
	 	    					else
	 	    					{
	 	    						collect.pause();
	 	    					}
	    						super.onModifierFinished(pItem);
	    					}
	    				};
	    			lifeSprite.registerEntityModifier(amod1);
	    		}
	    		// Costs a life, plays the four-frame blast at the ball and detaches the ball. When
	    		// the 4 × 300 ms = 1.2 s animation ends, fussFlag is set and a new Game starts.
	    		// removeFuss(3) hides FussSprite after 0.5 s.
	    		if(sprite.getTextureRegion().equals(mBlock3TextureRegion))
	    		{
	    			ShowBrickAnimation(sprite.getX(),sprite.getY(),4);
	    			changeLives(-1);
	    			
	    			
	    			FussSprite.setVisible(true);
	    			FussSprite.setPosition(sprite.getX(), sprite.getY());
	    			BomBlastSprite.setPosition(mBall.getX(), mBall.getY());
	    			BomBlastSprite.setVisible(true);
	    	    	long[] frameDurration1 = {300,300,300,300};
	    	    	System.out.println("BBBBBBBBBBBBBBBx= "+mBall.getX()+"  YYYYYYYYY== "+mBall.getY());
	    	    	// Detaching stops the ball from drawing and stops its fall check, while its
	    	    	// body stays in the world.
	    	    	mBall.detachSelf();
	    	    	BomBlastSprite.animate(frameDurration1, false, new IAnimationListener(){
						@Override
						public void onAnimationEnd(AnimatedSprite pAnimatedSprite) 
						{
							StaticDataD.fussFlag=true;
							BomBlastSprite.setVisible(false);
							  startActivity(new Intent(getBaseContext(), Game.class));
							  ClearResorces();
			    			   
			    			    finish();
							
						}});
	    	    	
	    	    	removeFuss(3);
	    		}
	    		if(sprite.getTextureRegion().equals(mBlock1TextureRegion))
	    		{
	    			ShowBrickAnimation(sprite.getX(),sprite.getY(),1);
	    			changeScore(2);
	    			
	    		}
	    		if(sprite.getTextureRegion().equals(mBlock6TextureRegion))
	    		{
	    			ShowBrickAnimation(sprite.getX(),sprite.getY(),7);
	    			YuppiSprite.setVisible(true);
	    			YuppiSprite.setPosition(paddle.getX(),paddle.getY()-paddle.getHeight()/2);
	    			removeFuss(2);
	    		}
	    		
	    		if(sprite.getTextureRegion().equals(mBlock5TextureRegion))
	    		{
	    			
	    			ShowBrickAnimation(sprite.getX(),sprite.getY(),6);
	    			RandomNum rn = new RandomNum();
	    			// Shows frame rn.next(0, 15) of the 16-frame sheet.
	    			SpecialCrSprite.setCurrentTileIndex(rn.next(0, 15));
	    			SpecialCrSprite.setVisible(true);
	    			SpecialCrSprite.setPosition(sprite.getX(), sprite.getY());
	    			
	    			// Falls to y 650 over 2 s, and landing adds 4 to the score.
	    			MoveModifier amod1=new MoveModifier(2, sprite.getX(), sprite.getX(), sprite.getY(), 650){
    					@Override
    					protected void onModifierFinished(org.anddev.andengine.entity.IEntity pItem)
    					{
    						if(!StaticDataD.soundFlag)
    						{
    						collect.play();
    						}
    						else
    						{
    							collect.pause();
    						}
    						SpecialCrSprite.setVisible(false);
    						changeScore(4);
    						super.onModifierFinished(pItem);
    					}
    				};
    				SpecialCrSprite.registerEntityModifier(amod1);
    				
	    		}
	    		if(sprite.getTextureRegion().equals(mBlock7TextureRegion))
	    		{
	    			ShowBrickAnimation(sprite.getX(),sprite.getY(),8);
	    			// Always frame 9; when its fall ends, the small paddle image comes back.
	    			SpecialCrRassiBomSprite.setCurrentTileIndex(9);
	    			SpecialCrRassiBomSprite.setVisible(true);
	    			SpecialCrRassiBomSprite.setPosition(sprite.getX(), sprite.getY());
	    			MoveModifier amod1=new MoveModifier(2, sprite.getX(), sprite.getX(), sprite.getY(), 650){
    					@Override
    					protected void onModifierFinished(org.anddev.andengine.entity.IEntity pItem)
    					{
	    					SpecialCrRassiBomSprite.setVisible(false);
	    					paddle2.setVisible(false);
	    					paddle.setVisible(true);
    						super.onModifierFinished(pItem);
    					}
    				};
    				SpecialCrRassiBomSprite.registerEntityModifier(amod1);
	    		}
	    		
	    		// After the effect, the block's connector and body are removed, and the sprite is
	    		// dropped from mBlocks and detached from base.
	    		final Scene scene = getEngine().getScene();
	    		final Body body = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sprite);
	    		mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(sprite));
	    		mPhysicsWorld.destroyBody(body);
	    		Log.i("Removing", "removing block");
	    		mBlocks.remove( sprite );
	    		base.detachChild( sprite );
	    		}
	    	}
	    });
	}
	/**
	 * Snaps each component by its sign: a negative value becomes -10, and zero or positive becomes
	 * 12. For example, (3.2, -7) becomes (12, -10). Speeds stay between about 14.1 m/s for (-10,
	 * -10) and 17 m/s for (12, 12). The same vector is changed and returned.
	 */
	private Vector2 adjustVelocity(final Vector2 velocity) {
		if (velocity.x < 0)
			velocity.x = -10;
		else
			velocity.x = 12;
		if (velocity.y < 0)
			velocity.y = -10;
		else
			velocity.y = 12;
		return velocity;
	}
	/**
	 * Returns the negation: 3 - 2 × 3 = -3.
	 */
	float TogglePosNeg(float fInputNumber) {
		return fInputNumber - (2 * fInputNumber);
	}
	/**
	 * Contacts are handled when they end, in endContact.
	 */
	@Override
	public void beginContact(Contact contact) {

	}
	
	/**
	 * Emits up to 500 particles from a circle of radius 1 at (mX, mY) and attaches them to the
	 * scene's first child. The system is detached 1 s later through a RunnableHandler, well before
	 * the 11.5 s expiry.
	 */
	private void createParticles(float mX, float mY) {
		//decide random velocity
		 generator= new Random();
		final CircleOutlineParticleEmitter emitter = new CircleOutlineParticleEmitter(mX, mY,1.0f);
		final ParticleSystem particleSystem = new ParticleSystem(emitter,500, 500,500, this.mParticleTextureRegion);
        // Additive blending (source alpha, one), so overlapping particles brighten.
        particleSystem.setBlendFunction(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE);
		particleSystem.addParticleInitializer(new ColorInitializer(0.8039216f, 0, 0));
		 // Red goes from 0.8 to 1 during the first 0.5 s while green and blue stay 0. Scale
		 // shrinks from 1 to 0.1 over 2 s, and alpha falls from 1 to 0 between 2.5 s and 3.5 s.
		 particleSystem.addParticleModifier(new ColorModifier(0.8F, 1.0F, 0, 0, 0f, 0f, 0f, 0.5f));
		 particleSystem.addParticleModifier(new ScaleModifier(1, 0.1f, 0, 2));
		 particleSystem.addParticleModifier(new ExpireModifier(11.5f));
	     particleSystem.addParticleModifier(new AlphaModifier(1, 0.0f, 2.5f, 3.5f));
		 particleSystem.addParticleInitializer(new IParticleInitializer() {
		     public void onInitializeParticle(final Particle pParticle) {
		         // The angle runs from 0 to 358 degrees at 100 px/s, so ang 90 gives (0, 100),
		         // straight down the screen. The negated values are not passed on.
		         int ang = generator.nextInt( 359 );
		         float fVelocityX = (float) ( 100 * ( Math.cos(Math.toRadians( ang ) ) ) );
		         float fVelocityY = (float) ( 100 * ( Math.sin(Math.toRadians( ang ) ) ) );
		         PhysicsHandler physicshandler = new PhysicsHandler( pParticle );
		         physicshandler.setVelocity( fVelocityX, fVelocityY);
		         fVelocityX = TogglePosNeg( fVelocityX );
		         fVelocityY = TogglePosNeg( fVelocityY );
		         pParticle.registerUpdateHandler( physicshandler );
		     }   
		 });
		 particleSystem.addParticleModifier(new AlphaModifier(1, 0.0f, 4.5f, 11.5f));
		
		 this.getEngine().getScene().getFirstChild().attachChild(particleSystem);

		 // A one-shot timer after 1 s. The detach is posted to a RunnableHandler, so it runs
		 // during a later scene update rather than inside the timer callback.
		 getEngine().getScene().registerUpdateHandler( new TimerHandler(  1f , new ITimerCallback() {
		     public void onTimePassed(final TimerHandler pTimerHandler) {
		         RunnableHandler runnableRemoveHandler = new RunnableHandler();
		         getEngine().getScene().registerUpdateHandler(runnableRemoveHandler);
		         runnableRemoveHandler.postRunnable( new Runnable() {
		             public void run() {
		            	 
		            	 getEngine().getScene().getFirstChild().detachChild(particleSystem);
		                 
		            	 
		             }
		         });     
		     }
		 }));
}
	/**
	 * Runs inside the physics step for every contact that ends while the game is playing. First
	 * the ball's velocity is snapped by adjustVelocity, so any wall, paddle or block contact
	 * resets its speed. Then each of the two bodies is matched against mBlocks by user data. In
	 * this file only block bodies get user data, so walls, paddles and the ball are ignored.
	 */
	@Override
	public void endContact(Contact contact) {
		if(isPlaying){
		Body paddleBody = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(mPaddles.get(0));
		Body ballBody = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(mBalls.get(0));
		ballBody.setLinearVelocity( adjustVelocity( ballBody.getLinearVelocity() ) );
		Body bodyA = contact.getFixtureA().getBody();
		Body bodyB = contact.getFixtureB().getBody();
		int index = -1;
		if(bodyA.getUserData() != null){
			for(int i = 0; i < mBlocks.size(); i++){
				// There is no break, so the last match wins, but a sprite is in mBlocks once, so
				// at most one index matches.
				if(bodyA.getUserData() == mBlocks.get(i)) index = i;
			}
			if(index != -1){
				removeBlock(index);
			}
		}
		index = -1;
		if(bodyB.getUserData() != null){
			for(int i = 0; i < mBlocks.size(); i++){
				if(bodyB.getUserData() == mBlocks.get(i)) index = i;
			}
			if(index != -1){
				removeBlock(index);
			}
		}
		}
	}
	/**
	 * ContactListener requires preSolve and postSolve; nothing is done before or after solving.
	 */
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		
	}
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
		
	}	
	
	
	/**
	 * Plays hit and shows the blast sprite for index at the block's top-left corner, running its
	 * two frames once at 100 ms each and hiding it at the end. Callers pass 1, 2, 4, 6, 7 and 8;
	 * index 3 only hides FussSprite, and values outside 1 to 8 do nothing.
	 */
	private void ShowBrickAnimation(final float x,final float y,final int index)
	{
		long[] frameDurration = { 100, 100};
		if(!StaticDataD.soundFlag)
		{
			hit.play();
		}else
		{
			hit.pause();
		}
		switch(index)
		{
		  case 1 :
			  BomBlastSprite11.setPosition(x,y);
			  BomBlastSprite11.setVisible(true);
	    	  BomBlastSprite11.animate(frameDurration, false, new IAnimationListener(){

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) 
				{
					  BomBlastSprite11.setVisible(false);
					
				}});
			  break;
		  case 2 :
			  BomBlastSprite22.setPosition(x,y);
			  BomBlastSprite22.setVisible(true);
	    	  BomBlastSprite22.animate(frameDurration, false, new IAnimationListener(){

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) 
				{
					  BomBlastSprite22.setVisible(false);
					
				}});
			  break;
		  case 3 :
			  FussSprite.setVisible(false);
			  break;
		  case 4 :
			  BomBlastSprite44.setPosition(x,y);
			  BomBlastSprite44.setVisible(true);
	    	  BomBlastSprite44.animate(frameDurration, false, new IAnimationListener(){

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) 
				{
					  BomBlastSprite44.setVisible(false);
					
				}});
			  break;
		  case 5 :
			  BomBlastSprite55.setPosition(x,y);
			  BomBlastSprite55.setVisible(true);
	    	  BomBlastSprite55.animate(frameDurration, false, new IAnimationListener(){

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) 
				{
					  BomBlastSprite55.setVisible(false);
					
				}});
			  break;
		  case 6 :
			  BomBlastSprite66.setPosition(x,y);
			  BomBlastSprite66.setVisible(true);
	    	  BomBlastSprite66.animate(frameDurration, false, new IAnimationListener(){

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) 
				{
					  BomBlastSprite66.setVisible(false);
					
				}});
			  break;
		  case 7 :
			  BomBlastSprite77.setPosition(x,y);
			  BomBlastSprite77.setVisible(true);
	    	  BomBlastSprite77.animate(frameDurration, false, new IAnimationListener(){

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) 
				{
					  BomBlastSprite77.setVisible(false);
					
				}});
			  break;
		  case 8 :
			  BomBlastSprite88.setPosition(x,y);
			  BomBlastSprite88.setVisible(true);
	    	  BomBlastSprite88.animate(frameDurration, false, new IAnimationListener(){

				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) 
				{
					  BomBlastSprite88.setVisible(false);
					
				}});
			  break;
		  default:
			  break;
		}
		
	}
	/**
	 * A one-shot 0.5 s timer that ends an overlay. Type 2 hides YuppiSprite and adds 6 to the
	 * score, type 3 hides FussSprite and type 5 hides SpecialCrSprite; other types do nothing.
	 */
	public void removeFuss(final int type)
	{
		float mEffectSpawnDelay = 0.5f;
		TimerHandler spriteTimerHandler;
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() 
		{                      
		     public void onTimePassed(final TimerHandler pTimerHandler) 
		     {    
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
		    	  default:
		    		  break;
		    	 }
		     }
		});
		    getEngine().registerUpdateHandler(spriteTimerHandler);
	}
	
	private void ClearResorces(){
		// The lists, the scene and the textures are cleared later on the update thread with the
		// engine stopped. The engine then restarts with the same scene object, whose timers,
		// physics and touches have ended.
		runOnUpdateThread(new Runnable() {
			public void run() {
	    		
				// The engine is stopped first, so no update step runs while sprites and textures
				// are released.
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
				
				// Textures are unloaded while the engine is stopped, and the fields are then set
				// to null, dropping the references.
				mEngine.getTextureManager().unloadTextures(mBuildableTextureBG, mBuildableTexture, mBuildableTextureBall, mBuildableTexturePaddle,
			    mBuildableTexturemParticle,mBuildableTexturemParticle,mFontTexture,mBuildableTexture2,
				mBuildableTexture3,mBuildableTexture4,mBuildableTexture5,mBuildableTexture6,mBuildableTexture7,
				mBuildableTexturemExpand,mBuildableTexturemFuss,
				mBuildableTexturemSpecialCr,mBuildableTexturemYuppi,mBuildableTexturemSpecialCrRassiBom,
				mBuildableTexturemSingleBoySmall,mBuildableTexture8,
				mBuildableTextureLife,mBuildableTexturemChakri,
				mBuildableTexturemSingleBoyBig,mBuildableTexturemSingleChakri,
				mBuildableTexturemScorePanal,mBuildableTexturemTimer,mBuildableTexturemLare,mFontTextureLevel,
				mBuildableTexturemTimeLare,mBuildableTexturemYellowLare,
				mBuildableTexturemBomBlast,
				mBuildableTexturemBlast11,mBuildableTexturemBlast22,mBuildableTexturemBlast44,
				mBuildableTexturemBlast55,mBuildableTexturemBlast66,mBuildableTexturemBlast77,mBuildableTexturemBlast88);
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
			 mBuildableTexturemBlast11= null;
			 mBuildableTexturemBlast22= null;
			 mBuildableTexturemBlast44= null;
			 mBuildableTexturemBlast55= null;
			 mBuildableTexturemBlast66= null;
			 mBuildableTexturemBlast77= null;
			 mBuildableTexturemBlast88= null;
			 
				 
				
				 Game.this.Bg = null;
				 Game.this.expandSprite= null;
				 Game.this.FussSprite= null;
				 Game.this.YuppiSprite= null;
				 Game.this.lifeSprite= null;
				 Game.this.TimerSprite= null;
				 Game.this.ScorePanalSprite= null;
				 Game.this.paddle= null;
				 Game.this.paddle2= null;
				 Game.this.LareYellowSprite= null;
				 Game.this.lareSprite= null;
				 Game.this.block= null;
				 Game.this.singleChakriSprite= null;
				 Game.this.SpecialCrSprite= null;
				 Game.this.SpecialCrRassiBomSprite= null;
				 Game.this.LareSprite= null;
				 Game.this.BomBlastSprite= null;
				 Game.this.BomBlastSprite11= null;
				 Game.this.BomBlastSprite22= null;
				 Game.this.BomBlastSprite44= null;
				 Game.this.BomBlastSprite55= null;
				 Game.this.BomBlastSprite66= null;
				 Game.this.BomBlastSprite77= null;
				 Game.this.BomBlastSprite88= null;
				 Game.this.mBall= null;
				
				// Clearing the engine and scene handlers cancels the timer countdown and any
				// pending one-shot timers before the restart. Clearing touch areas and the
				// listener keeps input from reaching the released sprites.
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
	 * Only hit is paused here.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		if(hit!=null)
		{
			hit.pause();
		}
		
	}
	@Override
	public final void onResume() {
		super.onResume();		
		// gameSound stays null until onLoadResources assigns it, and stays null if its load threw;
		// then hit is left alone.
		if(gameSound!=null)
		{
			if(!StaticDataD.soundFlag)
			{
				hit.play();
			}else
			{
				hit.pause();
			}
		}
		
	}
	  /**
	   * Resets the same shared values as removeTimer, but immediately, then opens MenuActivity and
	   * clears up before the default back handling runs.
	   */
	  public void onBackPressed() {
		     
		  StaticDataD.scr=0;
			LevelCompleteClass.count=1;
			LevelCompleteClass.countT=1;
			StaticDataD.level=1;
			StaticDataD.lives=5;
			startActivity(new Intent(this, MenuActivity.class));
			ClearResorces();
			finish();
	   
	       super.onBackPressed();
	   }  
}
