/*
 * Runs one breakout-style level on a Box2D world with no gravity: the player steers a boy sprite
 * that bounces a spinning chakri into a grid of 62 cracker blocks. The engine calls onLoadEngine,
 * onLoadResources, onLoadScene and onLoadComplete in that order. Together they set up the camera,
 * load sounds and texture atlases, build the sprites, walls, paddle and first ball, and then lay
 * out the grid and the HUD. Touches slide the shared paddle body and, before launch, the ball.
 * endContact re-normalises ball velocities and hands each block it hits to removeBlock, which
 * defers body removal to the update thread and triggers the effect tied to that block's texture.
 * Score, lives and level sit in static fields shared with other screens; reaching 225 points,
 * losing all lives, running out the fifteen-light countdown or pressing Back leaves the level
 * through ClearResorces, which schedules the scene's teardown.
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

//this gameLevel is simple lavel for breaking crackers
public class GameLevel9 extends BaseGameActivity implements Scene.IOnSceneTouchListener,ContactListener
{
	/**
	 * The camera spans 480 by 800 world pixels, and every layout number below is in these units.
	 * For example, eight grid columns 60 px apart exactly fill the 480 px width.
	 * FillResolutionPolicy stretches this area to the device screen.
	 */
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;

	private Sprite block;
	private Sprite lareSprite;

	private ChangeableText livesText;
	private ChangeableText levelText;
	private ChangeableText ScoreText;
	
	Scene scene;
	Camera camera;
	/**
	 * base holds the block sprites and foreground holds the timer, panels, popups and blast
	 * animations. Both are attached after the scene's own layers, and foreground is attached after
	 * base, so it draws on top of the blocks.
	 */
	Entity base, foreground;

	private PhysicsWorld mPhysicsWorld;

	private BitmapTextureAtlas mBuildableTextureBG;
	private TextureRegion mBGTextureRegion;
	
	private BitmapTextureAtlas mBuildableTextureBall;
	private TextureRegion mBallTextureRegion;
	
	private BitmapTextureAtlas mBuildableTexture;
	private Font mFont;
	private BitmapTextureAtlas mFontTexture;
	private BitmapTextureAtlas mFontTextureQ;

	private BitmapTextureAtlas mBuildableTextureLife;
	private TextureRegion LifeTextureRegion;
	
	private Sprite Bg,FussSprite,YuppiSprite,lifeSprite,TimerSprite,ScorePanalSprite,GreatSprite,LostSprite,TimeUpSprite;
	Sprite expandSprite;

	private TextureRegion mTexture;

	private BitmapTextureAtlas mBuildableTexturePaddle;
	private TextureRegion mPaddleTextureRegion,mParticleTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemParticle;

	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall,mBuildableTexturemSingleBoyBig;
	private TextureRegion BoySmallTextureRegion,BoyBigTextureRegion;
	
	private BitmapTextureAtlas mBuildableTexture6,mBuildableTexture7,mBuildableTexture8;
	private TextureRegion mBlock6TextureRegion,mBlock7TextureRegion,mBlock8TextureRegion;

	private BitmapTextureAtlas mBuildableTexturemExpand;
	private TextureRegion ExpandTextureRegion;


	private BitmapTextureAtlas mBuildableTexturemTimer;
	private TextureRegion TimerTextureRegion;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private TextureRegion ScorePanalTextureRegion;

	private BitmapTextureAtlas mBuildableTexturemFuss;
	private TextureRegion FussTextureRegion;

	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private TiledTextureRegion SpecialCrTextureRegion;
	private AnimatedSprite SpecialCrSprite;

	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private AnimatedSprite SpecialCrRassiBomSprite;
	
	

	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private TextureRegion YuppiTextureRegion;
	
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private TiledTextureRegion ChakriTextureRegion;
	/**
	 * mBall is the main ball built by initBall. mBall2 and mBall3 are the extra balls spawned when
	 * a block with the fourth block texture breaks.
	 */
	AnimatedSprite mBall,mBall2,mBall3;

	private BitmapTextureAtlas mBuildableTexturemSingleChakri;
	private TextureRegion SingleChakriTextureRegion;
	Sprite singleChakriSprite;
	/**
	 * paddle (small boy) and paddle2 (big boy) are bound to one kinematic body. Only their
	 * visibility decides which one the player sees.
	 */
	Sprite paddle,paddle2;
	private TextureRegion mBlock1TextureRegion,
		mBlock2TextureRegion,mBlock3TextureRegion,mBlock4TextureRegion,mBlock5TextureRegion;

	private BitmapTextureAtlas mBuildableTexture2;

	private BitmapTextureAtlas mBuildableTexture3;

	private BitmapTextureAtlas mBuildableTexture4;

	private BitmapTextureAtlas mBuildableTexture5;
	

	private BitmapTextureAtlas mBuildableTexturemLare;
	private TiledTextureRegion LareTextureRegion;
	private AnimatedSprite LareSprite;
	private Sprite LareYellowSprite;

	private BitmapTextureAtlas mBuildableTexturemTimeLare;
	private TextureRegion TimeLareTextureRegion,YellowLareLareTextureRegion;

	private BitmapTextureAtlas mBuildableTexturemYellowLare;

	private BitmapTextureAtlas mBuildableTexturemBomBlast;
	private TiledTextureRegion BomBlastTextureRegion;
	private AnimatedSprite BomBlastSprite;

	private BitmapTextureAtlas mBuildableTexturemBlast11,mBuildableTexturemBlast22,mBuildableTexturemBlast44,
	mBuildableTexturemBlast55,mBuildableTexturemBlast66,mBuildableTexturemBlast77,mBuildableTexturemBlast88;
	private TiledTextureRegion Blast11TextureRegion,Blast22TextureRegion,Blast44TextureRegion,
	Blast55TextureRegion,Blast66TextureRegion,Blast77TextureRegion,Blast88TextureRegion;
	private BitmapTextureAtlas mBuildableTexturemTimeUp,mBuildableTexturemLost,mBuildableTexturemGreat;
	private TextureRegion TimeUpTextureRegion,LostTextureRegion,GreatTextureRegion;
	private AnimatedSprite BomBlastSprite11,BomBlastSprite22,BomBlastSprite44,
	BomBlastSprite55,BomBlastSprite66,BomBlastSprite77,BomBlastSprite88;
	private BitmapTextureAtlas  mFontTextureLevel;
	private Font  mFontLevel;
	/**
	 * changeLevel adds its delta to this static value, but the HUD label shows StaticDataD.level
	 * instead.
	 */
	static int lev;
	
	/**
	 * blocks is a pool of 19 texture regions with repeats, so common kinds appear more often.
	 * Randomblocks holds a shuffled order of indexes into that pool, and addBlock walks through
	 * it.
	 */
	ArrayList<TextureRegion> blocks;
	ArrayList<Integer> block1;
	ArrayList<Integer> block2;
	ArrayList<Integer> block3;
	ArrayList<Integer> block4;
	ArrayList<Integer> block5;
	ArrayList<Integer> block6;
	ArrayList<Integer> block7;
	ArrayList<Integer> Randomblocks;
	
	/**
	 * These are the fifteen countdown light sprites in left-to-right order. LareAnimation hides
	 * them starting from the end of the list.
	 */
	private List<Sprite> mLare;
	
	/**
	 * Position in mBalls matters. Index 0 is the main ball, and indexes 1 and 2 are the extra
	 * balls. launchBall, launchBall2, launchBall3, endContact and the touch handler all look balls
	 * up by these indexes.
	 */
	private List<AnimatedSprite> mBalls;
	/**
	 * Index 0 is the small paddle. initBall places the ball above it, and the touch handler moves
	 * its body.
	 */
	private List<Sprite> mPaddles;
	/**
	 * This list holds the blocks still on the field. endContact matches a body's user data against
	 * it, and removeBlock takes the sprite out in the same runnable that destroys its body.
	 */
	private List<Sprite> mBlocks;
	Random generator;
	private Sound gameSound;
	private Sound hit;
	private Sound collect;
	private Sound gameOver;
	
	/**
	 * Set once the extra balls exist. From then on endContact also re-normalises the velocities of
	 * mBalls 1 and 2.
	 */
	private boolean launchFlag;
	/**
	 * True while the main ball is in flight. While it is false, the touch handler drags the ball
	 * along with the paddle and launchBall is allowed to fire.
	 */
	private boolean isPlaying;
	/**
	 * Ensures the countdown timer starts only on the first launch of the level, not again after
	 * each lost ball.
	 */
	private boolean fuseLit;
	private boolean isPlaying2;
	private boolean isPlaying3;
	
    /**
     * Score is static, so it survives restarts of this activity; changeScore compares it against
     * 225.
     */
    static int Score = 0, score = 0;
    /**
     * addBlock uses count as a cursor into Randomblocks. It wraps from 17 back to 0.
     */
    int count=0;
    /**
     * Holds how many countdown lights are still lit. initLare sets it to mLare.size(), which is
     * 15.
     */
    int lareCount;
    int count2 = 0;
    int count3 = 0;
	@Override
	public Engine onLoadEngine() 
	{
		
		// The camera origin is the top-left corner, and y grows downward in scene coordinates.
		// This is why an upward launch uses a negative y velocity.
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Full screen, locked to portrait, with the fill policy stretching the 480x800 camera to
		// the display.
		EngineOptions engineOptions= new EngineOptions(true,EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(),camera);
		// Touch events are delivered on the update thread, so onSceneTouchEvent can call
		// setTransform on bodies between physics steps instead of racing the world step from the
		// UI thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);		
		// Both sound and music support must be enabled for SoundFactory to create the effects
		// below.
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);	
		return new Engine(engineOptions); 
		
	}
	

	@Override
	public void onLoadResources() 
	{		
		// Sound assets are read from the mfx/ folder. If a load fails, Debug.e only logs it and
		// loading goes on, so any sound not yet assigned by then keeps its default value.
		SoundFactory.setAssetBasePath("mfx/");
		try
		{	
			gameSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "background.mid");
			hit = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "bonushit.mid");
			collect = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "collection.mid");
			gameOver = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "over.mid");
		}
		catch (final IOException e) 
		{
			Debug.e(e);			
		}
		// Fixes the shared level number at 9 before the HUD is built; changeLevel displays this
		// value.
		StaticDataD.level=9;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		
		// Atlas sizes are powers of two, as the texture atlas needs. Each image is placed at 0,0
		// in its own atlas, so every region is exactly the size of its image file.
		this.mBuildableTextureBG = new BitmapTextureAtlas(512,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBG, this, "bg-4.png", 0, 0);
	
		
		this.mBuildableTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "1.png", 0, 0);
		
		this.mBuildableTexture2 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "2.png", 0, 0);
		
		this.mBuildableTexture3 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// From here on the file number runs one ahead of the field number; for example, mBlock3
		// loads 4.png and mBlock8 loads 9.png. removeBlock chooses each behaviour by the region
		// field, not by the file.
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
		
		 this.mBuildableTextureLife = new BitmapTextureAtlas(32, 32,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.LifeTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureLife, this, "oneup.png", 0, 0);
		
		this.mBuildableTextureBall = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mBallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBall, this, "ball.png", 0, 0);

		
		
		mBuildableTexturemSingleBoySmall=new BitmapTextureAtlas(256,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BoySmallTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemSingleBoySmall, this, "boy-2.png", 0, 0);

		mBuildableTexturemSingleBoyBig=new BitmapTextureAtlas(256,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BoyBigTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemSingleBoyBig, this, "boy-1.png", 0, 0);

		
		this.mBuildableTexturePaddle = new BitmapTextureAtlas(64, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturePaddle, this, "paddle.png", 0, 0);


	
		this.mBuildableTexturemParticle = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemParticle, this, "particle.png", 0, 0);


		this.mBuildableTexturemExpand = new BitmapTextureAtlas(64, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemExpand, this, "expand.png", 0, 0);
		
		this.mBuildableTexturemFuss= new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.FussTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemFuss, this, "fhuss.png", 0, 0);

		this.mBuildableTexturemSpecialCr = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// crackers.png is cut into 16 tiles in one row, so tile indexes are 0 to 15. removeBlock
		// shows a random one of them for one falling cracker and tile 9 for the other.
		this.SpecialCrTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemSpecialCr, this, "crackers.png", 0, 0, 16, 1);

		this.mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Loading the same image into a second atlas gives a separate tiled region. Each of the
		// two cracker sprites then keeps its own current tile, because in this engine the tile
		// index is held by the region.
		this.SpecialCrRassiBomTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemSpecialCrRassiBom, this, "crackers.png", 0, 0, 16, 1);

		
		this.mBuildableTexturemYuppi = new BitmapTextureAtlas(256,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYuppi, this, "yuppi.png", 0, 0);

		
		this.mBuildableTexturemChakri = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The chakri sheet has six frames in one row. All three balls animate through it at 50 ms
		// per frame.
		this.ChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemChakri, this, "game-chakri-1.png", 0, 0, 6, 1);
		
		this.mBuildableTexturemSingleChakri = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.SingleChakriTextureRegion =BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleChakri, this, "chakri1.png", 0, 0);
		
		
	

		mBuildableTexturemTimer=new BitmapTextureAtlas(512,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TimerTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemTimer, this, "timer.png", 0, 0);

		mBuildableTexturemScorePanal=new BitmapTextureAtlas(512,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ScorePanalTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemScorePanal, this, "scor-penal2.png", 0, 0);
		
		
		mBuildableTexturemLare=new BitmapTextureAtlas(128,32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The light spark sheet has four tiles; initLare and LareAnimation loop frames 0 to 2 at
		// 100 ms each.
		LareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemLare, this, "lar1.png", 0, 0,4,1);
		
		this.mFontTextureLevel = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 10-point bold white font on its own 256x256 atlas, loaded together with mFont below.
		this.mFontLevel = new Font(this.mFontTextureLevel, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true, Color.WHITE);
		
		
		
		mBuildableTexturemTimeLare=new BitmapTextureAtlas(512,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TimeLareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemTimeLare, this, "time-lar.png", 0, 0);

		mBuildableTexturemYellowLare=new BitmapTextureAtlas(32,32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		YellowLareLareTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemYellowLare, this, "yellow.png", 0, 0);

		
		mBuildableTexturemBomBlast=new BitmapTextureAtlas(256,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The bomb-blast sheet has four frames, matching the four 300 ms durations used when a
		// bomb block breaks.
		BomBlastTextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemBomBlast, this, "bomb-blast.png", 0, 0,4,1);

		
		mBuildableTexturemBlast11=new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each numbered blast sheet has two frames, matching the two 100 ms durations in
		// ShowBrickAnimation.
		Blast11TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemBlast11, this, "11.png", 0, 0,2,1);

		
		mBuildableTexturemBlast22=new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast22TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemBlast22, this, "22.png", 0, 0,2,1);

		
		mBuildableTexturemBlast44=new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast44TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemBlast44, this, "44.png", 0, 0,2,1);

		
		mBuildableTexturemBlast55=new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast55TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemBlast55, this, "55.png", 0, 0,2,1);

		
		mBuildableTexturemBlast66=new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast66TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemBlast66, this, "66.png", 0, 0,2,1);

		
		mBuildableTexturemBlast77=new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast77TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemBlast77, this, "77.png", 0, 0,2,1);

		
		mBuildableTexturemBlast88=new BitmapTextureAtlas(128,64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Blast88TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBuildableTexturemBlast88, this, "88.png", 0, 0,2,1);
		
		mBuildableTexturemTimeUp=new BitmapTextureAtlas(512,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TimeUpTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemTimeUp, this, "timeup.png", 0, 0);
		
		mBuildableTexturemLost=new BitmapTextureAtlas(512,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		LostTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemLost, this, "blnt.png", 0, 0);

		mBuildableTexturemGreat=new BitmapTextureAtlas(512,128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		GreatTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBuildableTexturemGreat, this, "good-going.png", 0, 0);

		
		//Font creation here
		this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 24-point bold white font used by all three HUD texts.
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);
		// Every atlas must be loaded here before any sprite using it is drawn. ClearResorces later
		// unloads this same set.
		getEngine().getTextureManager().loadTextures(this.mBuildableTextureBG,this.mBuildableTexture,this.mBuildableTextureBall,this.mBuildableTexturePaddle,
				this.mBuildableTexturemParticle,this.mBuildableTexturemParticle,
				this.mFontTexture,this.mBuildableTexture2,this.mBuildableTexture3,this.mBuildableTexture4,this.mBuildableTexture5,this.mBuildableTexture6,this.mBuildableTexture7,
				this.mBuildableTexturemExpand,this.mBuildableTexturemFuss,this.mBuildableTexturemSpecialCr,this.mBuildableTexturemYuppi,this.mBuildableTexturemSpecialCrRassiBom,
				this.mBuildableTexturemSingleBoySmall,this.mBuildableTexture8,this.mBuildableTextureLife,this.mBuildableTexturemChakri,
				this.mBuildableTexturemSingleBoyBig,this.mBuildableTexturemSingleChakri,this.mBuildableTexturemScorePanal,this.mBuildableTexturemTimer,this.mBuildableTexturemLare,this.mFontTextureLevel,
				this.mBuildableTexturemTimeLare,this.mBuildableTexturemYellowLare,this.mBuildableTexturemBomBlast,this.mBuildableTexturemBlast11,this.mBuildableTexturemBlast22,
				this.mBuildableTexturemBlast44,this.mBuildableTexturemBlast55,this.mBuildableTexturemBlast66,this.mBuildableTexturemBlast77,this.mBuildableTexturemBlast88,
				this.mBuildableTexturemTimeUp,this.mBuildableTexturemLost,this.mBuildableTexturemGreat);
		// Fonts are registered through the font manager, separately from the texture atlases that
		// back them.
		mEngine.getFontManager().loadFonts(this.mFont,this.mFontLevel);
	}

	@Override
	public Scene onLoadScene() 
	{	
		// Logs the frame rate to the log each interval while the scene runs.
		mEngine.registerUpdateHandler(new FPSLogger());
		mPaddles = new ArrayList<Sprite>();
		blocks = new ArrayList<TextureRegion>();
		mBalls = new ArrayList<AnimatedSprite>();
		mBlocks = new ArrayList<Sprite>();
		Randomblocks = new ArrayList<Integer>();
		mLare=new ArrayList<Sprite>();
		block1 = new ArrayList<Integer>();
		block2 = new ArrayList<Integer>();
		block3 = new ArrayList<Integer>();
		block4 = new ArrayList<Integer>();
		block5 = new ArrayList<Integer>();
		block6 = new ArrayList<Integer>();
		block7 = new ArrayList<Integer>();

		
		// 19 pool entries: mBlock6 fills 9 slots, mBlock5 fills 4, and blocks 1, 2, 3, 4, 7 and 8
		// fill one each. Because of this weighting, most bricks give the six-point bonus or the
		// falling cracker.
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
		blocks.add(mBlock3TextureRegion);
		blocks.add(mBlock8TextureRegion);
		

		
		
		
		// The ball starts parked on the paddle, waiting for a touch.
		isPlaying = false;
		// Draws from rn.next(0,17) and keeps only values not yet seen, looping until 18 distinct
		// indexes are collected in random order.
		RandomNum rn=new RandomNum();
		while(Randomblocks.size()!=18)
		{
			int rand=rn.next(0,17);
			if(!Randomblocks.contains(rand))
			{
				Randomblocks.add(rand);
			}
			
		}
		// The scene is built with two child layers of its own. getFirstChild below returns the
		// first of these, so walls, paddles and balls live there, while blocks go in base and
		// overlays in foreground.
		scene = new Scene(2);
		base = new Entity();
		foreground  = new Entity();
		scene.attachChild(base);
		scene.attachChild(foreground);
		// This plain black background is replaced a few steps below by the sprite background.
		scene.setBackground(new ColorBackground(0, 0, 0));
		scene.setOnSceneTouchListener(this);
		
		
		// Sprites are centred with half the camera size minus half the texture size. For a 200 px
		// wide image, x = 240 - 100 = 140.
		this.Bg = new Sprite(camera.getWidth() / 2- (mBGTextureRegion.getWidth() / 2),camera.getHeight() / 2- (mBGTextureRegion.getHeight() / 2), mBGTextureRegion);
		SpriteBackground sb=new SpriteBackground(Bg);
		scene.setBackground(sb);

		expandSprite = new Sprite(camera.getWidth() / 2- (ExpandTextureRegion.getWidth() / 2),camera.getHeight() / 2- (ExpandTextureRegion.getHeight() / 2), ExpandTextureRegion);
		expandSprite.setVisible(false);
		foreground.attachChild(expandSprite);
		
		
		FussSprite= new Sprite(camera.getWidth() / 2- (FussTextureRegion.getWidth() / 2),camera.getHeight() / 2- (FussTextureRegion.getHeight() / 2), FussTextureRegion);
		FussSprite.setVisible(false);
		foreground.attachChild(FussSprite);
		
		SpecialCrSprite= new AnimatedSprite(camera.getWidth() / 2- (SpecialCrTextureRegion.getWidth() / 2),camera.getHeight() / 2- (SpecialCrTextureRegion.getHeight()), SpecialCrTextureRegion);
		SpecialCrSprite.setVisible(false);
		foreground.attachChild(SpecialCrSprite);

		
		

		// Yuppi and the life icon are centred using the fuss image's size. removeBlock moves Yuppi
		// to the paddle and slides the life icon from the broken block before they matter.
		YuppiSprite= new Sprite(camera.getWidth() / 2- (FussTextureRegion.getWidth() / 2),camera.getHeight() / 2- (FussTextureRegion.getHeight() / 2), YuppiTextureRegion);
		YuppiSprite.setVisible(false);
		foreground.attachChild(YuppiSprite);
		
		SpecialCrRassiBomSprite= new AnimatedSprite(camera.getWidth() / 2- (SpecialCrTextureRegion.getWidth() / 2),camera.getHeight() / 2- (SpecialCrTextureRegion.getHeight()/2), SpecialCrRassiBomTextureRegion);
		SpecialCrRassiBomSprite.setVisible(false);
		foreground.attachChild(SpecialCrRassiBomSprite);

		
		
		lifeSprite= new Sprite(camera.getWidth() / 2- (FussTextureRegion.getWidth() / 2),camera.getHeight() / 2- (FussTextureRegion.getHeight() / 2), LifeTextureRegion);
		lifeSprite.setVisible(false);
		foreground.attachChild(lifeSprite);

		
		
		// The timer bar sits flush with the bottom edge at y = 800 minus its height. The score
		// panel below sits flush with the top at y = 0.
		TimerSprite= new Sprite(camera.getWidth() / 2 - (TimerTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), TimerTextureRegion);
		foreground.attachChild(TimerSprite);
		
		
		ScorePanalSprite= new Sprite(camera.getWidth() / 2 - (ScorePanalTextureRegion.getWidth() / 2),0, ScorePanalTextureRegion);
		foreground.attachChild(ScorePanalSprite);
		
		
		

		// The countdown spark starts at the timer bar; initLare moves it near the right end of the
		// lights.
		LareSprite= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), LareTextureRegion);
		foreground.attachChild(LareSprite);
		
		// Each blast sprite starts hidden near the bottom. ShowBrickAnimation moves it onto the
		// broken block before showing it.
		BomBlastSprite= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), BomBlastTextureRegion);
		foreground.attachChild(BomBlastSprite);
		BomBlastSprite.setVisible(false);

		BomBlastSprite11= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), Blast11TextureRegion);
		foreground.attachChild(BomBlastSprite11);
		BomBlastSprite11.setVisible(false);
		

		BomBlastSprite22= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), Blast22TextureRegion);
		foreground.attachChild(BomBlastSprite22);
		BomBlastSprite22.setVisible(false);
		

		BomBlastSprite44= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), Blast44TextureRegion);
		foreground.attachChild(BomBlastSprite44);
		BomBlastSprite44.setVisible(false);
		

		BomBlastSprite55= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), Blast55TextureRegion);
		foreground.attachChild(BomBlastSprite55);
		BomBlastSprite55.setVisible(false);
		

		BomBlastSprite66= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), Blast66TextureRegion);
		foreground.attachChild(BomBlastSprite66);
		BomBlastSprite66.setVisible(false);
		

		BomBlastSprite77= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), Blast77TextureRegion);
		foreground.attachChild(BomBlastSprite77);
		BomBlastSprite77.setVisible(false);
		

		BomBlastSprite88= new AnimatedSprite(camera.getWidth() / 2- (LareTextureRegion.getWidth() / 2),camera.getHeight()-TimerTextureRegion.getHeight(), Blast88TextureRegion);
		foreground.attachChild(BomBlastSprite88);
		BomBlastSprite88.setVisible(false);

		
		
		// End-state banners, hidden until needed. LareAnimation shows the time-up banner, and
		// changeLives shows the lost banner when lives run out.
		TimeUpSprite= new Sprite(camera.getWidth() / 2- (TimeUpTextureRegion.getWidth() / 2),camera.getHeight() / 2- (TimeUpTextureRegion.getHeight() / 2), TimeUpTextureRegion);
		TimeUpSprite.setVisible(false);
		foreground.attachChild(TimeUpSprite);

		LostSprite= new Sprite(camera.getWidth() / 2- (LostTextureRegion.getWidth() / 2),camera.getHeight() / 2- (LostTextureRegion.getHeight() / 2), LostTextureRegion);
		LostSprite.setVisible(false);
		foreground.attachChild(LostSprite);

		GreatSprite= new Sprite(camera.getWidth() / 2- (GreatTextureRegion.getWidth() / 2),camera.getHeight() / 2- (GreatTextureRegion.getHeight() / 2), GreatTextureRegion);
		GreatSprite.setVisible(false);
		foreground.attachChild(GreatSprite);

		
		
		// Zero gravity with sleeping disabled, so balls move only by the velocities set in the
		// launch methods and endContact, and never come to rest.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		// Only roof, left and right get bodies. The floor stays open, so a missed ball drops off
		// screen and the ball's update check at height + 10 removes it.
		Shape bottom = new Rectangle(0,camera.getHeight() - 2,camera.getWidth(), 2);
		// The roof is as tall as the score panel, so balls bounce off the panel's lower edge
		// instead of the screen top.
		Shape roof = new Rectangle(0, 0, camera.getWidth(), ScorePanalSprite.getHeight());
		// The side walls are 2 px thick and lie just outside the visible 0 to 480 range.
		Shape left = new Rectangle(-2, 0, 2, camera.getHeight());
		Shape right = new Rectangle(camera.getWidth(), 0, 2, camera.getHeight());
		// Density 0, elasticity 0.5 and friction 0.5 are used for every body in this level. Each
		// bounce alone would halve the speed, but adjustVelocity restores it after every contact.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
		
		PhysicsFactory.createBoxBody(mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);
		
		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);
		
		// Registering the world as an update handler steps the physics once per scene update.
		scene.registerUpdateHandler(mPhysicsWorld);
		
	
		// The small paddle's left edge starts at the screen centre (x = 240), with its bottom 15
		// px above the screen's bottom edge.
		paddle = new Sprite(camera.getWidth() / 2,camera.getHeight() - 15 - (BoySmallTextureRegion.getHeight()),BoySmallTextureRegion)
		{
			@Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{	
					if(pSceneTouchEvent.isActionDown())
					{
						
					}
					// Returning false lets the touch continue to the scene listener, which is what
					// actually moves the paddle.
					return false;
		    }
		};
		// A kinematic body is moved only by setTransform from the touch handler. It pushes balls
		// but is never pushed back by them.
		final Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld, paddle,  BodyType.KinematicBody, wallFixtureDef);
		// The connector copies the body's position to the sprite each step but leaves rotation
		// alone, so the boy stays upright.
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle, body3, true, false));
		mPaddles.add(paddle);
		scene.getFirstChild().attachChild(paddle);
		scene.registerTouchArea(paddle);
		
		paddle2 = new Sprite(camera.getWidth() / 2,camera.getHeight() - 15 - (BoyBigTextureRegion.getHeight()),BoyBigTextureRegion)
		{
			@Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{	
					if(pSceneTouchEvent.isActionDown())
					{
						
					}
					return false;
		    }
		};
		 // paddle2 is bound to the same body as paddle, so both sprites follow one position.
		 // Collisions always use the small sprite's box.
		 mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle2, body3, true, false));
		mPaddles.add(paddle2);
		scene.getFirstChild().attachChild(paddle2);
		scene.registerTouchArea(paddle2);
		// The big paddle stays hidden until the expand power-up swaps it in.
		paddle2.setVisible(false);	
		

				
		// With binding enabled, once a touch starts on an area, its later move and up events go to
		// that same area.
		scene.setTouchAreaBindingEnabled(true);
		// StaticDataD.soundFlag works inverted: false means sound is on and the effect plays, true
		// means it is muted.
		if(!StaticDataD.soundFlag)
		{
			gameSound.play();
		}
		else
		{
			gameSound.pause();
		}
		// Must run after paddle is in mPaddles, because initBall reads mPaddles.get(0) to place
		// the ball.
		initBall(scene);
		// The contact listener is attached once the ball exists; nothing moves before launch, so
		// no earlier contact needs handling.
		this.mPhysicsWorld.setContactListener(this);
		initLare();
		
		if(!StaticDataD.soundFlag)
		{
			gameSound.play();
		}
		else
		{
			gameSound.pause();
		}	
		
		return scene;
	}

	
	private void initLare()
	{

		// Lights start at 2.7 light-widths from the left edge, on a row 1/1.158 of the timer
		// height above the bottom. For a 64 px timer image that row would be at y = 800 - 55 =
		// 745.
		int posx = (int) (2.7*TimeLareTextureRegion.getWidth());
		int posy = (int) (camera.getHeight()- (TimerTextureRegion.getHeight()/1.158));
		int horSpacing = 24; // horizontal spacing for adding timer lights
		// Fifteen lights placed 24 px apart, spanning 336 px. lareCount starts at this count and is
		// decremented by LareAnimation.
		for(int r=0;r<15;r++){
			addLare(posx, posy);	
			posx += horSpacing;
		}
		// lareCount becomes 15, one for each light just added.
		lareCount=mLare.size();
		// Puts the animated spark near the right end of the row, two light-widths in from the
		// screen's right edge.
		LareSprite.setPosition(camera.getWidth()-(TimeLareTextureRegion.getWidth()*2),(float) (camera.getHeight()-(TimerTextureRegion.getHeight()/1.158)));
		long[] pFrameDurations = new long[] { 100,100,100};
		// Loops frames 0 to 2 at 100 ms each, i.e. one cycle every 300 ms.
		LareSprite.animate(pFrameDurations,0, 2,true);
		
		// A yellow highlight that each countdown tick moves onto the light being removed;
		// ShowYellow hides it again.
		LareYellowSprite= new Sprite(camera.getWidth() / 2 - (YellowLareLareTextureRegion.getWidth() / 2),camera.getHeight()-YellowLareLareTextureRegion.getHeight(), YellowLareLareTextureRegion);
		LareYellowSprite.setVisible(false);
		foreground.attachChild(LareYellowSprite);
		
	}

	private void addLare(int posx, int posy) 
	{
		
		// The lareSprite field ends up pointing at the last, rightmost light; ClearResorces
		// detaches that one by name.
		lareSprite = new Sprite(posx, posy, TimeLareTextureRegion);
	    mLare.add(lareSprite);
	    foreground.attachChild(lareSprite);
	}

	
	/**
	 * Hides the yellow highlight half a second after a countdown tick shows it, using a one-shot
	 * timer on the engine.
	 */
	private void ShowYellow(float posX,float posY)
	{
		float  mEffectSpawnDelay = 0.5f;
		TimerHandler spriteTimerHandler;
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() 
		{                 
		    public void onTimePassed(final TimerHandler pTimerHandler) 
		    {
			    LareYellowSprite.setVisible(false);
		    }
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	
	private void LareAnimation()
	{
		// A repeating 2-second timer on the engine drives the whole countdown; launchBall starts
		// it only once per level.
		float  mEffectSpawnDelay = 2.0f;
		TimerHandler spriteTimerHandler;
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true, new ITimerCallback() 
		{                 
		    public void onTimePassed(final TimerHandler pTimerHandler) 
		    {
		    	// Each 2-second tick hides the next countdown light from the right, starting at
		    	// 15. That gives about 30 seconds from launch until lareCount reaches 0, when the
		    	// time-up image shows and removeTimer is scheduled.
		    	if(lareCount>=0)
		    	{
			    	// lareCount never drops below 0. A tick that finds it at 0 still shows the
			    	// highlight on light 0.
			    	if(lareCount>0)
			    	{
			    		lareCount=lareCount-1;
			    	}
			  		// First tick: 15 becomes 14 and light 14, the rightmost, goes dark. The
			  		// fifteenth tick lowers the count to 0 and hides light 0.
			  		Sprite lareSprite2 = mLare.get(lareCount);
			  		LareYellowSprite.setVisible(true);
			  		
			  		// The highlight is offset one light-width left and half a light-height up,
			  		// then shifted by 15 px in each direction.
			  		LareYellowSprite.setPosition(lareSprite2.getX()-(TimeLareTextureRegion.getWidth())+15,lareSprite2.getY()-(TimeLareTextureRegion.getHeight()/2)+15);
			  		// Centres the spark on the point 15 px right of and below the removed light's
			  		// top-left corner.
			  		LareSprite.setPosition((lareSprite2.getX()+15)-LareSprite.getWidth()*0.5f,(lareSprite2.getY()+15)-LareSprite.getHeight()*0.5f);
			  		long[] pFrameDurations = new long[] { 100,100,100};
			  		LareSprite.animate(pFrameDurations,0, 2,true);
			  		ShowYellow(lareSprite2.getX()+15,lareSprite2.getY()+15);
		  			lareSprite2.setVisible(false);
		    	}
		    	// Unregistering stops further ticks. removeTimer then returns to the menu two
		    	// seconds later.
		    	if(lareCount==0)
		    	{
		    		TimeUpSprite.setVisible(true);
		    		getEngine().unregisterUpdateHandler(pTimerHandler);
		    		removeTimer();
		    		System.out.println("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
		    	}
		    }
		});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);
	}
	

	private void changeLives(int delta)
	{
		// The lives count is shared. deadBall and the bomb block subtract 1, the life block adds
		// 1, and createHud passes 0 just to draw the value.
		StaticDataD.lives += delta;
		// The loss path runs when the shared count lands on zero after this change.
		if (StaticDataD.lives == 0) 
		{
			if(!StaticDataD.soundFlag)
			{
				gameOver.play();
			}
			else
			{
				gameOver.pause();
			}
			LostSprite.setVisible(true);
			// Schedules the reset and return to the menu two seconds later, so the lost banner
			// stays visible until then.
			removeTimer();
		} 
		
		// Refreshes the HUD on every call, including delta 0. livesText must already exist, so
		// createHud has to run before any other call.
		livesText.setText("Life:           " + StaticDataD.lives);
	}
	
	/**
	 * Turns a grid of 0/1 cells into blocks 60 px apart horizontally and 40 px apart vertically,
	 * with the top-left cell at (0,0). For example, row 2, column 5 becomes a block at (300, 80).
	 * Each row restarts x at 0.
	 */
	private void initLevel(int[][] level) 
	{
		int posx;
		int posy = 0;
		int horSpacing = 60; // horizontal spacing for adding blocks
		int vertSpacing = 40; // vertical spacing for adding blocks
		for (int r = 0; r < level.length; r++) 
		{
			posx= 0;
			for (int c = 0; c < level[r].length; c++) 
			{
				// A 0 cell leaves a gap, but x still advances past it, so columns stay aligned.
				if (level[r][c] == 1) 
				{
					addBlock(posx, posy);
				}
				posx += horSpacing;
			}
			posy += vertSpacing;
		}
	}
	
	private void createHud()
	{
		// A HUD is attached to the camera, so these texts stay fixed on screen above the scene.
		HUD pHUD = new HUD();
		// Each ChangeableText is sized for 17 characters, the length of its placeholder string.
		// "Score: " then leaves room for ten digits.
		this.livesText = new ChangeableText(0, 0, this.mFont, "Lives Remaining:", "Lives Remaining:X".length());
		// Lives text starts 2.5 block-widths from the right edge, a quarter of the panel height
		// down.
		this.livesText.setPosition((float)(camera.getWidth()-2.5*(mBlock1TextureRegion.getWidth())), ScorePanalTextureRegion.getHeight()/4);
		pHUD.attachChild(this.livesText);
		this.levelText = new ChangeableText(-1,0,this.mFont,"Level Remaining:","Level Remaining:X".length());
		this.levelText.setPosition((float)1,ScorePanalTextureRegion.getHeight()/4);
		pHUD.attachChild(this.levelText);
		this.ScoreText = new ChangeableText(-1,0,this.mFont,"Level Remaining:","Level Remaining:X".length());
		this.ScoreText.setPosition((float) (ScorePanalTextureRegion.getWidth()/2.7),ScorePanalTextureRegion.getHeight()/8);
		pHUD.attachChild(this.ScoreText);
		getEngine().getCamera().setHUD(pHUD);
		
		// Zero deltas only draw the starting values of lives, level and score.
		changeLives(0);
		changeLevel(0);
		changeScore(0);
	}

	private void changeScore(int points)
	{
		// Score is static, so it is shared across instances of this activity and is not reset by a
		// restart, only when the level or the game ends.
		Score += points;
		ScoreText.setText("Score: " + Score);
		if(Score >=225)
		{
			StaticDataD.scr += Score;
			Score = 0;
			System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");

			StaticDataD.Level1Flag = true;
			// The next screen is started first; ClearResorces then schedules teardown on the
			// update thread and finish closes this activity.
			startActivity(new Intent(getBaseContext(),LevelCompleteClass.class));
			ClearResorces();
			finish();
		}
	}
	
	private void changeLevel(int delta)
	{
		// Adds to the static counter but displays the fixed StaticDataD.level, so the label reads
		// "Level: 9".
		lev += delta;
		levelText.setText("Level: " + StaticDataD.level);
	}
	
	private void loseGameOver()
	{
		final GameLevel9 level = this;
		// Android dialogs must be built on the UI thread. This method can be reached from engine
		// callbacks, so the dialog is posted there.
		this.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(level);
				// setCancelable(false) makes the player choose one of the two buttons; Back cannot
				// dismiss the dialog.
				builder.setMessage("Game Over\nRetry?")
						.setCancelable(false)
						.setPositiveButton("Yes",new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog,int id) 
							{
								// "Yes" clears fussFlag so the new instance's onLoadComplete
								// resets lives to 3, zeroes the carried score, and starts this
								// level again.
								StaticDataD.fussFlag = false;
								StaticDataD.scr = (0);
								startActivity(new Intent(getBaseContext(),GameLevel9.class));
								
								ClearResorces();
								finish(); 
								dialog.cancel();
							}
						})
						.setNegativeButton("No", new DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog,int id) 
							{
								// "No" clears the same shared state and closes the level without
								// starting another screen.
								StaticDataD.fussFlag = false;
								StaticDataD.scr = (0);
							
								ClearResorces();
								finish();
							}
						});
				AlertDialog alertDialog = builder.create();
				alertDialog.show();
			}
		});
	}
	
	
	private void addBlock(int posx, int posy) 
	 {
		 System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "+Randomblocks.size());
		 // count indexes Randomblocks, and the value found there indexes the texture pool. With 62
		 // blocks the cursor wraps three times; the 18th block, for example, reuses the first
		 // block's texture.
		 block = new Sprite(posx, posy, blocks.get(Randomblocks.get(count)));
		  count++;
		  if(count==17)
		  {
			  count=0;
		  }
		 mBlocks.add(block);
		 base.attachChild(block);		
		 final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0,0.5f, 0.5f);
		 // Static body. Its user data is the sprite itself, which is how endContact maps a touched
		 // body back to its entry in mBlocks.
		 final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, block,BodyType.StaticBody, fixtureDef);
		 body.setUserData(block);
		 mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(block, body, true, false));
	}
		 
	

	private void deadBall(final AnimatedSprite animatedSprite)
	{
		// Clearing isPlaying puts the touch handler back into dragging mode for the replacement
		// ball.
		isPlaying = false;
	    changeLives(-1);
	    
		// This method is called from the ball's own onManagedUpdate in the middle of a frame, so
		// the body and sprite are removed on a later update pass instead of immediately.
		runOnUpdateThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				
				Scene scene = getEngine().getScene();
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
		
		// The new ball is inserted at mBalls index 0 straight away. The old ball shifts up by one
		// until the runnable removes it by identity.
		initBall(getEngine().getScene());
	}
	
	protected void launchBall() 
	{
		// Only acts when no ball is in flight, so repeated touches on the ball cannot relaunch it.
		if (!isPlaying) 
		{
			isPlaying = true;		
					Body ballBody = mPhysicsWorld.getPhysicsConnectorManager()
							.findBodyByShape(mBalls.get(0));
					// In Box2D units, (0, -10) is straight up at 10 m/s, which is 320 px/s at 32
					// px per metre.
					ballBody.setLinearVelocity(new Vector2(0, -10));
					// The countdown starts with the first launch only; later launches after a lost
					// ball leave it running.
					if (!fuseLit) {
						fuseLit = true;
						LareAnimation();
					}
		}
	}
	
	
	private void init2Ball(final Scene scene)
	{
		
		mBall2 = new AnimatedSprite(0, 0, ChakriTextureRegion)
	    {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) 
		 	{
			 	// A ball more than 10 px below the screen's bottom edge counts as lost and is
			 	// removed.
			 	if (mY > camera.getHeight() + 10) 
			 	{
			 			deadBall2(this);
		     	}	
		 		super.onManagedUpdate(pSecondsElapsed);
		 	}  
			@Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{	
				mBall2.setVisible(true);
				singleChakriSprite.setVisible(false);
				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
		    }		 
		};
		mBall2.animate(50);
		scene.registerTouchArea(mBall2);
		mBall2.setPosition((camera.getWidth() / 2) - ChakriTextureRegion.getWidth()/2,camera.getHeight()/2-ChakriTextureRegion.getHeight()/2);
		// Inserting at index 1 needs the main ball already at index 0. init3Ball's insert at index
		// 2 needs this ball first, so the two spawns must run in this order.
		mBalls.add(1,mBall2);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f); 
	    final Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall2,BodyType.DynamicBody, fixtureDef);
	    // Passing true twice lets the sprite follow both the body's position and its rotation.
	    mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall2, body2, true,true));					 
		scene.getFirstChild().attachChild(mBall2);
		// Sends the new ball straight up from the screen centre.
		launchBall2();
	}
	/**
	 * Removes an extra ball exactly as deadBall removes the main one, but leaves lives and
	 * isPlaying unchanged.
	 */
	private void deadBall2(final AnimatedSprite animatedSprite)
	{

		runOnUpdateThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				
				Scene scene = getEngine().getScene();
				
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
		
		// initBall adds a fresh main ball at index 0, plus a new chakri icon above the paddle.
		initBall(getEngine().getScene());
	}
	
	
	protected void launchBall2() 
	{
		// Only acts while isPlaying2 is false; the first call sets it to true.
		if (!isPlaying2) 
		{
			isPlaying2 = true;		
					Body ballBody2 = mPhysicsWorld.getPhysicsConnectorManager()
							.findBodyByShape(mBalls.get(1));
					ballBody2.setLinearVelocity(new Vector2(0, -10));
		}
	}
	
	private void init3Ball(final Scene scene)
	{
		
		mBall3 = new AnimatedSprite(0, 0, ChakriTextureRegion)
	    {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) 
		 	{
			 	if (mY > camera.getHeight() + 10) 
			 	{
			 			deadBall2(this);
		     	}	
		 		super.onManagedUpdate(pSecondsElapsed);
		 	}  
			@Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{	
				mBall3.setVisible(true);
				singleChakriSprite.setVisible(false);
				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
		    }		 
		};
		mBall3.animate(50);
		scene.registerTouchArea(mBall3);
		// Dividing the width by 1.5 instead of 2 shifts this ball a sixth of a tile further left
		// than mBall2, so the two don't start on top of each other.
		mBall3.setPosition((float) ((camera.getWidth() / 2) - ChakriTextureRegion.getWidth()/1.5),camera.getHeight()/2-ChakriTextureRegion.getHeight()/2);
		mBalls.add(2,mBall3);
		final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f); 
	    final Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall3,BodyType.DynamicBody, fixtureDef);
	    mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall3, body3, true,true));					 
		scene.getFirstChild().attachChild(mBall3);
		launchBall3();
	}
	
	/**
	 * Forces each component to a fixed magnitude by its sign, with zero counted as positive.
	 * Example: (3.1, -0.2) becomes (12, -10).
	 */
	private Vector2 adjustVelocity2( Vector2 velocity)
	{
		if( velocity.x < 0)
		{
			velocity.x = -10;
		}
		else
		{
			velocity.x = 12;
		}
		if( velocity.y < 0)
		{
			velocity.y = -10;
		}
		else
		{
			velocity.y = 12;
		}
		return velocity;
	}
	
	protected void launchBall3() 
	{
		// Only acts while isPlaying3 is false; the first call sets it to true.
		if (!isPlaying3) 
		{
			isPlaying3 = true;		
					Body ballBody3 = mPhysicsWorld.getPhysicsConnectorManager()
							.findBodyByShape(mBalls.get(2));
					ballBody3.setLinearVelocity(new Vector2(0, -10));
		}
	}
	
	private void initBall(Scene scene)
	{
		mBall = new AnimatedSprite(0, 0, ChakriTextureRegion)
	    {
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) 
		 	{
			 	// Same off-screen test as the extra balls, but a lost main ball also costs a life
			 	// through deadBall.
			 	if (mY > camera.getHeight() + 10) 
			 	{
			 			deadBall(this);
			 			
		     	}	
		 		super.onManagedUpdate(pSecondsElapsed);
		 	}  
			@Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{	
				mBall.setVisible(true);
				singleChakriSprite.setVisible(false);
				// Touching the ball itself both shows it and launches it.
				launchBall();
				return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
				
		    }		 
		};
		mBall.animate(50);
		// The ball is hidden until the player touches it or the chakri icon above the paddle.
		mBall.setVisible(false);
		scene.registerTouchArea(mBall);
		// The paddle's x is its left edge. The ball goes 6 px left of the paddle's centre and 15
		// px above its top.
		mBall.setPosition(mPaddles.get(0).getX() + mPaddles.get(0).getWidth() / 2 - 6, mPaddles.get(0).getY() - 15);
		// Index 0 is where launchBall, endContact and the touch handler expect the main ball.
		mBalls.add(0,mBall);
		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f); 
		Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall,BodyType.DynamicBody, fixtureDef);
		mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall, body, true,true));					 
		scene.getFirstChild().attachChild(mBall);
		// A static chakri icon 30 px above the paddle. Touching it swaps it for the real ball, and
		// onSceneTouchEvent re-places it when a touch ends.
		singleChakriSprite= new Sprite(mPaddles.get(0).getX()+mPaddles.get(0).getWidth() / 2 - 6,mPaddles.get(0).getY() - 30,SingleChakriTextureRegion)
		{
			@Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{	
				
				singleChakriSprite.setVisible(false);
				mBall.setVisible(true);
		        return super.onAreaTouched(pSceneTouchEvent,pTouchAreaLocalX, pTouchAreaLocalY);
		    }		 
		};
		// The icon goes on the scene root, not the first layer, so it draws above the layers and
		// their content.
		scene.attachChild(singleChakriSprite);
		scene.registerTouchArea(singleChakriSprite);
		
		
	}	

	@Override
	public void onLoadComplete() 
	{
		// fussFlag is true only when the level restarts after a bomb block. In that case the lives
		// already lost carry over instead of resetting to 3.
		if(!StaticDataD.fussFlag)
		{
			StaticDataD.lives=3;
		}
		// 12 rows by 8 columns with 62 filled cells. The two empty top rows keep blocks clear of
		// the first 80 px under the score panel.
		int level1[][] = new int[][]{{ 0, 0, 0, 0, 0, 0, 0, 0 },
									 { 0, 0, 0, 0, 0, 0, 0, 0 },
									 { 1, 1, 1, 0, 0, 1, 1, 1 },
									 { 1, 1, 1, 1, 1, 1, 1, 1 },
									 { 1, 0, 0, 1, 1, 0, 0, 1 },
									 { 0, 1, 1, 0, 0, 1, 1, 0 },
									 { 1, 1, 1, 1, 1, 1, 1, 1 },
									 { 1, 1, 0, 1, 1, 0, 1, 1 },
									 { 1, 0, 1, 1, 1, 1, 0, 1 },
									 { 1, 1, 1, 1, 1, 1, 1, 1 },
									 { 1, 1, 0, 1, 1, 0, 1, 1 },
									 { 1, 1, 0, 1, 1, 0, 1, 1 }};
		
		// initLevel runs before createHud. The HUD then shows the lives value settled just above.
		initLevel(level1);

		createHud();
		
	}
	
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
	 {		      
		 if (mPhysicsWorld != null) 
		 {
			if (pSceneTouchEvent.isActionDown()
					|| pSceneTouchEvent.isActionMove()) 
			{
			    for (int x=0;x<mPaddles.size();x++)
			    {
			        // Converts pixels to Box2D metres at the connector's default 32 px per metre.
			        // A touch at x = 240 becomes 7.5 m.
			        final float box2d_x = (pSceneTouchEvent.getX())/32;
			    	final PhysicsConnector paddlePhysicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mPaddles.get(x));
					Body paddleBody = paddlePhysicsConnector.getBody();
					// Keeps the body's y and zero angle and puts the body centre under the finger,
					// so the paddle slides only horizontally.
					paddleBody.setTransform(new Vector2(box2d_x,paddleBody.getPosition().y), 0);
					if(this.isPlaying==false)
					{						
						// Before launch, each pass moves ball 0 to the finger's x, so the parked
						// ball rides along with the paddle.
						for (int i = 0; i < mBalls.size(); i++) 
							{
							final PhysicsConnector bodyPhysicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mBalls.get(0));
							final float box2dx = (pSceneTouchEvent.getX())/32;
								final Body ballBody = bodyPhysicsConnector.getBody();
								ballBody.setTransform(new Vector2(box2dx,ballBody.getPosition().y), 0);
							}
					}
					// Returns after the first paddle. paddle2 shares that body, so both sprites
					// still move.
					return true;
				}
				
			}

		}
		// Reached for other actions such as touch up. The icon is re-placed above the paddle, and
		// the big paddle is lined up with the icon just above the paddle's top.
		singleChakriSprite.setPosition(mPaddles.get(0).getX()+mPaddles.get(0).getWidth() / 2 - 6,mPaddles.get(0).getY() - 30);
		paddle2.setPosition(singleChakriSprite.getX(), mPaddles.get(0).getY()-5);
		return false;
	}


	@Override
	public void beginContact(Contact contact) 
	{
		
	}
	
	
	
	
	private void removeBlock(final int index)
	{
		// The sprite is captured now, while the index is valid. The work itself waits for the
		// update thread, because Box2D does not allow destroying bodies during the world step in
		// which endContact fires.
		final Sprite block = mBlocks.get(index);
		runOnUpdateThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// A block that left the list between the contact and this runnable is skipped.
				if (mBlocks.contains(block))
				{
					
					// Second block texture: an expand icon falls to y = 700 over 2 s, then the big
					// paddle replaces the small one.
					if (block.getTextureRegion().equals(mBlock2TextureRegion)) 
					{                    
						ShowBrickAnimation(block.getX(),block.getY(),2);
						expandSprite.setVisible(true);
						MoveModifier amod1=new MoveModifier(2.0f,block.getX(), block.getX(),block.getY(),700)
						{
						    protected void onModifierFinished(IEntity pItem) 
						    {
						    	if(!StaticDataD.soundFlag)
								{
									collect.play();
								}
								else
								{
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

					// Fourth block texture: spawns both extra balls in the order their list
					// indexes need, and launchFlag makes endContact steer them from now on.
					if (block.getTextureRegion().equals(mBlock4TextureRegion)) 
					{             
						ShowBrickAnimation(block.getX(),block.getY(),2);
							launchFlag=true;		
							init2Ball(scene);
							init3Ball(scene);
					}
					// Eighth block texture: grants a life at once while a life icon slides down to
					// y = 700.
					if (block.getTextureRegion().equals(mBlock8TextureRegion)) 
					{             
						ShowBrickAnimation(block.getX(),block.getY(),6);
						lifeSprite.setVisible(true);
						changeLives(1);
						MoveModifier amod1=new MoveModifier(2.0f,block.getX(), block.getX(),block.getY(),700)
						{
						    protected void onModifierFinished(IEntity pItem) 
						    {
						    	if(!StaticDataD.soundFlag)
								{
									collect.play();
								}
								else
								{
									collect.pause();
								}
						    	lifeSprite.setVisible(false);
								super.onModifierFinished(pItem);
						    }
						};	
						lifeSprite.registerEntityModifier(amod1);
					}
					
					
					// Third block texture, the bomb: costs a life, shows the fuss image at the
					// block and plays the bomb blast at the main ball's position.
					if (block.getTextureRegion().equals(mBlock3TextureRegion)) 
					{                 
						ShowBrickAnimation(block.getX(),block.getY(),4);
						changeLives(-1);
						FussSprite.setVisible(true);
						FussSprite.setPosition(block.getX(),block.getY());
						
						    BomBlastSprite.setPosition(mBall.getX(),mBall.getY());
						    BomBlastSprite.setVisible(true);
						 	// Four frames of 300 ms give a 1.2 s blast before the level restarts.
						 	long[] frameDurration1 = new long[]{300,300,300,300};
						 	System.out.println("BBBBBBBBBBBBBBBx= "+mBall.getX()+"  YYYYYYYYY== "+ mBall.getY());
						 	// Only the ball's sprite is detached here. Its body stays in the world
						 	// until the level restarts.
						 	mBall.detachSelf();
							BomBlastSprite.animate(frameDurration1,false,new AnimatedSprite.IAnimationListener() 
							{
								@Override
								public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) 
								{
									// fussFlag tells the new instance to keep the current lives
									// instead of resetting to 3.
									StaticDataD.fussFlag=true;
									BomBlastSprite.setVisible(false);
									startActivity(new Intent(getBaseContext(),GameLevel9.class));
									ClearResorces();
									finish();
								}
								
							});
						
						removeFuss(3);
					}
					
					
					
					// First block texture: 2 points at once.
					if (block.getTextureRegion().equals(mBlock1TextureRegion)) 
					{ 
						ShowBrickAnimation(block.getX(),block.getY(),1);
						changeScore(2);
					}
					
					// Sixth block texture, the most common: shows a cheer image at the paddle, and
					// removeFuss(2) hides it after 0.5 s and adds 6 points.
					if (block.getTextureRegion().equals(mBlock6TextureRegion)) 
					{                  
						ShowBrickAnimation(block.getX(),block.getY(),7);
						YuppiSprite.setVisible(true);
						YuppiSprite.setPosition(paddle.getX(), paddle.getY()-(paddle.getHeight()/2));
						removeFuss(2);
					}
					// Fifth block texture: a random cracker tile falls to y = 650 over 2 s and
					// adds 4 points when it lands.
					if (block.getTextureRegion().equals(mBlock5TextureRegion)) 
					{                  
						ShowBrickAnimation(block.getX(),block.getY(),6);
						
						
						RandomNum rn=new RandomNum();
						SpecialCrSprite.setCurrentTileIndex(rn.next(0, 15));
						
						SpecialCrSprite.setVisible(true);
						SpecialCrSprite.setPosition(block.getX(),block.getY());
						MoveModifier amod1=new MoveModifier(2.0f,block.getX(), block.getX(),block.getY(),650)
						{
						    protected void onModifierFinished(IEntity pItem) 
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
					
					// Seventh block texture: cracker tile 9 falls, and when it lands the small
					// paddle is shown again.
					if (block.getTextureRegion().equals(mBlock7TextureRegion)) 
					{                   
						ShowBrickAnimation(block.getX(),block.getY(),8);
						SpecialCrRassiBomSprite.setCurrentTileIndex(9);
						SpecialCrRassiBomSprite.setVisible(true);
						SpecialCrRassiBomSprite.setPosition(block.getX(),block.getY());
						MoveModifier amod1=new MoveModifier(2.0f,block.getX(), block.getX(),block.getY(),650)
						{
						    protected void onModifierFinished(IEntity pItem) 
						    {
						    	SpecialCrRassiBomSprite.setVisible(false);
						    	paddle2.setVisible(false);
								paddle.setVisible(true);
								
								super.onModifierFinished(pItem);
						    }
						};	
						SpecialCrRassiBomSprite.registerEntityModifier(amod1);
					}
					
					
					
					Scene scene = getEngine().getScene();
					final Body body = mPhysicsWorld
							.getPhysicsConnectorManager().findBodyByShape(
									block);
					// The connector is unregistered before the body is destroyed, so no later step
					// tries to copy a position from a freed body.
					mPhysicsWorld.unregisterPhysicsConnector(mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(block));
					mPhysicsWorld.destroyBody(body);
					Log.i("Removing", "removing block");

					mBlocks.remove(block);
					base.detachChild(block);				
				}
			}
		});
	}
	
	/**
	 * Applied after every contact while the main ball is in play. It undoes the 0.5 elasticity
	 * loss and fixes the speed at about 14.1 to 15.6 m/s depending on direction; (-4, 7) becomes
	 * (-10, 12).
	 */
	private Vector2 adjustVelocity( Vector2 velocity)
	{
		if( velocity.x < 0)
		{
			velocity.x = -10;
		}
		else
		{
			velocity.x = 12;
		}
		if( velocity.y < 0)
		{
			velocity.y = -10;
		}
		else
		{
			velocity.y = 12;
		}
		return velocity;
	}
	
	float TogglePosNeg(final float fInputNumber) 
	{
		// Negates the value, since x - 2x = -x; for example, 5 becomes -5.
		return ( fInputNumber - ( 2* fInputNumber));
	}
	
	private void createParticles(final float mX,final float mY)
	{
		 generator = new Random();
		// Particles spawn on a circle of radius 1 px around (mX, mY), with up to 500 alive at a
		// rate of 500 per second.
		final CircleOutlineParticleEmitter emitter  = new CircleOutlineParticleEmitter(mX,mY,1.0f);
		final ParticleSystem particleSystem = new ParticleSystem(emitter, 500, 500, 500, mParticleTextureRegion);
		// SRC_ALPHA with ONE gives additive blending, so overlapping particles brighten each
		// other.
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		particleSystem.addParticleInitializer(new ColorInitializer(0.8039216f,0,0));
		particleSystem.addParticleModifier(new ColorModifier(0.8f, 1f, 0, 0.0f, 0, 0, 0, 0.5f));
		particleSystem.addParticleModifier(new ScaleModifier(1.0f, 0.1f,0, 2));
		particleSystem.addParticleModifier(new ExpireModifier(11.5f));
		particleSystem.addParticleModifier(new AlphaModifier(1.0f, 0.0f, 2.5f, 3.5f));
		particleSystem.addParticleInitializer(new IParticleInitializer() 
		{	 
	            public void onInitializeParticle(Particle pParticle) 
	            {
	            	// nextInt(359) gives an angle from 0 to 358 degrees. Each particle then flies
	            	// outward at 100 px/s in that direction.
	            	int ang = generator.nextInt( 359);
	            	float fVelocityX = (float)(100 * Math.cos( Math.toRadians( ang)));
	            	float fVelocityY = (float)(100 * Math.sin( Math.toRadians( ang)));
	            	final PhysicsHandler physicshandler = new PhysicsHandler(pParticle);
					physicshandler.setVelocity(fVelocityX,fVelocityY);
					fVelocityX = TogglePosNeg( fVelocityX);
					fVelocityY = TogglePosNeg( fVelocityY);
					 pParticle.registerUpdateHandler(physicshandler);
	            }
	        });
		particleSystem.addParticleModifier(new AlphaModifier(1.0f, 0.0f, 4.5f, 11.5f));
		getEngine().getScene().getFirstChild().attachChild(particleSystem);
		// After one second the whole system is detached through a RunnableHandler, so the removal
		// happens during a scene update pass.
		getEngine().getScene().registerUpdateHandler(new TimerHandler(1.0f, new ITimerCallback() 
		{
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{
				final RunnableHandler runnableRemoveHandler = new RunnableHandler();
				getEngine().getScene().registerUpdateHandler(runnableRemoveHandler);

				runnableRemoveHandler.postRunnable(new Runnable() 
				{
					@Override
					public void run() 
					{					
						getEngine().getScene().getFirstChild().detachChild(particleSystem);
					}
				});
			}
		}));
	}
	
	
	
	@Override
	public void endContact(Contact contact) 
	{
		// Ball steering and block breaking only happen while the main ball is in flight.
		if (isPlaying) 
		{	
			mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(
					mPaddles.get(0));
			Body ballBody = mPhysicsWorld.getPhysicsConnectorManager()
					.findBodyByShape(mBalls.get(0));
				// Every contact end re-snaps the main ball's velocity, keeping its speed steady
				// after bounces off walls, paddle and blocks.
				ballBody.setLinearVelocity(adjustVelocity(ballBody.getLinearVelocity()));
				if(launchFlag)
				{
					Body ballBody2 = mPhysicsWorld.getPhysicsConnectorManager()
							.findBodyByShape(mBalls.get(1));
					ballBody2.setLinearVelocity(adjustVelocity2(ballBody2.getLinearVelocity()));
					
					Body ballBody3 = mPhysicsWorld.getPhysicsConnectorManager()
							.findBodyByShape(mBalls.get(2));
					ballBody3.setLinearVelocity(adjustVelocity2(ballBody3.getLinearVelocity()));
				}
				
			Body bodyA = contact.getFixtureA().getBody();
			Body bodyB = contact.getFixtureB().getBody();
			// Only block bodies carry user data. Walls, the paddle and balls have none, so their
			// side of a contact is skipped.
			if (bodyA.getUserData() != null) 
			{
				int index = -1;
				// Identity comparison over the live block list. The resulting index is handed to
				// removeBlock, which resolves it to a sprite at once.
				for (int i = 0; i < mBlocks.size(); i++) 
				{
					if (bodyA.getUserData() == mBlocks.get(i)) 
					{
						index = i;
					}
				}
				if (index != -1) 
				{
					removeBlock(index);
				}
			}
			if (bodyB.getUserData() != null) 
			{
				int index = -1;
				for (int i = 0; i < mBlocks.size(); i++) 
				{
					if (bodyB.getUserData() == mBlocks.get(i)) 
					{
						index = i;
					}
				}
				if (index != -1) 
				{
					removeBlock(index);
				}
			}
		}
	}
	private void ShowBrickAnimation(final float x,final float y,final int blastType)
	{
		// Two frames of 100 ms each, so every brick blast lasts 200 ms.
		long[] frameDurration = new long[]{100,100};
		 if(!StaticDataD.soundFlag)
			{
				hit.play();
			}
			else
			{
				hit.pause();
			}
		// removeBlock passes 1 for block 1, 2 for blocks 2 and 4, 4 for the bomb, 6 for blocks 5
		// and 8, 7 for block 6 and 8 for block 7. Each type has a single sprite, so a second hit
		// of the same type within 200 ms restarts that sprite at the new spot.
		switch(blastType)
		{
		
		case 1 :
			BomBlastSprite11.setPosition(x,y);
			BomBlastSprite11.setVisible(true);
		
			BomBlastSprite11.animate(frameDurration,false,new AnimatedSprite.IAnimationListener() 
			{
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) 
				{
					BomBlastSprite11.setVisible(false);
				}
				
			});
			break;
		case 2 :
			BomBlastSprite22.setPosition(x,y);
			BomBlastSprite22.setVisible(true);
			
			BomBlastSprite22.animate(frameDurration,false,new AnimatedSprite.IAnimationListener() 
			{
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) 
				{
					BomBlastSprite22.setVisible(false);
				}
				
			});
			break;
		case 3 :
			// This case only hides the fuss image and plays no animation.
			FussSprite.setVisible(false);
			break;
		case 4 :
			BomBlastSprite44.setPosition(x,y);
			BomBlastSprite44.setVisible(true);
			
			BomBlastSprite44.animate(frameDurration,false,new AnimatedSprite.IAnimationListener() 
			{
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) 
				{
					BomBlastSprite44.setVisible(false);
					
				}
				
			});
			break;
		case 5 :
			BomBlastSprite55.setPosition(x,y);
			BomBlastSprite55.setVisible(true);
			
			BomBlastSprite55.animate(frameDurration,false,new AnimatedSprite.IAnimationListener() 
			{
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) 
				{
					BomBlastSprite55.setVisible(false);
				}
				
			});
		break;
		case 6 :
			BomBlastSprite66.setPosition(x,y);
			BomBlastSprite66.setVisible(true);
			
			BomBlastSprite66.animate(frameDurration,false,new AnimatedSprite.IAnimationListener() 
			{
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) 
				{
					BomBlastSprite66.setVisible(false);
				}
				
			});
								break;
		case 7 :
			BomBlastSprite77.setPosition(x, y);
			BomBlastSprite77.setVisible(true);
			
			BomBlastSprite77.animate(frameDurration,false,new AnimatedSprite.IAnimationListener() 
			{
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) 
				{
					BomBlastSprite77.setVisible(false);
				}
				
			});
			break;
		case 8:
			BomBlastSprite88.setPosition(x, y);
			BomBlastSprite88.setVisible(true);
				
			BomBlastSprite88.animate(frameDurration,false,new AnimatedSprite.IAnimationListener() 
			{
				@Override
				public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) 
				{
					BomBlastSprite88.setVisible(false);
				}
			});
			break;
		}
	}
	
	/**
	 * One-shot 2-second timer. It resets the shared state to level 1 with 5
	 * lives and zero score, then returns to the menu.
	 */
	protected void removeTimer()
	{
		// One-shot, so it fires once, 2 seconds after the countdown ends or the last life is lost.
		float  mEffectSpawnDelay = 2.0f;
		TimerHandler spriteTimerHandler;
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() 
		{                 
		    public void onTimePassed(final TimerHandler pTimerHandler) 
		    {
		    	StaticDataD.scr = 0;
		        // Resets LevelCompleteClass's two counters to 1, alongside the level, lives and
		        // score resets, before the menu opens.
		        LevelCompleteClass.count=1;
		        LevelCompleteClass.countT=1;
	        	StaticDataD.level=1;
				StaticDataD.lives=5;
				Score = 0;
				startActivity(new Intent(GameLevel9.this,MenuActivity.class));
				ClearResorces();
				finish();
		    }
		});
		getEngine().registerUpdateHandler(spriteTimerHandler);
	}
	
	//hides the popup sprite of the given kind after a short delay
	 public void removeFuss(final int kind)
		{
			// One-shot half-second delay shared by the cheer image and the bomb's fuss image.
			float  mEffectSpawnDelay = 0.5f;
			TimerHandler spriteTimerHandler;
			spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() 
			{                 
			    public void onTimePassed(final TimerHandler pTimerHandler) 
			    {
			    	// Kind 2 also awards the 6 points for the sixth block texture. Any kind not
			    	// listed does nothing.
			    	switch(kind)
			    	{
			    	case 2 :
			    		YuppiSprite.setVisible(false);
			    		changeScore(6);
			    		break;
			    	case 3 :
			    		FussSprite.setVisible(false);
			    		break;
			    	case 5 :
			    		SpecialCrSprite.setVisible(false);
			    		break;
			    	}
			    }
			});
			getEngine().registerUpdateHandler(spriteTimerHandler);
		}
	 
	
	private void ClearResorces() 
	{
		// Lists and scene are torn down on the update thread. The engine is stopped while entities
		// are detached and textures unloaded, then started again without the level's timers,
		// physics and touches.
		runOnUpdateThread(new Runnable()
		{
				@Override
				public void run()
				{

					// Stopping the engine pauses its updates and drawing, so nothing draws or
					// steps while entities are detached and textures unloaded.
					mEngine.stop();
					// Emptying these lists means later contact lookups, touch loops and addBlock
					// calls find nothing.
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
					
					
				
					// Detaches the scene itself from its parent, if it has one.
					scene.detachSelf();
					
					// Releases the atlases' GL textures; the nulls that follow drop the activity's
					// references to them.
					mEngine.getTextureManager().unloadTextures(mBuildableTextureBG,mBuildableTexture,mBuildableTextureBall,mBuildableTexturePaddle,
							mBuildableTexturemParticle,mBuildableTexturemParticle,
							mFontTexture,mBuildableTexture2,mBuildableTexture3,mBuildableTexture4,mBuildableTexture5,mBuildableTexture6,mBuildableTexture7,
							mBuildableTexturemExpand,mBuildableTexturemFuss,mBuildableTexturemSpecialCr,mBuildableTexturemYuppi,mBuildableTexturemSpecialCrRassiBom,
							mBuildableTexturemSingleBoySmall,mBuildableTexture8,mBuildableTextureLife,mBuildableTexturemChakri,
							mBuildableTexturemSingleBoyBig,mBuildableTexturemSingleChakri,mBuildableTexturemScorePanal,mBuildableTexturemTimer,mBuildableTexturemLare,mFontTextureLevel,
							mBuildableTexturemTimeLare,mBuildableTexturemYellowLare,mBuildableTexturemBomBlast,mBuildableTexturemBlast11,mBuildableTexturemBlast22,
							mBuildableTexturemBlast44,mBuildableTexturemBlast55,mBuildableTexturemBlast66,mBuildableTexturemBlast77,mBuildableTexturemBlast88);
							mBuildableTextureBG=null;
							mBuildableTexture=null;
							mBuildableTextureBall=null;
							mBuildableTexturePaddle=null;
							mBuildableTexturemParticle=null;
							mBuildableTexturemParticle=null;
							mFontTexture=null;
							mBuildableTexture2=null;
							mBuildableTexture3=null;
							mBuildableTexture4=null;
							mBuildableTexture5=null;
							mBuildableTexture6=null;
							mBuildableTexture7=null;
							mBuildableTexturemExpand=null;
							mBuildableTexturemFuss=null;
							mBuildableTexturemSpecialCr=null;
							mBuildableTexturemYuppi=null;
							mBuildableTexturemSpecialCrRassiBom=null;
							mBuildableTexturemSingleBoySmall=null;
							mBuildableTexture8=null;
							mBuildableTextureLife=null;
							mBuildableTexturemChakri=null;
							mBuildableTexturemSingleBoyBig=null;
							mBuildableTexturemSingleChakri=null;
							mBuildableTexturemScorePanal=null;
							mBuildableTexturemTimer=null;
							mBuildableTexturemLare=null;
							mFontTextureLevel=null;
							mBuildableTexturemTimeLare=null;
							mBuildableTexturemYellowLare=null;
							mBuildableTexturemBomBlast=null;
							mBuildableTexturemBlast11=null;
							mBuildableTexturemBlast22=null;
							mBuildableTexturemBlast44=null;
							mBuildableTexturemBlast55=null;
							mBuildableTexturemBlast66=null;
							mBuildableTexturemBlast77=null;
							mBuildableTexturemBlast88=null;
							Bg=null;
							expandSprite=null;
							FussSprite=null;
							YuppiSprite=null;
							lifeSprite=null;
							TimerSprite=null;
							ScorePanalSprite=null;
							
							paddle=null;
						    paddle2=null;
						    LareYellowSprite=null;
							lareSprite=null;
						    block=null;
						    singleChakriSprite=null;
							SpecialCrSprite=null;
							SpecialCrRassiBomSprite=null;
							LareSprite=null;
							BomBlastSprite=null;
							BomBlastSprite11=null;
							BomBlastSprite22=null;
							BomBlastSprite44=null;
							BomBlastSprite55=null;
							BomBlastSprite66=null;
							BomBlastSprite77=null;
							BomBlastSprite88=null;
							mBall=null;
							// Clearing update handlers removes the physics world, the countdown
							// and any pending delay timers. Clearing touch areas and the listener
							// stops further input.
							mEngine.clearUpdateHandlers();
							scene.clearUpdateHandlers();
							scene.clearTouchAreas();
							scene.setOnSceneTouchListener(null);
							// The engine restarts with the emptied scene, which stays on screen
							// until the activity finishes.
							mEngine.start();
							mEngine.setScene(scene);
				}
				
		});
	}


	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {}
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {}
	
	@Override
    public final void onPause() 
    {
		// Only the hit sound is paused here; the other effects are left as they are.
		super.onPause();
			if (hit != null)
			{
				hit.pause();
			}
	}
	@Override
	public final void onResume() 
	{
		super.onResume();
    		if (hit != null)
    		{
    			// On resume the hit sound plays again when sound is on, and is paused when muted.
    			if(!StaticDataD.soundFlag)
    			{
    				hit.play();
		  		}
		  		else
		  		{
		  			hit.pause();
		  		}
    		}
    }	
	
	@Override
	public void onBackPressed() 
	{
		// Performs the same reset as removeTimer, but immediately and without the 2-second delay.
		StaticDataD.scr = 0;
		LevelCompleteClass.count=1;
		LevelCompleteClass.countT=1;
    	StaticDataD.level=1;
		StaticDataD.lives = 5; 
		Score = 0;
		
		startActivity(new Intent(GameLevel9.this,MenuActivity.class));
		ClearResorces();
		finish();
		// The superclass handler runs after finish has already been requested for this activity.
		super.onBackPressed();
		
	}
}
