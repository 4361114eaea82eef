/*
 * Runs one brick-breaker level on AndEngine with Box2D. onLoadResources loads art and sounds,
 * onLoadScene builds sprites, walls, paddles and the parked ball, and onLoadComplete lays 44
 * bricks and builds the HUD. Touch steers the paddle body and, before launch, the main ball, and
 * the first launch starts a fuse clock that ends the round. endContact snaps ball velocities and
 * hands each brick the ball leaves to removeBlock, which applies that brick's effect according to
 * its texture region. Score, lives and level sit in static fields shared with other activities,
 * and each exit posts ClearResorces, which nulls most fields.
 */
package com.nordedex.diwalicrackerbreaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Body;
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
 * Implements IOnSceneTouchListener so that paddle steering arrives through onSceneTouchEvent, and
 * ContactListener so that the physics world reports brick hits to endContact. onLoadScene wires up
 * both listeners.
 */
public class GameLevel6 extends BaseGameActivity implements IOnSceneTouchListener, ContactListener {
       /**
        * Shared exit for time-up and game over. The 2 s delay keeps the TimeUp or Lost overlay on
        * screen before leaving. The timer fires once.
        */
       protected void removeTimer(){
    	   float mEffectSpawnDelay=2.0f;
    	   TimerHandler spriteTimerHandler =new TimerHandler(mEffectSpawnDelay, false,new ITimerCallback()
		    {
	            @Override
	            public void onTimePassed(final TimerHandler pTimerHandler)
	            {
	                 // Puts the shared run state back to a fresh game: total score 0, level 1,
	                 // five lives, both LevelCompleteClass counters at 1 and the level-local Score
	                 // at 0. onBackPressed performs the same resets without the delay.
	                 StaticDataD.scr=0; 
	                 LevelCompleteClass.count=1;
	                 LevelCompleteClass.countT=1;
	                 StaticDataD.level=1;
	                 StaticDataD.lives=5;
	                 Score = 0;
	                
	                // The menu activity is started first, then ClearResorces is posted and finish
	                // is called. The teardown runnable itself runs later on the update thread, not
	                // inside this callback.
	                startActivity(new Intent(GameLevel6.this, MenuActivity.class));
	          		 ClearResorces(); finish();
	            }
	            
	    });
	   getEngine().registerUpdateHandler(spriteTimerHandler);
        }
/**
 * Fixed portrait camera of 480 by 800 px. camera.getWidth and getHeight return these same values,
 * and the layout code below mixes both forms.
 */
private static final int CAMERA_HEIGHT = 800;
private static final int CAMERA_WIDTH = 480;

 /**
  * Shows the level-local Score. changeScore rewrites it on every change, including the 0 passed
  * from createHud.
  */
 private ChangeableText ScoreText;
 private TextureRegion mBlock7TextureRegion;

 /**
  * Created in onLoadEngine. Every layout step reads it, and so does each ball's fall-out check in
  * onManagedUpdate.
  */
 Camera camera;

 /**
  * Pauses only the hit sound. gameSound, collect and gameOver are not touched here.
  */
 @Override
 public final void onPause() {
     super.onPause();
     if (this.hit != null) {
         this.hit.pause();
     }
 }

 /**
  * Throughout this class, soundFlag false means sound is on, so hit is played only in that case.
  * hit stays null when its asset failed to load in onLoadResources, which is why the null check is
  * needed.
  */
 @Override
 public final void onResume() {
     super.onResume();
     if (this.hit != null) {
     	if(StaticDataD.soundFlag==false)
     	{
    	this.hit.play(); 
     	}
     	else this.hit.pause();
     }
 }

 private BitmapTextureAtlas mBuildableTexture5;
 private TextureRegion mBlock5TextureRegion;
 /**
  * Built in onLoadScene. removeBlock passes it to init2Ball and init3Ball, and ClearResorces takes
  * it apart when the level is left.
  */
 Scene scene;
 /**
  * Zero-gravity Box2D world built in onLoadScene. Balls move only under the velocities set by the
  * launch methods and by adjustVelocity.
  */
 private PhysicsWorld mPhysicsWorld;


 static int score;
 /**
  * lev only accumulates the delta given to changeLevel. The HUD shows StaticDataD.level instead.
  */
 static int lev;
 int count2=0;
 int count3=0;
 /**
  * Number of fuse segments not yet burnt. initLare sets it to 15 and LareAnimation counts it down.
  * The next segment to be hidden is always at index lareCount − 1.
  */
 int lareCount;
 private BitmapTextureAtlas mFontTextureLevel;
 private Font mFontLevel;
 private BitmapTextureAtlas mFontTextureQ;
 private TextureRegion mTexture;

 /**
  * Set when an extra-balls brick spawns balls 1 and 2. From then on endContact also snaps their
  * velocities by reading mBalls indices 1 and 2, so those slots must exist whenever this is true.
  */
 private boolean launchFlag;

 private BitmapTextureAtlas mBuildableTextureBG;

 private BitmapTextureAtlas mBuildableTexture;
 private TextureRegion mBlock1TextureRegion;

 private BitmapTextureAtlas mBuildableTexture2;
 private TextureRegion mBlock2TextureRegion;


 private BitmapTextureAtlas mBuildableTexture4;
 private TextureRegion mBlock4TextureRegion;

 private BitmapTextureAtlas mBuildableTexture6;
 private TextureRegion mBlock6TextureRegion;


 private BitmapTextureAtlas mBuildableTexture7;
 private TextureRegion mBlock3TextureRegion;
 ArrayList<Integer> block1;
 ArrayList<Integer> block2;
 ArrayList<Integer> block3;
 ArrayList<Integer> block4;
 ArrayList<Integer> block5;
 ArrayList<Integer> block6;
 ArrayList<Integer> block7;


 private BitmapTextureAtlas mBuildableTexturemExpand;
 private TextureRegion ExpandTextureRegion;

 private BitmapTextureAtlas mBuildableTexturemFuss;
 private TextureRegion FussTextureRegion;

 private BitmapTextureAtlas mBuildableTexturemSpecialCr;
 /**
  * Sixteen tiles in one row. removeBlock shows one tile per falling cracker reward.
  */
 private TiledTextureRegion SpecialCrTextureRegion;



 private BitmapTextureAtlas mBuildableTexturemYuppi;
 private TextureRegion YuppiTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
 private TiledTextureRegion SpecialCrRassiBomTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
 private TextureRegion BoySmallTextureRegion;


 private BitmapTextureAtlas mBuildableTexture8;
 private TextureRegion mBlock8TextureRegion;


 private BitmapTextureAtlas mBuildableTextureLife;
 private TextureRegion LifeTextureRegion;

 private BitmapTextureAtlas mBuildableTextureBall;
 private TextureRegion mBallTextureRegion;

 private BitmapTextureAtlas mBuildableTexturePaddle;
 private TextureRegion mPaddleTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemChakri;
 private TiledTextureRegion ChakriTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
 private TextureRegion BoyBigTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemSingleChakri;
 private TextureRegion SingleChakriTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemScorePanal;
 private TextureRegion ScorePanalTextureRegion;

 private BitmapTextureAtlas mBuildableTexturemTimer;
 private TextureRegion TimerTextureRegion;

 private BitmapTextureAtlas mBuildableTexturemLare;
 private TiledTextureRegion LareTextureRegion;




 private BitmapTextureAtlas mBuildableTexturemTimeLare;
 private TextureRegion TimeLareTextureRegion;

 private BitmapTextureAtlas mBuildableTexturemYellowLare;
 private TextureRegion YellowLareLareTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemBomBlast;
 private TiledTextureRegion BomBlastTextureRegion;



 private BitmapTextureAtlas mBuildableTexturemBlast11;
 private TiledTextureRegion Blast11TextureRegion;



 private BitmapTextureAtlas mBuildableTexturemBlast22;
 private TiledTextureRegion Blast22TextureRegion;

 private BitmapTextureAtlas mBuildableTexturemBlast44;
 private TiledTextureRegion Blast44TextureRegion;

 private BitmapTextureAtlas mBuildableTexturemBlast55;
 private TiledTextureRegion Blast55TextureRegion;

 private BitmapTextureAtlas mBuildableTexturemBlast66;
 private TiledTextureRegion Blast66TextureRegion;



 private BitmapTextureAtlas mBuildableTexturemBlast77;
 private TiledTextureRegion Blast77TextureRegion;

 private BitmapTextureAtlas mBuildableTexturemBlast88;
 private TiledTextureRegion Blast88TextureRegion;






 private BitmapTextureAtlas mBuildableTexturemTimeUp;
 private TextureRegion TimeUpTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemLost;
 private TextureRegion LostTextureRegion;


 private BitmapTextureAtlas mBuildableTexturemGreat;
 private TextureRegion GreatTextureRegion;

 /**
  * Set by launchBall2 and launchBall3, so each extra ball gets its launch push at most once while
  * the flag stays set.
  */
 private boolean isPlaying2;
 private boolean isPlaying3;
 /**
  * True while the main ball is in flight: launchBall sets it and deadBall clears it. It blocks
  * relaunching, stops the parked ball from following the touch, and gates all of endContact.
  */
 private boolean isPlaying = false;
 /**
  * Makes the fuse clock start only on the first launch. Relaunches after a lost ball leave the
  * already running clock alone.
  */
 private boolean fuseLit;

 private TextureRegion mBGTextureRegion;
 private BitmapTextureAtlas mFontTexture;
 private Font mFont;
 /**
  * Weighted texture table filled in onLoadScene. It has 17 entries: 7 are mBlock6 and 4 are
  * mBlock5, while the six other brick types appear once each.
  */
 ArrayList<TextureRegion> blocks;
 /**
  * Order in which addBlock walks through the entries of blocks. onLoadScene fills it with 16
  * distinct indices.
  */
 ArrayList<Integer> Randomblocks;
 private TextureRegion mParticleTextureRegion;
 private BitmapTextureAtlas mBuildableTexturemParticle;




 private BitmapTextureAtlas mBuildableTexture3;





 /**
  * First step of the BaseGameActivity lifecycle, run before onLoadResources and onLoadScene. Touch
  * events are set to run on the update thread, so the touch handlers can move Box2D bodies from
  * the same thread that steps the world.
  */
 @Override
 public Engine onLoadEngine() {
     // Set up camera and Create Engine
     this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
     // FillResolutionPolicy stretches the 480 by 800 camera over the whole display.
     final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), camera);
     engineOptions.getTouchOptions().setRunOnUpdateThread(true);
     // Sound support must be enabled here because onLoadResources builds every Sound from the
     // engine's sound manager.
     engineOptions.setNeedsSound(true);
     engineOptions.setNeedsMusic(true);
     return new Engine(engineOptions);
 }

 private Sound gameSound;
 private Sound gameOver;

 private Sound hit;

 private Sound collect;


 @Override
 public void onLoadResources() {
     // Sounds are read from mfx/ here, and images from gfx/ further down.
     SoundFactory.setAssetBasePath("mfx/");
     try {
         this.gameSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "background.mid");
         this.hit = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bonushit.mid");
         this.collect = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "collection.mid");
         this.gameOver = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "over.mid");

     } catch (final IOException e) {
         // A failed load is only logged. The sound that threw, and every sound after it in this
         // block, stay null.
         Debug.e(e);
     }
     // Records the current level for the HUD's level text and for anything else that reads
     // StaticDataD.
     StaticDataD.level=6;
     BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");


     // Each atlas holds one image at (0, 0), sized to a power of two large enough for it. Every
     // atlas must also be in the loadTextures call below before its region is drawn.
     this.mBuildableTextureBG = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.mBGTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTextureBG, this, "bg-1.png", 0, 0);

     this.mBuildableTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.mBlock1TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture, this, "1.png", 0, 0);

     this.mBuildableTexture2 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.mBlock2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexture2, this, "2.png", 0, 0);


     this.mBuildableTexture3 = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     // mBlock3TextureRegion comes from 4.png, and further down mBlock7TextureRegion comes from
     // 8.png. removeBlock tells brick types apart by these region objects, not by file name.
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
     this.BoySmallTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoySmall, this, "boy-2.png", 0, 0);



     this.mBuildableTexturemSingleBoyBig = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.BoyBigTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleBoyBig, this, "boy-1.png", 0, 0);

     this.mBuildableTexturePaddle = new BitmapTextureAtlas(64, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.mPaddleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturePaddle, this, "paddle.png", 0, 0);
     //particles
     this.mBuildableTexturemParticle = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.mParticleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemParticle, this, "particle.png", 0, 0);

     this.mBuildableTexturemExpand = new BitmapTextureAtlas(64, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.ExpandTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemExpand, this, "expand.png", 0, 0);


     this.mBuildableTexturemFuss = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.FussTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemFuss, this, "fhuss.png", 0, 0);

     this.mBuildableTexturemSpecialCr = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.SpecialCrTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCr, this, "crackers.png", 0, 0, 16, 1);


     this.mBuildableTexturemSpecialCrRassiBom = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     // Gives SpecialCrRassiBomSprite its own region, cut from the same 16-tile sheet in a separate
     // atlas, so its tile index is set apart from SpecialCrSprite's.
     this.SpecialCrRassiBomTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemSpecialCrRassiBom, this, "crackers.png", 0, 0, 16, 1);



     this.mBuildableTexturemYuppi = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.YuppiTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYuppi, this, "yuppi.png", 0, 0);

     //Chakri
     this.mBuildableTexturemChakri = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     // Six frames in one row. mBall, mBall2 and mBall3 all cycle through them at 50 ms per frame.
     this.ChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemChakri, this, "game-chakri-1.png", 0, 0, 6, 1);

     this.mBuildableTexturemSingleChakri = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.SingleChakriTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemSingleChakri, this, "chakri1.png", 0, 0);

     //Timer
     this.mBuildableTexturemTimer = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.TimerTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimer, this, "timer.png", 0, 0);


     this.mBuildableTexturemScorePanal = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.ScorePanalTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemScorePanal, this, "scor-penal2.png", 0, 0);

     //Lare Animation
     this.mBuildableTexturemLare = new BitmapTextureAtlas(128, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     // Four frames. LareSprite, the spark at the burning end of the fuse, loops only frames 0 to
     // 2.
     this.LareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemLare, this, "lar1.png", 0, 0, 4, 1);

     this.mFontTextureLevel = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     mFontLevel = new Font(this.mFontTextureLevel, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 10, true, Color.WHITE);


     this.mBuildableTexturemTimeLare = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.TimeLareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeLare, this, "time-lar.png", 0, 0);


     this.mBuildableTexturemYellowLare = new BitmapTextureAtlas(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.YellowLareLareTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemYellowLare, this, "yellow.png", 0, 0);


     //bomb
     this.mBuildableTexturemBomBlast = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     // Four frames, played at 300 ms each in removeBlock when the bomb brick explodes at the main
     // ball.
     this.BomBlastTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBomBlast, this, "bomb-blast.png", 0, 0, 4, 1);
     
     //Bomb blast
     this.mBuildableTexturemBlast11 = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     // Each of the seven small blast sheets has two frames. ShowBrickAnimation plays both frames
     // at 100 ms each and then hides the sprite.
     this.Blast11TextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast11, this, "11.png", 0, 0, 2, 1);
     
     this.mBuildableTexturemBlast22= new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.Blast22TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast22, this, "22.png", 0, 0, 2, 1);
     
     this.mBuildableTexturemBlast44= new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.Blast44TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast44, this, "44.png", 0, 0, 2, 1);
     
     this.mBuildableTexturemBlast55= new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.Blast55TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast55, this, "55.png", 0, 0, 2, 1);
     
     this.mBuildableTexturemBlast66= new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.Blast66TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast66, this, "66.png", 0, 0, 2, 1);
     
     this.mBuildableTexturemBlast77= new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.Blast77TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast77, this, "77.png", 0, 0, 2, 1);
     
     this.mBuildableTexturemBlast88= new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.Blast88TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.mBuildableTexturemBlast88, this, "88.png", 0, 0, 2, 1);



     //Time Up
     this.mBuildableTexturemTimeUp = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.TimeUpTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemTimeUp, this, "timeup.png", 0, 0);

     this.mBuildableTexturemLost = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.LostTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemLost, this, "blnt.png", 0, 0);

     this.mBuildableTexturemGreat = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     this.GreatTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.mBuildableTexturemGreat, this, "good-going.png", 0, 0);

     this.mFontTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
     mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);



     // Uploads the atlases created above in a single call. The fonts are registered separately
     // just below.
     this.getEngine().getTextureManager().loadTextures(this.mBuildableTextureBG, this.mBuildableTexture, this.mBuildableTextureBall, this.mBuildableTexturePaddle, this.mBuildableTexturemParticle, this.mBuildableTexturemParticle, this.mFontTexture, this.mBuildableTexture2,this.mBuildableTexture3,
     		this.mBuildableTexture4, this.mBuildableTexture5,this.mBuildableTexture6,this.mBuildableTexture7,this.mBuildableTexturemExpand,this.mBuildableTexturemFuss,this.mBuildableTexturemSpecialCr,this.mBuildableTexturemYuppi,this.mBuildableTexturemSpecialCrRassiBom,this.mBuildableTexturemSingleBoySmall,
     		this.mBuildableTexture8,this.mBuildableTextureLife,this.mBuildableTexturemChakri,this.mBuildableTexturemSingleBoyBig,this.mBuildableTexturemSingleChakri,
     		this.mBuildableTexturemScorePanal,this.mBuildableTexturemTimer,this.mBuildableTexturemLare, this.mFontTextureLevel,this.mBuildableTexturemTimeLare,this.mBuildableTexturemYellowLare,this.mBuildableTexturemBomBlast,this.mBuildableTexturemBlast11,this.mBuildableTexturemBlast22,this.mBuildableTexturemBlast44,mBuildableTexturemBlast55,
     		this.mBuildableTexturemBlast66,this.mBuildableTexturemBlast77,mBuildableTexturemBlast88,mBuildableTexturemTimeUp,mBuildableTexturemLost,this.mBuildableTexturemGreat);
     // createHud's ChangeableText objects depend on mFont, so the font must be loaded here before
     // the HUD is built in onLoadComplete.
     this.mEngine.getFontManager().loadFonts(this.mFont, this.mFontLevel);
 }

 

 /**
  * Still image drawn 30 px above the paddle until the player touches it or the ball. initBall
  * creates a new one for each parked ball.
  */
 Sprite singleChakriSprite;

 private Sprite Bg;
 private Sprite lifeSprite;
 private Sprite block;
 private Sprite FussSprite;
 private Sprite YuppiSprite;

 private AnimatedSprite SpecialCrSprite;
 private AnimatedSprite SpecialCrRassiBomSprite;

 private Sprite TimeUpSprite;


 private Sprite LostSprite;


 private Sprite GreatSprite;



 private AnimatedSprite LareSprite;



 private AnimatedSprite BomBlastSprite;



 /**
  * There is one reusable effect sprite for each ShowBrickAnimation case. A second hit of the same
  * type moves that sprite to the new spot and restarts its animation.
  */
 private AnimatedSprite BomBlastSprite11;

 private AnimatedSprite BomBlastSprite22;
 
 private AnimatedSprite BomBlastSprite44;
 
 
 private AnimatedSprite BomBlastSprite55;
 
 
 private AnimatedSprite BomBlastSprite66;
 
 private AnimatedSprite BomBlastSprite77;
 
 private AnimatedSprite BomBlastSprite88;




 Sprite expandSprite;


 private Sprite TimerSprite;
 private Sprite ScorePanalSprite;


 /**
  * Glow shown at the burning segment on each fuse tick, then hidden again by ShowYellow. initLare
  * creates it.
  */
 private Sprite LareYellowSprite;

 /**
  * Lays out 15 fuse segments left to right, 24 px apart, so they span 14 * 24 = 336 px from the
  * first segment. It then sets lareCount to 15. foreground, mLare and LareSprite must already exist, so
  * this runs at the end of onLoadScene.
  */
 private void initLare() {
 	// The fuse row starts 2.7 segment widths from the left edge.
 	int posx = (int) (2.7 * this.TimeLareTextureRegion.getWidth());
 	// Subtracting the timer height divided by 1.158 puts the row slightly lower than the timer
 	// bar's top. For example, a 64 px timer image puts the bar's top at y = 736 and the fuse at y
 	// = 744.
 	int posy = (int) (CAMERA_HEIGHT - this.TimerTextureRegion.getHeight() / 1.158);
 	final int horSpacing = 24;
 	for (int r = 0; r < 15; r++) {
 		this.addLare(posx, posy);
 		posx += horSpacing;
 	}
 	// lareCount is the number of segments still lit; LareAnimation counts it down.
 	lareCount=mLare.size();
     // Before the first tick moves the spark, it starts two segment widths in from the right edge
     // of the screen, on the fuse row.
     LareSprite.setPosition(CAMERA_WIDTH-this.TimeLareTextureRegion.getWidth()*2, (float) (CAMERA_HEIGHT - this.TimerTextureRegion.getHeight()/1.158));
 	 // Loops frames 0 to 2 at 100 ms each, so the fourth frame of the sheet is never shown by this
 	 // call.
 	 long[] pFrameDurations = {100, 100, 100};
 	 LareSprite.animate(pFrameDurations, 0, 2, true);
 	 // The glow starts hidden at the bottom centre of the screen. LareAnimation moves it before
 	 // each showing.
 	 LareYellowSprite = new Sprite(CAMERA_WIDTH/2-this.YellowLareLareTextureRegion.getWidth()/2,CAMERA_HEIGHT-this.YellowLareLareTextureRegion.getHeight(),this.YellowLareLareTextureRegion);
 	 LareYellowSprite.setVisible(false);
 	 this.foreground.attachChild(LareYellowSprite);
 }

 /**
  * Creates one fuse segment, keeps it in mLare so LareAnimation can hide it by index, and attaches
  * it to the foreground layer. Afterwards lareSprite holds the last segment made.
  */
 private void addLare(final int posx, final int posy) {

 	lareSprite = new Sprite(posx, posy, this.TimeLareTextureRegion);
 	
 	mLare.add(lareSprite);
 	this.foreground.attachChild(lareSprite);

 }

 /**
  * Hides the glow 0.5 s after a fuse tick shows it, so the glow flashes briefly once in every 2 s
  * period. Each call registers its own one-shot engine timer.
  */
 private void ShowYellow(float posX, float posY) {

 	float mEffectSpawnDelay = 0.5f;
 	TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() {
 		@Override
 		public void onTimePassed(final TimerHandler pTimerHandler) {

 			LareYellowSprite.setVisible(false);

 		}
     	

 	});
 	getEngine().registerUpdateHandler(spriteTimerHandler);

 }

 /**
  * The fuse clock. Every 2 s it burns the rightmost lit segment: the spark and glow move onto it,
  * then it is hidden. Starting from 15, the first tick takes lareCount to 14 and hides segment 14. The
  * 14th tick hides segment 0 and reaches 0, so time runs out after 14 * 2 = 28 s, and the timer
  * ends.
  */
 private void LareAnimation() {
 	float mEffectSpawnDelay = 2.0f;

 	// Passing true makes the handler repeat every 2 s until it unregisters itself below.
 	TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true, new ITimerCallback() {

 		@Override
 		public void onTimePassed(final TimerHandler pTimerHandler) {

 			// lareCount never drops below 0 here. Once it is 0, every later tick points at segment 0
 			// again.
 			if(lareCount>=0)
 			{
 				// Traced from 15: tick k leaves lareCount at 15 − k and hides segment 15 − k.
 				// Segment 0 is therefore hidden on the 15th tick, 30 s after the first launch, and
 				// that same tick ends the round.
 				if(lareCount>0)
 				{
 					lareCount--;
 				}
 				  // At mLare index lareCount sits the rightmost segment that is still visible.
 				  Sprite sprite=mLare.get(lareCount);
 				LareYellowSprite.setVisible(true);
 				// Both effects are aimed 15 px into the segment. The spark is also shifted back by
 				// half its own size, so its middle lands on that point.
 				LareYellowSprite.setPosition(sprite.getX()-TimeLareTextureRegion.getWidth()+15,sprite.getY()-TimeLareTextureRegion.getHeight()/2+15);
 				LareSprite.setPosition(sprite.getX()+15-LareSprite.getWidth()*0.5f, sprite.getY()+15-LareSprite.getHeight()*0.5f);
 				long[] pFrameDurations = {100, 100, 100};
 				LareSprite.animate(pFrameDurations, 0, 2, true);
 				ShowYellow(sprite.getX()+15,sprite.getY()+15);
 				sprite.setVisible(false);
 			}
 		 // Checked after the hide, so the last segment disappears on the same tick that shows
 		 // TimeUpSprite.
 		 if(lareCount==0)
 		 {
 			 TimeUpSprite.setVisible(true);
 			 // Unregistering stops any further ticks. removeTimer then waits 2 s before leaving
 			 // for the menu.
 			 getEngine().unregisterUpdateHandler(pTimerHandler);
 			 removeTimer();

 			 System.out.println("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
 		 }
 		}
 	});
 	getEngine().registerUpdateHandler(spriteTimerHandler);
 }


 /**
  * Adds a signed change to the shared life count and redraws the HUD. Game over fires only when
  * the count is exactly 0 after the change, e.g. 1 + (−1) = 0: gameOver plays, LostSprite appears
  * and removeTimer leaves 2 s later. createHud passes 0 just to draw the text.
  */
 private void changeLives(final int life) {
     StaticDataD.lives += life;
   
     if (StaticDataD.lives == 0) {
    	
     	if(StaticDataD.soundFlag==false)
     	{
     		gameOver.play();
     	}
     	else gameOver.pause();
         LostSprite.setVisible(true);
         removeTimer();

     }

     // Redrawn even on game over, because the exit only happens after removeTimer's 2 s delay.
     livesText.setText("Life:           " + StaticDataD.lives);

 }

 /**
  * Two layers, attached to the scene in this order by onLoadScene. Bricks go into base, while
  * pop-ups, the timer, the fuse and the blast sprites go into foreground.
  */
 Entity base;
 Entity foreground;


 private ChangeableText levelText;
 private ChangeableText livesText;

 /**
  * Live bricks. endContact finds a hit brick here by comparing a body's user data by reference,
  * and removeBlock deletes it from the list. This list is the record of which bricks are still
  * standing.
  */
 private List < Sprite > mBlocks;
 /**
  * Index 0 is the main ball, and initBall always inserts the main ball there. Indices 1 and 2 hold
  * the extra balls added by init2Ball and init3Ball.
  */
 private List < AnimatedSprite > mBalls;
 /**
  * Index 0 is the small paddle and index 1 the big one. Both follow one shared kinematic body.
  */
 private List < Sprite > mPaddles;


 /**
  * Walks the grid row by row and places a brick for each 1, stepping 60 px across and 40 px down
  * from the top-left corner. For example, row 2, column 5 lands at (300, 80). Zero cells only move
  * the position on, so they leave gaps.
  */
 private void initLevel(final int[][] bricks) {

     int posy = 0;
     final int horSpacing = 60;
     final int vertSpacing = 40;
     for (int r = 0; r < bricks.length; r++) {
         int posx = 0;
         for (int c = 0; c < bricks[r].length; c++) {

             if (bricks[r][c] == 1) {
                 this.addBlock(posx, posy);
             }
             posx += horSpacing;
         }
         posy += vertSpacing;
     }

 }

 /**
  * Last lifecycle step, run after onLoadScene, so base, mBlocks, Randomblocks and the physics
  * world needed by addBlock already exist. The HUD is built after the bricks.
  */
 @Override
 public void onLoadComplete() {
     boolean Display = StaticDataD.fussFlag;
     // 11 rows by 8 columns. The top two rows are empty, and the other nine hold 44 bricks in all.
     final int[][] level1 = { //
         {
             0,
             0,
             0,
             0,
             0,
             0,
             0,
             0
         }, {
             0,
             0,
             0,
             0,
             0,
             0,
             0,
             0
         }, {
             1,
             1,
             1,
             0,
             0,
             1,
             1,
             1
         }, {
             0,
             1,
             1,
             1,
             1,
             1,
             1,
             0
         }, {
             0,
             0,
             0,
             1,
             1,
             0,
             0,
             0
         }, {
             0,
             1,
             1,
             0,
             0,
             1,
             1,
             0
         }, {
             0,
             0,
             0,
             1,
             1,
             0,
             0,
             0
         }, {
             0,
             0,
             1,
             1,
             1,
             1,
             0,
             0
         }, {
             0,
             1,
             1,
             1,
             1,
             1,
             1,
             0
         }, {
             1,
             1,
             1,
             1,
             1,
             1,
             1,
             1
         }, {
             1,
             1,
             0,
             1,
             1,
             0,
             1,
             1
         }
     };

     initLevel(level1);
     createHud();
 }
/**
 * Sends ball 0 straight up at 10 m/s, which is 320 px/s at the 32 px-per-metre scale used in
 * onSceneTouchEvent. isPlaying blocks a relaunch until deadBall clears it. The first launch also
 * starts the fuse timer.
 */
protected void launchBall() {
     if (isPlaying == false) {
         isPlaying = true;
         final Body ballBody = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(mBalls.get(0));
         ballBody.setLinearVelocity(new Vector2(0f, -10f));

         if (!fuseLit) {
             fuseLit = true;
             LareAnimation();
         }
     }
 }
 AnimatedSprite mBall2;
/**
 * Gives the ball at index 1 the same 10 m/s upward push as launchBall. isPlaying2 blocks a second
 * launch.
 */
protected void launchBall2() {
 	if(isPlaying2==false)
 	{
 		isPlaying2=true;
 		final Body ballBody2 = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(mBalls.get(1));
         ballBody2.setLinearVelocity(new Vector2(0, -10));

 	}
 }
AnimatedSprite mBall3;
/**
 * Same as launchBall2, but for the ball at index 2 and guarded by isPlaying3.
 */
protected void launchBall3() {
 	if(isPlaying3==false)
 	{
 		isPlaying3=true;
 		final Body ballBody3 = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(mBalls.get(2));
         ballBody3.setLinearVelocity(new Vector2(0, -10));

 	}
 }

AnimatedSprite mBall;


/**
 * Creates the main ball at index 0 of mBalls, hidden and resting 15 px above the first paddle. The
 * singleChakriSprite, 30 px above the paddle, stands in for it until touched. mPaddles must already hold a
 * paddle. This also runs after every lost ball, so new balls are always inserted at index 0.
 */
private void initBall(final Scene scene) {
	
            this.mBall = new AnimatedSprite(0f, 0f, ChakriTextureRegion) {
                @Override
                protected void onManagedUpdate(final float pSecondsElapsed) {
                     // Once the ball's y passes camera height + 10, i.e. 810 px, it is below the
                     // screen and is handed to deadBall.
                     if (mY > camera.getHeight() + 10) {
                    	
                         deadBall(this);
                         
                     }
                     
                     super.onManagedUpdate(pSecondsElapsed);
                 }

                 @Override
                 public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                     final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                 	 // Touching the ball shows it, hides the still image and launches it.
                 	 // launchBall ignores the touch while a ball is already in flight.
                 	 mBall.setVisible(true);
                 	singleChakriSprite.setVisible(false);
                     launchBall();

                     return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                 }
            };
             // Loops all six frames at 50 ms each.
             this.mBall.animate(50);
             this.mBall.setVisible(false);
             scene.registerTouchArea(mBall);
             // The ball's left edge sits 6 px left of the paddle's centre, and its top 15 px above
             // the paddle's top.
             mBall.setPosition(mPaddles.get(0).getX()+mPaddles.get(0).getWidth()/2 -6,mPaddles.get(0).getY() - 15);

             // Inserting at 0 puts the new ball first even while the previous ball still waits in
             // the list for its removal runnable.
             mBalls.add(0, this.mBall);

             final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(
                 0f, 0.5f, 0.5f);
             final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, this.mBall, BodyType.DynamicBody, fixtureDef);
             // Both position and rotation of the sprite follow the body.
             this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.mBall, body, true, true));
             
             scene.getFirstChild().attachChild(this.mBall);
             singleChakriSprite = new Sprite(mPaddles.get(0).getX()+mPaddles.get(0).getWidth()/2 -6,
            		 mPaddles.get(0).getY()-30,SingleChakriTextureRegion){
            	 @Override
                 public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            		 // Touching the still image only swaps which of the two is visible. The launch
            		 // happens only when the ball itself is touched.
            		 singleChakriSprite.setVisible(false);
                  	 mBall.setVisible(true);
                   return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
                     }
            	 
             };
             scene.attachChild(singleChakriSprite);
             scene.registerTouchArea(singleChakriSprite);
     
}

/**
 * Spawns an extra ball in the middle of the screen and launches it at once. It must run before
 * init3Ball, because adding at index 1 needs at least one ball in the list and adding at index 2
 * needs two. A ball that falls out goes to deadBall2.
 */
private void init2Ball(final Scene scene) {
    this.mBall2 = new AnimatedSprite(0f, 0f, ChakriTextureRegion) {
        @Override
        protected void onManagedUpdate(final float pSecondsElapsed) {
             if (mY > camera.getHeight() + 10) {
                 deadBall2(this);
                 
             }
            
             super.onManagedUpdate(pSecondsElapsed);
         }

         @Override
         public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
             final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
             mBall2.setVisible(true);
             singleChakriSprite.setVisible(false);

             return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
         }
    };
     this.mBall2.animate(50);
     scene.registerTouchArea(mBall2);

     // Centred on the screen: x = 240 − w/2 and y = 400 − h/2, for a region w by h.
     mBall2.setPosition(camera.getWidth() / 2-ChakriTextureRegion.getWidth()/2,camera.getHeight()/2-ChakriTextureRegion.getHeight()/2);

     mBalls.add(1, this.mBall2);

     final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(
         0f, 0.5f, 0.5f);
     final Body body2 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, this.mBall2, BodyType.DynamicBody, fixtureDef);
     this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.mBall2, body2, true, true));

     scene.getFirstChild().attachChild(this.mBall2);
     launchBall2();
}
/**
 * Same as init2Ball but for slot 2. It is placed w/1.5 left of centre instead of w/2, so it starts
 * slightly left of ball 2 rather than exactly on top of it.
 */
private void init3Ball(final Scene scene) {
    this.mBall3 = new AnimatedSprite(0f, 0f, ChakriTextureRegion) {
        @Override
        protected void onManagedUpdate(final float pSecondsElapsed) {
             if (mY > camera.getHeight() + 10) {
                 deadBall2(this);
                 
             }
            
             super.onManagedUpdate(pSecondsElapsed);
         }

         @Override
         public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
             final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
             mBall3.setVisible(true);
             singleChakriSprite.setVisible(false);

             return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
         }
    };
     this.mBall3.animate(50);
     scene.registerTouchArea(mBall3);

     mBall3.setPosition((float) (camera.getWidth() / 2-ChakriTextureRegion.getWidth()/1.5),camera.getHeight()/2-ChakriTextureRegion.getHeight()/2);

     mBalls.add(2, this.mBall3);

     final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(
         0f, 0.5f, 0.5f);
     final Body body3 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, this.mBall3, BodyType.DynamicBody, fixtureDef);
     this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(this.mBall3, body3, true, true));

     scene.getFirstChild().attachChild(this.mBall3);
     launchBall3();
}

 /**
  * Removes a fallen extra ball without costing a life or clearing isPlaying. Its body, connector,
  * list entry and sprite go in a runnable posted to the update thread. initBall still runs
  * immediately, so a new hidden ball is pushed in at index 0 above the paddle and the remaining
  * balls shift up one slot.
  */
 private void deadBall2(final AnimatedSprite animatedSprite) {
     runOnUpdateThread(new Runnable() {
         @Override
         public void run() {

             final Scene scene = getEngine().getScene();
             final Body body = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(animatedSprite);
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
 * Cursor into Randomblocks used by addBlock. It wraps back to 0 after 15, so only the first 15
 * shuffled indices are ever read.
 */
int count=0;
/**
 * Small and big paddle sprites. removeBlock swaps which one is visible when the expand or shrink
 * rewards land.
 */
Sprite paddle,paddle2;
 /**
  * Creates one static brick at the given pixel position. Its texture is
  * blocks.get(Randomblocks.get(count)), so the k-th brick uses shuffle slot k mod 15; the 1st and
  * 16th bricks get the same texture index. The sprite is also stored as the body's user data,
  * which is how endContact recognises a brick.
  */
 private void addBlock(final int posx, final int posy) {


	 System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "+Randomblocks.size());
	 block=new Sprite(posx, posy, blocks.get(Randomblocks.get(count)));
	 count++;
	 if(count==15)
	 {
		count=0; 
	 }
	 mBlocks.add(block);
	 this.base.attachChild(block);
     final FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0f, 0.5f, 0.5f);
     final Body body = PhysicsFactory.createBoxBody(this.mPhysicsWorld, block, BodyType.StaticBody, fixtureDef);
        body.setUserData(block);
         // Passing true, false makes the sprite's position follow the body while its rotation is
         // left alone.
         this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(block, body, true, false));
 }
 /**
  * Handles the main ball falling out. It clears isPlaying so the next ball can be steered and
  * launched, takes one life, and removes the old body and sprite on the update thread. initBall
  * runs immediately, so the new parked ball is at index 0 before the old one leaves the list.
  */
 private void deadBall(final AnimatedSprite animatedSprite) {
	 this.isPlaying = false;
     // If this was the last life, changeLives already starts the 2 s game-over exit here.
     this.changeLives(-1);
     runOnUpdateThread(new Runnable() {
         @Override
         public void run() {

             final Scene scene = getEngine().getScene();
             final Body body = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(animatedSprite);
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
  * Builds everything except the bricks and the HUD. The order matters: lists first, then layers,
  * pop-ups, the physics world and walls, then the paddles. initBall comes after that because it
  * needs mPaddles, and initLare comes last because it needs foreground and LareSprite.
  */
 @Override
 public Scene onLoadScene() {
     this.mEngine.registerUpdateHandler(new FPSLogger());
     this.mPaddles = new ArrayList < Sprite > ();
     this.blocks = new ArrayList < TextureRegion > ();
     this.mBalls = new ArrayList < AnimatedSprite > ();
     this.mBlocks = new ArrayList < Sprite > ();
     this.Randomblocks=new ArrayList<Integer>();
     this.mLare=new ArrayList<Sprite>();
     this.block1 = new ArrayList<Integer>();
     this.block2 = new ArrayList<Integer>();
     this.block3 = new ArrayList<Integer>();
     this.block4 = new ArrayList<Integer>();
     this.block5 = new ArrayList<Integer>();
     this.block6 = new ArrayList<Integer>();
     this.block7 = new ArrayList<Integer>();
     // The order of these 17 adds decides which index means which brick, since Randomblocks holds
     // indices, not types. Indices 0, 4, 9 and 15 are mBlock5, and 16 is mBlock8.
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
     isPlaying=false;
     RandomNum rn=new RandomNum();
     // Keeps drawing and drops repeats until 16 distinct values are held, giving addBlock a random
     // order to walk through.
     while(Randomblocks.size()!=16)
     {
     	int rand=rn.next(0, 15);
     	if(!Randomblocks.contains(rand))
     	{
     		Randomblocks.add(rand);
     	}
     }
     this.scene = new Scene(2);
     
     
     base = new Entity();
     foreground = new Entity();

     this.scene.attachChild(base);
     this.scene.attachChild(foreground);
     this.scene.setBackground(new ColorBackground(0f, 0f, 0f));
     scene.setOnSceneTouchListener(this);
      

     //Background sprite
     Bg = new Sprite(((camera.getWidth()) / 2 - mBGTextureRegion.getWidth()/2),
             ((camera.getHeight()) / 2 - mBGTextureRegion.getHeight()/2),
            mBGTextureRegion);

     SpriteBackground sb = new SpriteBackground(Bg);
     
     // The plain black background set just above is replaced here by the background sprite,
     // centred on the camera.
     scene.setBackground(sb);
     //Expand power-up sprite
     expandSprite = new Sprite(
         (camera.getWidth()) / 2 - this.ExpandTextureRegion.getWidth() / 2,
         (camera.getHeight()) / 2 - this.ExpandTextureRegion.getHeight() / 2,
         this.ExpandTextureRegion);
     // Every pop-up sprite starts hidden on the foreground layer. removeBlock and the timers it
     // sets up show and hide them.
     expandSprite.setVisible(false);
     this.foreground.attachChild(expandSprite);
     
     
     FussSprite = new Sprite(
             (camera.getWidth()) / 2 - this.FussTextureRegion.getWidth() / 2,
             (camera.getHeight()) / 2 - this.FussTextureRegion.getHeight() / 2,
             this.FussTextureRegion);
            FussSprite.setVisible(false);
            this.foreground.attachChild(FussSprite);
            
            SpecialCrSprite = new AnimatedSprite(
                    (camera.getWidth()) / 2 - this.SpecialCrTextureRegion.getWidth() / 2,
                    (camera.getHeight()) / 2 - this.SpecialCrTextureRegion.getHeight(),
                    this.SpecialCrTextureRegion);
                   SpecialCrSprite.setVisible(false);
                   this.foreground.attachChild(SpecialCrSprite);
                   
                   YuppiSprite = new Sprite(
                           (camera.getWidth()) / 2 - this.FussTextureRegion.getWidth() / 2,
                           (camera.getHeight()) / 2 - this.FussTextureRegion.getHeight() / 2,
                           this.YuppiTextureRegion);
                          YuppiSprite.setVisible(false);
                          this.foreground.attachChild(YuppiSprite);
                          
                          SpecialCrRassiBomSprite = new AnimatedSprite(
                                  (camera.getWidth()) / 2 - this.SpecialCrTextureRegion.getWidth() / 2,
                                  (camera.getHeight()) / 2 - this.SpecialCrTextureRegion.getHeight() / 2,
                                  this.SpecialCrRassiBomTextureRegion);
                                 SpecialCrRassiBomSprite.setVisible(false);
                                 this.foreground.attachChild(SpecialCrRassiBomSprite);

                                 lifeSprite= new Sprite(
                                         (camera.getWidth()) / 2 - this.FussTextureRegion.getWidth() / 2,
                                         (camera.getHeight()) / 2 - this.FussTextureRegion.getHeight() / 2,
                                         this.LifeTextureRegion);
                                     lifeSprite.setVisible(false);
                                        this.foreground.attachChild(lifeSprite);
                                      
                                        // The timer bar sits flush with the bottom edge, and the
                                        // score panel further down sits flush with the top edge.
                                        TimerSprite = new Sprite(
                                                (camera.getWidth()) / 2 - this.TimerTextureRegion.getWidth() / 2,
                                                (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                this.TimerTextureRegion);
                                               this.foreground.attachChild(TimerSprite);
                                               ScorePanalSprite = new Sprite(
                                                       (camera.getWidth()) / 2 - this.ScorePanalTextureRegion.getWidth() / 2,
                                                       0,
                                                       this.ScorePanalTextureRegion);
                                                      this.foreground.attachChild(ScorePanalSprite);
                                                      LareSprite = new AnimatedSprite(
                                                              (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                              (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                              this.LareTextureRegion);
                                                          this.foreground.attachChild(LareSprite);
                                                          // The blast sprites are all stacked at the timer
                                                          // bar's position and stay hidden until
                                                          // ShowBrickAnimation or the bomb brick moves and
                                                          // shows them.
                                                          BomBlastSprite= new AnimatedSprite(
                                                                  (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                                  (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                                  this.BomBlastTextureRegion);
                                                              this.foreground.attachChild(BomBlastSprite); 
                                                              BomBlastSprite.setVisible(false);
                                                              
                                                              BomBlastSprite11= new AnimatedSprite(
                                                                      (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                                      (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                                      this.Blast11TextureRegion);
                                                                 this.foreground.attachChild(BomBlastSprite11); 
                                                                 BomBlastSprite11.setVisible(false);
                                                                 BomBlastSprite22= new AnimatedSprite(
                                                                         (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                                         (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                                         this.Blast22TextureRegion);
                                                                    this.foreground.attachChild(BomBlastSprite22); 
                                                                    BomBlastSprite22.setVisible(false);
                                                                    BomBlastSprite44= new AnimatedSprite(
                                                                            (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                                            (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                                            this.Blast44TextureRegion);
                                                                    this.foreground.attachChild(BomBlastSprite44); 
                                                                    BomBlastSprite44.setVisible(false);
                                                                    
                                                                    BomBlastSprite55= new AnimatedSprite(
                                                                            (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                                            (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                                            this.Blast55TextureRegion);
                                                                       this.foreground.attachChild(BomBlastSprite55); 
                                                                       BomBlastSprite55.setVisible(false);
                                                                       
                                                                       BomBlastSprite66= new AnimatedSprite(
                                                                               (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                                               (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                                               this.Blast66TextureRegion);
                                                                          this.foreground.attachChild(BomBlastSprite66); 
                                                                          BomBlastSprite66.setVisible(false);
                                                                          
                                                                          BomBlastSprite77= new AnimatedSprite(
                                                                                  (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                                                  (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                                                  this.Blast77TextureRegion);
                                                                             this.foreground.attachChild(BomBlastSprite77); 
                                                                             BomBlastSprite77.setVisible(false);
                                                                             
                                                                             BomBlastSprite88= new AnimatedSprite(
                                                                                     (camera.getWidth()) / 2 - this.LareTextureRegion.getWidth() / 2,
                                                                                     (camera.getHeight()) - this.TimerTextureRegion.getHeight(),
                                                                                     this.Blast88TextureRegion);
                                                                                this.foreground.attachChild(BomBlastSprite88); 
                                                                                BomBlastSprite88.setVisible(false);
                                                                                
                                                                                
                                                                      // End-of-round overlays, centred on the screen.
                                                                      // LareAnimation shows TimeUpSprite and changeLives
                                                                      // shows LostSprite.
                                                                      TimeUpSprite = new Sprite(
                                                                              (camera.getWidth()) / 2 - this.TimeUpTextureRegion.getWidth() / 2,
                                                                              (camera.getHeight()) / 2 - this.TimeUpTextureRegion.getHeight() / 2,
                                                                              this.TimeUpTextureRegion);
                                                                             TimeUpSprite.setVisible(false);
                                                                             this.foreground.attachChild(TimeUpSprite);          
                                                                             LostSprite = new Sprite(
                                                                                     (camera.getWidth()) / 2 - this.LostTextureRegion.getWidth() / 2,
                                                                                     (camera.getHeight()) / 2 - this.LostTextureRegion.getHeight() / 2,
                                                                                     this.LostTextureRegion);
                                                                                    LostSprite.setVisible(false);
                                                                                    this.foreground.attachChild(LostSprite);     
                                                                                    
                                                                                    GreatSprite = new Sprite(
                                                                                            (camera.getWidth()) / 2 - this.GreatTextureRegion.getWidth() / 2,
                                                                                            (camera.getHeight()) / 2 - this.GreatTextureRegion.getHeight() / 2,
                                                                                            this.GreatTextureRegion);
                                                                                           GreatSprite.setVisible(false);
                                                                                           this.foreground.attachChild(GreatSprite);     
                                                                                           
                                                                                   
		 // No gravity, and sleeping disabled by the false argument, so balls keep exactly the
		 // velocities set on them.
		 this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);

     // The bottom edge gets no body, so a missed ball falls out of the screen.
     final int roofHeight = 2;
     final Shape bottom = new Rectangle(0, camera.getHeight() - roofHeight, camera.getWidth(), roofHeight);
     // The roof body is as tall as the score panel created above, so balls bounce off the panel's
     // lower edge instead of the top of the screen.
     final Shape roof = new Rectangle(0, 0, camera.getWidth(), ScorePanalSprite.getHeight());

     final int wallHeight = 2;
     // The side walls lie just outside the screen, from x = −2 to 0 and from 480 to 482, so the
     // full 480 px width is playable.
     final Shape left = new Rectangle(-wallHeight, 0, wallHeight, camera.getHeight());
     final Shape right = new Rectangle(camera.getWidth(), 0, wallHeight, camera.getHeight());

     final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);

     PhysicsFactory.createBoxBody(this.mPhysicsWorld, roof, BodyType.StaticBody, wallFixtureDef);
     PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyType.StaticBody, wallFixtureDef);
     PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyType.StaticBody, wallFixtureDef);

     this.scene.getFirstChild().attachChild(roof);
     this.scene.getFirstChild().attachChild(left);
     this.scene.getFirstChild().attachChild(right);

     // Registering the world as a scene update handler makes it step on every scene update.
     this.scene.registerUpdateHandler(this.mPhysicsWorld);

    
     // Small paddle, placed with its left edge at the horizontal centre and its bottom 15 px above
     // the bottom of the screen.
     paddle = new Sprite(camera.getWidth() / 2, camera.getHeight() - 15 - BoySmallTextureRegion.getHeight(), BoySmallTextureRegion) {
         @Override
         public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
             final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
             pSceneTouchEvent.isActionDown();

             return false;
         }
     };
     // Kinematic, so only onSceneTouchEvent moves it and ball impacts do not push it.
     final Body body3 = PhysicsFactory.createBoxBody(this.mPhysicsWorld, paddle, BodyType.KinematicBody, wallFixtureDef);
     this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle, body3, true, false));
     this.mPaddles.add(paddle);
     this.scene.getFirstChild().attachChild(paddle);
     this.scene.registerTouchArea(paddle);
     
     
     paddle2 = new Sprite(camera.getWidth() / 2, camera.getHeight() - 15 - BoyBigTextureRegion.getHeight(), BoyBigTextureRegion) {
         @Override
         public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
             final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
             pSceneTouchEvent.isActionDown();

             return false;
         }
     };
     // paddle2 is connected to the same body3, so both paddle sprites follow a single body and a
     // size change is only a visibility swap. The body keeps the box shape of the small paddle.
     this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(paddle2, body3, true, false));
     this.mPaddles.add(paddle2);
     this.scene.getFirstChild().attachChild(paddle2);
     this.scene.registerTouchArea(paddle2);
     paddle2.setVisible(false);
     
     // Lets a touch that began on a touch area keep reaching that area while the finger moves.
     this.scene.setTouchAreaBindingEnabled(true);

     if (StaticDataD.soundFlag == false) {
         gameSound.play();
     } else
         gameSound.pause();


     // Needs mPaddles.get(0), added above, to place the ball and its still image.
     initBall(this.scene);
     
     
     
     
     // Set once all bodies exist. From here on, every contact that ends reaches endContact.
     mPhysicsWorld.setContactListener(this);

     // Lays out the fuse without starting it. The first launchBall starts the clock.
     initLare();
     
     
     if (StaticDataD.soundFlag == false) {
         gameSound.play();
     } else
         gameSound.pause();
     return this.scene;
 }



 /**
  * Builds the three texts on the camera's HUD, so they stay fixed above the scene. Each
  * ChangeableText holds up to 17 characters, the length of its sizing string, and later texts must
  * fit in that. The three change calls with 0 only draw the starting values.
  */
 private void createHud() {
     final HUD pHUD = new HUD();

     this.livesText = new ChangeableText(0, 0, this.mFont, "Lives Remaining:", ("Lives Remaining:X").length());
     // The lives text sits 2.5 brick widths in from the right edge and a quarter of the score
     // panel's height down.
     this.livesText.setPosition((float)(CAMERA_WIDTH - this.mBlock1TextureRegion.getWidth() * 2.5), (ScorePanalTextureRegion.getHeight())/4);
     pHUD.attachChild(this.livesText);
     
     
     this.levelText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:", ("Level Remaining:X").length());
     this.levelText.setPosition(1, (ScorePanalTextureRegion.getHeight())/4);
     pHUD.attachChild(this.levelText);
     
     this.ScoreText = new ChangeableText(-1,0, this.mFont, "Level Remaining:", ("Level Remaining:X").length());
     // The score text starts at the panel width divided by 2.7 and an eighth of the panel's height
     // down.
     this.ScoreText.setPosition((float)(ScorePanalTextureRegion.getWidth()/2.7), (ScorePanalTextureRegion.getHeight())/8);
     pHUD.attachChild(this.ScoreText);

     getEngine().getCamera().setHUD(pHUD);

     this.changeLives(0);
     this.changeLevel(0);
     this.changeScore(0);
 }

 /**
  * Static and reset only when the level or the game ends, so points carry over when this activity
  * restarts itself after the bomb or a retry.
  */
 static int Score;
 /**
  * Adds points and redraws the text. Once the level total reaches 150, it is added to
  * StaticDataD.scr and the level-complete screen opens. E.g. 146 + 6 from a Yuppi brick gives 152,
  * so scr grows by 152 and Score goes back to 0.
  */
 private void changeScore(final int points) {

     Score += points;  // UPDATE SCORE

    
     this.ScoreText.setText("Score: " + Score);
     if (Score >= 150)
     {StaticDataD.scr+=Score;
      Score = 0;
     	System.out.println("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC");
         StaticDataD.Level1Flag = true;
         startActivity(new Intent(getBaseContext(), LevelCompleteClass.class));
          		 ClearResorces(); finish();
         
     }

 }

 private void changeLevel(int delta) {

     // The HUD text below shows StaticDataD.level, set in onLoadResources, not lev.
     lev += delta;
    
     levelText.setText("Level: " + StaticDataD.level);
     
 }

 
 /**
  * Shows a retry dialog that cannot be cancelled. It is built on the UI thread through
  * runOnUiThread, because Android dialogs must be created there. Yes restarts this level with
  * fussFlag and the total score cleared; No clears the same values and only finishes.
  */
 private void loseGameOver() {
     runOnUiThread(new Runnable() {
         @Override
         public void run() {

             AlertDialog.Builder builder = new AlertDialog.Builder(GameLevel6.this);
             builder.setMessage("Game Over\nRetry?")

             .setCancelable(false)
                 .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                    	 StaticDataD.fussFlag = false;
                    	 StaticDataD.scr=0;
                         startActivity(new Intent (getBaseContext(), GameLevel6.class));
                  		 ClearResorces(); finish();
                         dialog.cancel();

                     }
                 })
                 .setNegativeButton("No", new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int id) {
                    	 StaticDataD.fussFlag = false;
                    	 StaticDataD.scr=0;
                    	 ClearResorces(); finish();
                     }
                 });
             AlertDialog alertDialog = builder.create();
             alertDialog.show();
         }
     });

 }
 /**
  * Applies the hit brick's effect, chosen by its texture region, then destroys its body and
  * detaches it. The work is posted because endContact runs during the Box2D step, when bodies
  * cannot be destroyed. The block is read when the contact ends; if it has left mBlocks by the
  * time the runnable runs, nothing happens.
  */
 private void removeBlock(final int index) {
    	
	 // Read right away, while index still matches the current contents of mBlocks.
	 final Sprite sprite = mBlocks.get(index);
	 runOnUpdateThread(new Runnable() {
         @Override
         public void run() {
        
        	 
        	 	 // When two contacts on the same brick end in one step, two runnables are posted;
        	 	 // only the first gets past this check.
        	 	 if (mBlocks.contains(sprite)) {
        		 

                 
                 // Expand brick: the expand token falls from the brick to y = 700 over 2 s, and
                 // when the move ends the big paddle replaces the small one. The swap happens
                 // whether or not the paddle is under the token.
                 if (sprite.getTextureRegion().equals(mBlock2TextureRegion)) {
                     ShowBrickAnimation(sprite.getX(), sprite.getY(),2);
                      expandSprite.setVisible(true);

                      MoveModifier amod1 = new MoveModifier(2, sprite.getX(), sprite.getX(), sprite.getY(), 700)
                      {
                          @Override
                         protected void onModifierFinished(IEntity pItem) {
                            	
                        	  if (StaticDataD.soundFlag == false) {
                                  collect.play();
                              } else
                                  collect.pause();
                              expandSprite.setVisible(false);
                              paddle2.setVisible(true);
                              paddle.setVisible(false);
                              super.onModifierFinished(pItem);

                          }

                      };
                     
                      expandSprite.registerEntityModifier(amod1);
                 }

                 
                 // Extra-balls brick: launchFlag is set and both balls are created inside this one
                 // update-thread runnable, so endContact never sees the flag without balls 1 and 2
                 // in the list.
                 if (sprite.getTextureRegion().equals(mBlock4TextureRegion)){
                     ShowBrickAnimation(sprite.getX(), sprite.getY(), 2);
                     launchFlag=true;
                     init2Ball(scene);

                     init3Ball(scene);
                 }
                 // Life brick: the life is added at once. The falling icon is only a visual, shown
                 // until it reaches y = 700.
                 if (sprite.getTextureRegion().equals(mBlock8TextureRegion)){
                     ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);
                     lifeSprite.setVisible(true);
                     changeLives(1);
                     MoveModifier amod1 = new MoveModifier(2, sprite.getX(), sprite.getX(), sprite.getY(), 700)
                     {
                         @Override
                        protected void onModifierFinished(IEntity pItem) {
                             
                             if (StaticDataD.soundFlag == false) {
                                 collect.play();
                             } else
                                 collect.pause();
                             lifeSprite.setVisible(false);
                           

                             
                             super.onModifierFinished(pItem);

                         }

                     };
                     
                     lifeSprite.registerEntityModifier(amod1);
                 }
                 // Bomb brick: costs a life, hides the main ball and plays the four-frame blast at
                 // the ball's position for 4 × 300 ms = 1.2 s. When the blast ends, the activity
                 // starts a fresh copy of itself with fussFlag set and tears itself down.
                 if (sprite.getTextureRegion().equals(mBlock3TextureRegion)){
                     ShowBrickAnimation(sprite.getX(), sprite.getY(),4);
                     changeLives(-1);
                     FussSprite.setVisible(true);
                     FussSprite.setPosition(sprite.getX(), sprite.getY());
                     
                     BomBlastSprite.setPosition(mBall.getX(),mBall.getY());
                     BomBlastSprite.setVisible(true);
                   	 long[] frameDurration1 = {300,300,300,300};
                   	 System.out.println("BBBBBBBBBBBBBBBx= "+mBall.getX() +"  YYYYYYYYY== "+mBall.getY());

                     // Only the sprite is detached; the ball's body stays in the physics world.
                     mBall.detachSelf();
                   	 BomBlastSprite.animate(frameDurration1,false,new IAnimationListener() {
						
          				@Override
          				public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
          					StaticDataD.fussFlag=true;
          					BomBlastSprite.setVisible(false);
          					startActivity(new Intent(getBaseContext(), GameLevel6.class));
                       	 	 ClearResorces(); finish();
          				}
          			});
                   	 
                     // FussSprite is hidden again after 0.5 s, well before the 1.2 s blast ends.
                     removeFuss(FUSS);
                 }

                 // Plain brick: 2 points straight away.
                 if (sprite.getTextureRegion().equals(mBlock1TextureRegion)) {

                     ShowBrickAnimation(sprite.getX(), sprite.getY(),1);
                     changeScore(2);
                 }

                 // Yuppi brick: the Yuppi image appears over the paddle, and removeFuss adds its 6
                 // points 0.5 s later.
                 if (sprite.getTextureRegion().equals(mBlock6TextureRegion)) {
                     ShowBrickAnimation(sprite.getX(), sprite.getY(),7);
                    
                     YuppiSprite.setVisible(true);
                     YuppiSprite.setPosition(paddle.getX(), paddle.getY()-paddle.getHeight()/2);
                     removeFuss(YUPPI);
                 }

                 // Cracker brick: shows a random cracker tile falling from the brick to y = 650
                 // over 2 s. The 4 points are added when the fall ends, wherever the paddle is.
                 if (sprite.getTextureRegion().equals(mBlock5TextureRegion)){
                     ShowBrickAnimation(sprite.getX(), sprite.getY(), 6);
               
                     RandomNum rn=new RandomNum();
                     SpecialCrSprite.setCurrentTileIndex(rn.next(0, 15));
                    
                     SpecialCrSprite.setVisible(true);
                     SpecialCrSprite.setPosition(sprite.getX(), sprite.getY());
                     
                     MoveModifier amod1 = new MoveModifier(2, sprite.getX(), sprite.getX(), sprite.getY(), 650)
                     {
                         @Override
                        protected void onModifierFinished(IEntity pItem) {
                            
                              if (StaticDataD.soundFlag == false) {
                                  collect.play();
                              } else
                                  collect.pause();
                              SpecialCrSprite.setVisible(false);
                              changeScore(4);
                              super.onModifierFinished(pItem);

                          }

                      };
                     

                     SpecialCrSprite.registerEntityModifier(amod1);
                 }

                 // Shrink brick: always shows tile 9 falling to y = 650. When it lands, the small
                 // paddle replaces the big one.
                 if (sprite.getTextureRegion().equals(mBlock7TextureRegion)){
                     ShowBrickAnimation(sprite.getX(), sprite.getY(), 8);
                    
                     
                     SpecialCrRassiBomSprite.setCurrentTileIndex(9);
                     
                     SpecialCrRassiBomSprite.setVisible(true);
                     SpecialCrRassiBomSprite.setPosition(sprite.getX(), sprite.getY());
                     MoveModifier amod1 = new MoveModifier(2, sprite.getX(), sprite.getX(), sprite.getY(), 650)
                     {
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
                
                 // Shared teardown for every brick type: first the connector and body, then the
                 // list entry and the sprite.
                 getEngine().getScene();
                 final Body body = mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(sprite);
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
  * On every down or move event, the touch x divided by the 32 px-per-metre scale becomes the
  * paddle body's x while its y is kept. The method returns during the first pass of the paddle
  * loop, so only the body of mPaddles.get(0) is set; paddle2 follows because it shares that body.
  */
 @Override
 public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
     if (this.mPhysicsWorld != null) {

         if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
            
             for (int i = 0; i < mPaddles.size(); i++) {
                 // Example: a touch at x = 240 px sets the body's x to 240 / 32 = 7.5 m, the
                 // centre of the screen.
                 final float box2d_x = pSceneTouchEvent.getX() / 32.0f;
                 final PhysicsConnector paddlePhysicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mPaddles.get(i));
                 final Body paddleBody = paddlePhysicsConnector.getBody();
                 paddleBody.setTransform(new Vector2(box2d_x, paddleBody.getPosition().y), 0);
                 // Before launch, the parked ball at index 0 takes the same x, so it stays over
                 // the paddle while the player steers.
                 if(isPlaying==false)
                 {
                 for (int b = 0; b <mBalls.size(); b++) {
                     final PhysicsConnector bodyPhysicsConnector = mPhysicsWorld.getPhysicsConnectorManager().findPhysicsConnectorByShape(mBalls.get(0));
                     final float box2dx = pSceneTouchEvent.getX() / 32.0f;
                     final Body ballBody = bodyPhysicsConnector.getBody();
                     ballBody.setTransform(new Vector2(box2dx, ballBody.getPosition().y), 0);
                 }
                 }
                
                 
                 return true;
             }
         }
     }
     // Reached only when the event is neither down nor move (for example up), or before the world
     // exists. It re-parks singleChakriSprite above the first paddle.
     singleChakriSprite.setPosition(mPaddles.get(0).getX()+mPaddles.get(0).getWidth()/2 -6
    		 ,mPaddles.get(0).getY()-30);
     paddle2.setPosition(singleChakriSprite.getX(),
    		 mPaddles.get(0).getY()-5);
     return false;
 }

 /**
  * Nothing is done when a contact begins. All contact work happens in endContact, after the bounce
  * has been resolved.
  */
 @Override
 public void beginContact(final Contact contact) { 
     
 }

 /**
  * Returns the negation, since x − 2x = −x; e.g. 3 gives 3 − 6 = −3.
  */
 float TogglePosNeg(float fInputNumber) {
     return fInputNumber - 2.0f * fInputNumber;
 }

 Random generator;

 /**
  * Fires a red burst at (mX, mY): particles leave a circle outline of radius 1 at 500 per second,
  * capped at 500. Each one flies at 100 px/s in a random direction while its modifiers fade and
  * shrink it. The whole system is detached after 1 s, long before the 11.5 s expiry.
  */
 private void createParticles(final float mX, final float mY) {
     generator = new Random();
     final CircleOutlineParticleEmitter emitter = new CircleOutlineParticleEmitter(mX, mY, 1);
     final ParticleSystem particleSystem = new ParticleSystem(emitter, 500, 500, 500, this.mParticleTextureRegion);
     particleSystem.setBlendFunction(770, 1);
     particleSystem.addParticleInitializer(new ColorInitializer(0.8039216f, 0f, 0f));
     particleSystem.addParticleModifier(new ColorModifier(0.8f, 1f, 0f, 0f, 0f, 0f, 0f, 0.5f));
     particleSystem.addParticleModifier(new ScaleModifier(1f, 0.1f, 0f, 2f));
     particleSystem.addParticleModifier(new ExpireModifier(11.5f));
     particleSystem.addParticleModifier(new AlphaModifier(1f, 0f, 2.5f, 3.5f));
     particleSystem.addParticleInitializer(new IParticleInitializer() {
         @Override
         public void onInitializeParticle(final Particle pParticle) {
             // nextInt(359) gives whole degrees from 0 to 358.
             int ang = generator.nextInt(359);
             // Cosine and sine of the angle, times 100, give a velocity of length 100 px/s. For
             // example, 90° gives (0, 100), straight down on screen.
             float fVelocityX = (float) (Math.cos(Math.toRadians(ang)) * 100);
             float fVelocityY = (float) (Math.sin(Math.toRadians(ang)) * 100);
             final PhysicsHandler physicshandler = new PhysicsHandler(pParticle);
             physicshandler.setVelocity(fVelocityX, fVelocityY);
             TogglePosNeg(fVelocityX);
             TogglePosNeg(fVelocityY);
             pParticle.registerUpdateHandler(physicshandler);
         }
     });
     particleSystem.addParticleModifier(new AlphaModifier(1f, 0f, 4.5f, 11.5f));
     getEngine().getScene().getFirstChild().attachChild(particleSystem);
     // Detach the particle system again after one second.
     getEngine().getScene().registerUpdateHandler(new TimerHandler(1f, new ITimerCallback() {
         @Override
         public void onTimePassed(final TimerHandler pTimerHandler) {
             final RunnableHandler runnableRemoveHandler = new RunnableHandler();
             getEngine().getScene().registerUpdateHandler(runnableRemoveHandler);
             runnableRemoveHandler.postRunnable(new Runnable() {
                 @Override
                 public void run() {
                     getEngine().getScene().getFirstChild().detachChild(particleSystem);
                 }
             });
         }
     }));
 }



 /**
  * Runs inside the physics step for each contact that ends, but only while the main ball is in
  * play. It first snaps the speed of ball 0, and of balls 1 and 2 once launchFlag is set. Then it
  * checks both fixtures' bodies against mBlocks and calls removeBlock for each brick found.
  */
 @Override
 public void endContact(final Contact contact) {

     if (isPlaying) {
     final Body BodyA = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(
         this.mPaddles.get(0));
     

     final Body ball = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(
         this.mBalls.get(0));
     // Applied on every ended contact, with walls and paddle included, so the speed never drifts
     // from the values adjustVelocity sets.
     ball.setLinearVelocity(adjustVelocity(ball.getLinearVelocity()));
     if(launchFlag)
     {
    	 final Body ball2 = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(
    	         this.mBalls.get(1));
    	 ball2.setLinearVelocity(adjustVelocity2(ball2.getLinearVelocity()));
    	 
    	 final Body ball3 = this.mPhysicsWorld.getPhysicsConnectorManager().findBodyByShape(
    	         this.mBalls.get(2));
    	 ball3.setLinearVelocity(adjustVelocity2(ball3.getLinearVelocity()));
     }
     
     final Body a = contact.getFixtureA().getBody();
     final Body b = contact.getFixtureB().getBody();
     
     int index = -1;
     
     // addBlock stores each brick sprite as its body's user data. The reference comparison below
     // leaves index at −1 for any body that is not a listed brick.
     if(a.getUserData() != null)
     {
         for(int i=0; i<mBlocks.size(); i++)
         {
             if(a.getUserData() == mBlocks.get(i))
             {
                 index = i;
             }
         }
         if(index != -1)
         {
             removeBlock(index);
            
         }
         
     }
     
     if(b.getUserData() != null)
     {
         // Reset so that a brick found on side A is not posted a second time for side B.
         index = -1;
         for(int i=0; i<mBlocks.size(); i++)
         {
             if(b.getUserData() == mBlocks.get(i))
             {
                 index = i;
             }
         }
         if(index != -1)
         {
             removeBlock(index);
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
  * Snaps each component by sign alone: negative becomes −10 m/s, and zero or positive becomes 12
  * m/s. E.g. (3.2, −7) becomes (12, −10), about 15.6 m/s, so after any ended contact the ball
  * moves on a diagonal. The given vector is changed in place and returned.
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
 * Same rule as adjustVelocity, used for the extra balls at indices 1 and 2.
 */
private Vector2 adjustVelocity2(Vector2 velocity) {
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
  * The 15 fuse segments in left-to-right order, filled by initLare. Index i is the i-th segment
  * from the left.
  */
 private List<Sprite> mLare;
private Sprite lareSprite;

/**
 * Codes passed to removeFuss to choose which pop-up to hide.
 */
private static final int FUSS=3;
private static final int YUPPI=2;

/**
 * Plays the hit sound when sound is on, then runs the two-frame blast for the given brick type at
 * (x, y): 2 × 100 ms, after which the sprite hides itself. Type 3 only hides FussSprite.
 * removeBlock passes 6 for both the life and cracker bricks, so those share BomBlastSprite66.
 */
private void ShowBrickAnimation(float x, float y,int brickType)
{
	long[] frameDurration = {100, 100};
	if (StaticDataD.soundFlag == false) {
        hit.play();
    } else
        hit.pause();
	
	switch(brickType)
	{
	case 1:
		BomBlastSprite11.setPosition(x,y);
		BomBlastSprite11.setVisible(true);
		BomBlastSprite11.animate(frameDurration,false,new IAnimationListener()
		{

			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite11.setVisible(false);
		}
		});
	
		break;
	case 2:
		BomBlastSprite22.setPosition(x,y);
		BomBlastSprite22.setVisible(true);
		BomBlastSprite22.animate(frameDurration,false,new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite22.setVisible(false);
				
			}
		});
		break;
	case 3:
        
        FussSprite.setVisible(false);
        
	break;
	case 4:
		BomBlastSprite44.setPosition(x,y);
		BomBlastSprite44.setVisible(true);
		BomBlastSprite44.animate(frameDurration,false,new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite44.setVisible(false);
				
			}
		});
		break;
		
	case 5:
		BomBlastSprite55.setPosition(x,y);
		BomBlastSprite55.setVisible(true);
		BomBlastSprite55.animate(frameDurration,false,new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite55.setVisible(false);
				
			}
		});
		break;
		
	case 6:
		BomBlastSprite66.setPosition(x,y);
		BomBlastSprite66.setVisible(true);
		BomBlastSprite66.animate(frameDurration,false,new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite66.setVisible(false);
				
			}
		});
		 break;
		
	case 7:
		BomBlastSprite77.setPosition(x,y);
		BomBlastSprite77.setVisible(true);
		BomBlastSprite77.animate(frameDurration,false,new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite77.setVisible(false);
				
			}
		});
		break;
		
	case 8:
		BomBlastSprite88.setPosition(x,y);
		BomBlastSprite88.setVisible(true);
		BomBlastSprite88.animate(frameDurration,false,new IAnimationListener() {
			
			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				BomBlastSprite88.setVisible(false);
				
			}
		});
		
		break;
	}

	
}

/**
 * Hides a pop-up 0.5 s later on a one-shot engine timer, chosen by type code. YUPPI also adds 6
 * points, FUSS only hides, and 5 hides SpecialCrSprite; any other code does nothing.
 */
public void removeFuss(final int spriteType) {
	float mEffectSpawnDelay = 0.5f;
	TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, false, new ITimerCallback() {
		@Override
		public void onTimePassed(final TimerHandler pTimerHandler) {
			switch(spriteType) {
			case YUPPI:
				YuppiSprite.setVisible(false);
				changeScore(6);
				break;
			case FUSS:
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
 * Posts the level teardown to the update thread. It stops the engine, empties the lists, detaches
 * sprites, unloads the listed atlases and nulls the fields, then clears handlers and touch areas
 * and restarts the engine on the emptied scene. Callers start the next activity and call finish
 * before this runs, and nothing may use the nulled fields afterwards.
 */
private void ClearResorces()
{
	runOnUpdateThread(new Runnable() {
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
	     mEngine.getTextureManager().unloadTextures(mBuildableTextureBG, mBuildableTexture, mBuildableTextureBall, mBuildableTexturePaddle, mBuildableTexturemParticle, mBuildableTexturemParticle, mFontTexture, mBuildableTexture2, mBuildableTexture3,
	    		 mBuildableTexture4, mBuildableTexture5,mBuildableTexture6,mBuildableTexture7,mBuildableTexturemExpand,mBuildableTexturemFuss,mBuildableTexturemSpecialCr,mBuildableTexturemYuppi,mBuildableTexturemSpecialCrRassiBom,mBuildableTexturemSingleBoySmall,
	    	     		mBuildableTexture8,mBuildableTextureLife,mBuildableTexturemChakri,mBuildableTexturemSingleBoyBig,mBuildableTexturemSingleChakri,
	    	     		mBuildableTexturemScorePanal,mBuildableTexturemTimer,mBuildableTexturemLare, mFontTextureLevel,mBuildableTexturemTimeLare,mBuildableTexturemYellowLare,mBuildableTexturemBomBlast,mBuildableTexturemBlast11,mBuildableTexturemBlast22,mBuildableTexturemBlast44,mBuildableTexturemBlast55,
	    	     		mBuildableTexturemBlast66,mBuildableTexturemBlast77,mBuildableTexturemBlast88  ); 
	     mBuildableTextureBG = null ;
	     mBuildableTexture = null ;
	     mBuildableTextureBall= null ;
	     mBuildableTexturePaddle= null ;
	     mBuildableTexturemParticle= null ;
	     mBuildableTexturemParticle= null ;
	     mFontTexture= null ;
	     mBuildableTexture2= null ;
	     mBuildableTexture3= null ;
		 mBuildableTexture4 = null ;
	     mBuildableTexture5 = null ;
	     mBuildableTexture6 = null ;
	     mBuildableTexture7 = null ;
	     mBuildableTexturemExpand = null ;
	     mBuildableTexturemFuss = null ;
	     mBuildableTexturemSpecialCr = null ;
	     mBuildableTexturemYuppi = null ;
	     mBuildableTexturemSpecialCrRassiBom = null ;
	     mBuildableTexturemSingleBoySmall = null ;
	     mBuildableTexture8= null ;
	     mBuildableTextureLife = null ;
	     mBuildableTexturemChakri = null ;
	     mBuildableTexturemSingleBoyBig = null ; 
	     mBuildableTexturemSingleChakri = null;  
	     mBuildableTexturemScorePanal = null;  
	     mBuildableTexturemTimer= null ;
	     mBuildableTexturemLare= null ;
	     mFontTextureLevel = null ;  
		 mBuildableTexturemTimeLare  = null ;
		 mBuildableTexturemYellowLare = null ;
		 mBuildableTexturemBomBlast= null ;
		 mBuildableTexturemBlast11= null ;
		 mBuildableTexturemBlast22= null ;
		 mBuildableTexturemBlast44= null ;
		 mBuildableTexturemBlast55= null ;
		 mBuildableTexturemBlast66= null ;
		 mBuildableTexturemBlast77= null ;
		 mBuildableTexturemBlast88= null ;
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
	     // Drops every engine and scene update handler, including the fuse clock, the effect
	     // timers and the physics world's stepping.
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
 * Back leaves the run entirely. It applies the same fresh-game resets as removeTimer, but at once,
 * then opens the menu and tears this activity down.
 */
@Override
public void onBackPressed() {
    StaticDataD.scr=0;
    LevelCompleteClass.count=1;
    LevelCompleteClass.countT=1;
    StaticDataD.level=1;
    StaticDataD.lives=5;
    Score = 0;
    startActivity(new Intent(GameLevel6.this, MenuActivity.class));
	 ClearResorces(); finish();
	
	super.onBackPressed();
}
}
