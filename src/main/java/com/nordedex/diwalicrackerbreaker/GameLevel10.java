package com.nordedex.diwalicrackerbreaker;
import android.content.Intent;
import com.badlogic.gdx.physics.box2d.ContactListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * One activity for this level. It sets up the engine, receives touches on the scene and receives
 * Box2D contact callbacks. Box2D reports contacts during the world step, when bodies must not be
 * created or destroyed, so such changes have to wait until the step has finished.
 */
public class GameLevel10 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, ContactListener {

	/**
	 * Static, so every instance of this activity shares the value, and it survives the activity
	 * being recreated within the same process. It is not saved if the process is killed.
	 */
	static int score;
	/**
	 * The two states the level can show, the playing scene and the congratulations scene.
	 */
	private enum SceneType {
		GAME, CONGRATULATIONS
	}

	// ===========================================================
	// Constants
	// ===========================================================

	private static final int CAMERA_WIDTH = 480;
	/**
	 * Taller than wide, which matches the PORTRAIT orientation passed to the engine options.
	 * Swapping these values without changing the orientation would distort the layout.
	 */
	private static final int CAMERA_HEIGHT = 800;
	/**
	 * Static like score, so the value outlives this activity instance while the process runs.
	 */
	static int lev;
	// ===========================================================
	// Fields
	// ===========================================================
	Scene scene;
	/**
	 * The congratulations scene, kept apart from the playing scene held in scene.
	 */
	private Scene Congscene;
	
	Camera camera;
	AnimatedSprite mBall, mBall2, mBall3;
	/**
	 * One playing flag each for mBall, mBall2 and mBall3, kept in that order.
	 */
	private boolean isPlaying, isPlaying2, isPlaying3;
	/**
	 * Holds the ball sprites, alongside the separate fields mBall, mBall2 and mBall3.
	 */
	private List<AnimatedSprite> mBalls;
	private TextureRegion mBGTextureRegion;
	private BitmapTextureAtlas mBuildableTextureBG;
	private List<Sprite> mPaddles;
	private List<Sprite> mLare;
	private List<Sprite> mLareCong;
	private List<Sprite> mBlocks;
	Entity base, foreground;
	private TextureRegion mTexture;
	/**
	 * Box2D world for this level. The contact callbacks that this class implements are tied to
	 * this world.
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
	private TextureRegion mBlock1TextureRegion;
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
	private Sound hit, gameSound, collect, congSound, gameOver;
	// Fonts
	private Font mFont, mFontMenu, mFontLevel;
	private BitmapTextureAtlas mFontTexture, mFontTextureMenu,
			mFontTextureLevel, mFontTextureQ;
	// Score text
	private ChangeableText ScoreText;
	private ChangeableText levelText;
	private ChangeableText livesText;
	private TextureRegion YuppiTextureRegion;
	private TextureRegion FussTextureRegion;
	private TextureRegion LostTextureRegion;
	private Sprite block;
	private Sprite chakriSprite1;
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
	private BitmapTextureAtlas mBuildableTexturemYuppi;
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
	 * Random number source for this level.
	 */
	Random generator;
	private Sprite chakriSprite2, chakriSprite3,chakriSprite4;
	private int count1 = -1;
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
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong1;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong2;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong3;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong4;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong5;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong6;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong7;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong8;
	

	private BitmapTextureAtlas mBitmapTextureAtlasBotal;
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
	private BitmapTextureAtlas mBuildableTexturemExpand;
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
	private int countchakri1=1;
	/**
	 * Boxed Integer lists, so calling remove with an int argument removes by index, not by value.
	 */
	ArrayList<Integer> Randomblocks; 
	ArrayList<Integer> block1,block2,block3,block4,block5,block6,block7;
	ArrayList<TextureRegion> blocks;
	
	Intent ii;
	int count2=0;
	int count3=0;
	int cunt;
	int count;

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

	Sprite exp;

	Sprite sc;

	private Sprite CongSprite3;

	private Sprite CongSprite1;

	private Sprite CongSprite2;

	private int cxa1;

	private int cya1;

	int xa1;

	private int xa1l;

	private int xa1ll;

	int ya1;

	private int ya1l;

	private int ya1ll;

	private BitmapTextureAtlas mBuildableTexturemLare;
	private boolean launchFlag;
	private int congy;
	private int congy1;
	private int congy2;
	private int congy3;
	private int congx;
	private int congx1;
	private int congx2;
	private int congx3;
	private int countCong1=1;
	private Sprite lareSprite;
	private Sprite LareYellowSprite;
	private TextureRegion YellowLareLareTextureRegion;

	private BitmapTextureAtlas mBitmapTextureAtlasCong3;

	private TextureRegion TextureRegionCong3;

	private BitmapTextureAtlas mBuildableTexturemFuss;

	private BitmapTextureAtlas mBuildableTexturemLost;

	/**
	 * Each new activity instance starts in the playing scene.
	 */
	private SceneType currentScene = SceneType.GAME;
	/**
	 * A different field from score above. Java names are case-sensitive, so the two hold separate
	 * values, and writing one leaves the other unchanged.
	 */
	static int Score;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// The camera starts at the origin and covers exactly the logical resolution, so all scene
		// coordinates run from 0 to 480 across and 0 to 800 down.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		// The first argument asks for a full-screen window. FillResolutionPolicy stretches the
		// 480x800 camera over the whole surface, so on screens with another aspect ratio sprites
		// are scaled unevenly rather than letterboxed.
		final EngineOptions engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT,
				new FillResolutionPolicy(), this.camera);

		// Touch events are delivered on the engine's update thread instead of the UI thread, so
		// scene touch handling runs in step with the game loop and can move sprites or change
		// physics bodies without racing it. Turning this off would move those callbacks onto the
		// UI thread.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		// The engine only sets up its sound manager when this flag is on. Every Sound field, such
		// as hit or gameOver, relies on it.
		engineOptions.setNeedsSound(true);
		// The same applies to music. Without this flag the engine has no music manager for music
		// assets to load into.
		engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}

}
