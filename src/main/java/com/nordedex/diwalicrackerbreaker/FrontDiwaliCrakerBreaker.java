/*
 * Shows a portrait intro screen that plays a short scripted animation and then hands over to
 * MenuActivity. AndEngine's BaseGameActivity calls onLoadEngine, then onLoadResources, then
 * onLoadScene, so each step can use fields the one before it set: the camera, the menu Intent, the
 * sound, and every texture region. onLoadScene places a background, a bomb image, three sparkle
 * frames and sixteen blast frames, and all frames start hidden. It then starts a repeating 0.2
 * second timer that plays the sound, flashes the sparkle frames one at a time and hides the bomb.
 * That timer starts a second one, which steps through the blast frames and opens the menu when it
 * ends.
 */
package com.nordedex.diwalicrackerbreaker;

import android.content.Intent;
import android.view.Display;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Uses the AndEngine callback order to build state: engine options first, then textures and sound
 * loaded into the engine, then the scene. Nothing else drives the screen after onLoadScene returns
 * except the two timers it starts.
 */
public class FrontDiwaliCrakerBreaker extends BaseGameActivity {
	/**
	 * Logical camera size in scene units. Every sprite position below comes from these values
	 * through camera.getWidth and getHeight, not from device pixels.
	 */
	private final int CAMERA_WIDTH = 480;
	private final int CAMERA_HEIGHT = 800;
	private Camera camera;
	private EngineOptions engineOptions;
	private Scene FrontScene;
	/**
	 * Built once in onLoadEngine and launched only from the blast timer, after its last tick.
	 */
	private Intent menuActivity;
	private BitmapTextureAtlas mBitmapTextureAtlasAni1;
	/**
	 * Stays null when welcome.mid fails to load, so the first sparkle tick checks for null before
	 * playing it.
	 */
	private Sound frontSound;
	private TextureRegion TextureRegionAni1;
	private BitmapTextureAtlas mBitmapTextureAtlasAni2;
	private TextureRegion TextureRegionAni2;
	private BitmapTextureAtlas mBitmapTextureAtlasAni3;
	private TextureRegion TextureRegionAni3;
	/**
	 * Three sparkle frames that share one centre point; at most one of them is visible on any
	 * tick.
	 */
	private Sprite Ani1Sprite;
	private Sprite Ani2Sprite;
	private Sprite Ani3Sprite;
	// starts negative so the intro animation begins after a few ticks
	private int count = -10;
	private BitmapTextureAtlas mBitmapTextureAtlasBg;
	private TextureRegion BgTextureRegion;
	private Sprite BgSprite;

	/**
	 * Static bomb image at the bottom of the screen, hidden when the blast sequence starts.
	 */
	private Sprite BomSprite;

	private TextureRegion TextureRegionBom;
	private BitmapTextureAtlas mBitmapTextureAtlasBom;

	private TextureRegion TextureRegionBom1;
	private BitmapTextureAtlas mBitmapTextureAtlasBom1;
	private Sprite Bom1Sprite;

	private TextureRegion TextureRegionBom2;
	private BitmapTextureAtlas mBitmapTextureAtlasBom2;
	private Sprite Bom2Sprite;

	private TextureRegion TextureRegionBom3;
	private BitmapTextureAtlas mBitmapTextureAtlasBom3;
	private Sprite Bom3Sprite;

	private TextureRegion TextureRegionBom4;
	private BitmapTextureAtlas mBitmapTextureAtlasBom4;
	private Sprite Bom4Sprite;

	private TextureRegion TextureRegionBom5;
	private BitmapTextureAtlas mBitmapTextureAtlasBom5;
	private Sprite Bom5Sprite;

	private TextureRegion TextureRegionBom6;
	private BitmapTextureAtlas mBitmapTextureAtlasBom6;
	private Sprite Bom6Sprite;

	private TextureRegion TextureRegionBom7;
	private BitmapTextureAtlas mBitmapTextureAtlasBom7;
	private Sprite Bom7Sprite;

	private TextureRegion TextureRegionBom8;
	private BitmapTextureAtlas mBitmapTextureAtlasBom8;
	private Sprite Bom8Sprite;

	private TextureRegion TextureRegionBom9;
	private BitmapTextureAtlas mBitmapTextureAtlasBom9;
	private Sprite Bom9Sprite;
	private TextureRegion TextureRegionBom10;
	private BitmapTextureAtlas mBitmapTextureAtlasBom10;
	private Sprite Bom10Sprite;
	private TextureRegion TextureRegionBom11;
	private BitmapTextureAtlas mBitmapTextureAtlasBom11;
	private Sprite Bom11Sprite;
	private TextureRegion TextureRegionBom12;
	private BitmapTextureAtlas mBitmapTextureAtlasBom12;
	private Sprite Bom12Sprite;
	private TextureRegion TextureRegionBom13;
	private BitmapTextureAtlas mBitmapTextureAtlasBom13;
	private Sprite Bom13Sprite;
	private TextureRegion TextureRegionBom14;
	private BitmapTextureAtlas mBitmapTextureAtlasBom14;
	private Sprite Bom14Sprite;
	private TextureRegion TextureRegionBom15;
	private BitmapTextureAtlas mBitmapTextureAtlasBom15;
	private Sprite Bom15Sprite;
	private TextureRegion TextureRegionBom16;
	private BitmapTextureAtlas mBitmapTextureAtlasBom16;
	private Sprite Bom16Sprite;
	/**
	 * Centre points for the three sparkle frames, computed once in onLoadScene. The timer
	 * subtracts half of each sprite's size from them to get its top-left corner.
	 */
	private int xa1;
	private int ya1;
	private int xa2;
	private int ya2;
	private int xa3;
	private int ya3;
	/**
	 * Tick counter for the blast timer. As an int field it starts at 0, which is the first case
	 * the blast switch handles.
	 */
	private int count1;
	/**
	 * Shared centre point for all sixteen blast frames, so each frame, whatever its size, is drawn
	 * centred on the same spot.
	 */
	private int xb1;
	private int yb1;

	@Override
	public Engine onLoadEngine() {
		// Created here because the activity context is ready by this callback; reusing the same
		// Intent later avoids building it on the engine's update thread.
		menuActivity = new Intent(FrontDiwaliCrakerBreaker.this,
				MenuActivity.class);
		// The camera always covers 0..480 by 0..800 scene units, however large the physical screen
		// is.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Physical display size in pixels, used below only as an aspect ratio.
		Display myDisplay = getWindowManager().getDefaultDisplay();
		int dWidth = myDisplay.getWidth();
		int dHeight = myDisplay.getHeight();

		// The first argument asks for fullscreen. RatioResolutionPolicy uses the display's own
		// width-to-height ratio, so the surface fills the screen and the 480 by 800 camera is
		// stretched to match. On a display that isn't 3:5, the scene is scaled unevenly rather
		// than letterboxed.
		this.engineOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(dWidth,
						dHeight), camera);
		// Makes the renderer skip the vertex buffer object extension when it sends sprite
		// geometry.
		this.engineOptions.getRenderOptions()
				.disableExtensionVertexBufferObjects();
		// Sound must be enabled here, because onLoadResources asks the engine for its SoundManager
		// to create frontSound.
		this.engineOptions.setNeedsSound(true);
		this.engineOptions.setNeedsMusic(true);
		return new Engine(engineOptions);
	}

	@Override
	public void onLoadResources() {
		// A static setting: this and every later SoundFactory asset call resolves names under mfx/
		// until something changes it.
		SoundFactory.setAssetBasePath("mfx/");
		try {
			frontSound = SoundFactory.createSoundFromAsset(mEngine
					.getSoundManager(), this, "welcome.mid");
		} catch (final IOException e) {
			// A load failure is only logged and the screen still loads, with frontSound left
			// unset and silent.
			Debug.e(e);
		}
		// A 512 by 1024 atlas for the background image. Each atlas here gets exactly one image at
		// 0,0, so each size is chosen as a power of two at least as large as its image.
		this.mBitmapTextureAtlasBg = new BitmapTextureAtlas(512, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Static like the sound path; it must be set before the first createFromAsset call, or
		// front.jpg would be looked up at the asset root.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.BgTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBg, this,
						"front.jpg", 0, 0);
		// Small 16 and 32 pixel atlases for the three sparkle frames. An image larger than its
		// atlas would not fit at 0,0.
		this.mBitmapTextureAtlasAni1 = new BitmapTextureAtlas(16, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni1, this,
						"ani-1.png", 0, 0);
		this.mBitmapTextureAtlasAni2 = new BitmapTextureAtlas(16, 16,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni2, this,
						"ani-2.png", 0, 0);
		this.mBitmapTextureAtlasAni3 = new BitmapTextureAtlas(32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionAni3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasAni3, this,
						"ani-3.png", 0, 0);
		// The bomb's region size drives most positions in onLoadScene, so replacing bomb.png with
		// a different size moves the sparkle and blast anchors too.
		this.mBitmapTextureAtlasBom = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom, this, "bomb.png",
						0, 0);
		// Blast frames get their own atlases of 128 by 64, 128 by 128 or 256 by 128, so the frames
		// can differ in size. That is why the blast timer recentres each frame before showing it.
		this.mBitmapTextureAtlasBom1 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom1, this, "b-1.png",
						0, 0);

		this.mBitmapTextureAtlasBom2 = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom2, this, "b-2.png",
						0, 0);

		this.mBitmapTextureAtlasBom3 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom3, this, "b-3.png",
						0, 0);

		this.mBitmapTextureAtlasBom4 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom4, this, "b-4.png",
						0, 0);
		this.mBitmapTextureAtlasBom5 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom5, this, "b-5.png",
						0, 0);

		this.mBitmapTextureAtlasBom6 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom6, this, "b-6.png",
						0, 0);

		this.mBitmapTextureAtlasBom7 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom7, this, "b-7.png",
						0, 0);

		this.mBitmapTextureAtlasBom8 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom8, this, "b-8.png",
						0, 0);

		this.mBitmapTextureAtlasBom9 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom9 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom9, this, "b-9.png",
						0, 0);

		// Frames b-10 and b-11 get a wider 256 by 128 atlas than the other blast frames.
		this.mBitmapTextureAtlasBom10 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom10 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom10, this,
						"b-10.png", 0, 0);

		this.mBitmapTextureAtlasBom11 = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom11 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom11, this,
						"b-11.png", 0, 0);

		this.mBitmapTextureAtlasBom12 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom12 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom12, this,
						"b-12.png", 0, 0);

		this.mBitmapTextureAtlasBom13 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom13 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom13, this,
						"b-13.png", 0, 0);

		this.mBitmapTextureAtlasBom14 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom14 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom14, this,
						"b-14.png", 0, 0);
		this.mBitmapTextureAtlasBom15 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.TextureRegionBom15 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom15, this,
						"b-15.png", 0, 0);

		this.mBitmapTextureAtlasBom16 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.TextureRegionBom16 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlasBom16, this,
						"b-16.png", 0, 0);

		// Only the atlases listed here are loaded by the engine's texture manager. A new atlas
		// created above must be added to this call too, or its regions have no loaded texture.
		this.mEngine.getTextureManager().loadTextures(
				this.mBitmapTextureAtlasBg, this.mBitmapTextureAtlasAni1,
				this.mBitmapTextureAtlasAni2, this.mBitmapTextureAtlasBom,
				this.mBitmapTextureAtlasAni3, this.mBitmapTextureAtlasBom1,
				this.mBitmapTextureAtlasBom2, this.mBitmapTextureAtlasBom3,
				this.mBitmapTextureAtlasBom4, this.mBitmapTextureAtlasBom5,
				this.mBitmapTextureAtlasBom6, this.mBitmapTextureAtlasBom7,
				this.mBitmapTextureAtlasBom8, this.mBitmapTextureAtlasBom9,
				this.mBitmapTextureAtlasBom10, this.mBitmapTextureAtlasBom11,
				this.mBitmapTextureAtlasBom12, this.mBitmapTextureAtlasBom13,
				this.mBitmapTextureAtlasBom14, this.mBitmapTextureAtlasBom15,
				this.mBitmapTextureAtlasBom16);

	}

	@Override
	public Scene onLoadScene() {
		// A new scene; every sprite is attached to it in order, so later children draw over
		// earlier ones.
		this.FrontScene = new Scene();
		// A white clear colour, which shows wherever the background image doesn't cover the
		// camera.
		this.FrontScene.setBackground(new ColorBackground(1.0f, 1.0f, 1.0f));

		// Centres the background in the camera. For example, an image 470 wide gives 240 - 235 =
		// 5. The region width is an int, so with an odd width the halving truncates before the
		// cast.
		final int xbg = (int) (camera.getWidth() / 2 - this.BgTextureRegion
				.getWidth() / 2);
		final int ybg = (int) (camera.getHeight() / 2 - this.BgTextureRegion
				.getHeight() / 2);
		this.BgSprite = new Sprite(xbg, ybg, this.BgTextureRegion);

		this.FrontScene.attachChild(BgSprite);

		// Places the bomb 2.5 of its own widths from the left with its bottom edge on the camera's
		// bottom. For a 100 by 100 bomb image this gives (250, 700).
		final int xb = (int) (2.5 * this.TextureRegionBom.getWidth());
		final int yb = (int) (camera.getHeight() - this.TextureRegionBom
				.getHeight());
		this.BomSprite = new Sprite(xb, yb, this.TextureRegionBom);

		this.FrontScene.attachChild(BomSprite);

		// The sparkle centre sits 3.2 bomb widths across and 1.02 bomb heights up from the bottom.
		// For a 100 by 100 bomb that is (320, 800 - 102 = 698). All three sparkle frames get the
		// same point.
		xa1 = (int) (TextureRegionBom.getWidth() * 3.2);
		ya1 = (int) (camera.getHeight() - this.TextureRegionBom.getHeight() * 1.02);
		this.Ani1Sprite = new Sprite(xa1, ya1, this.TextureRegionAni1);
		// Placed with its top-left corner at the anchor for now; the timer repositions it to
		// centre on the anchor the first time it is shown.
		this.Ani1Sprite.setVisible(false);
		this.FrontScene.attachChild(Ani1Sprite);

		xa2 = (int) (TextureRegionBom.getWidth() * 3.2);
		ya2 = (int) (camera.getHeight() - this.TextureRegionBom.getHeight() * 1.02);

		this.Ani2Sprite = new Sprite(xa2, ya2, this.TextureRegionAni2);
		this.Ani2Sprite.setVisible(false);
		this.FrontScene.attachChild(Ani2Sprite);

		xa3 = (int) (TextureRegionBom.getWidth() * 3.2);
		ya3 = (int) (camera.getHeight() - this.TextureRegionBom.getHeight() * 1.02);
		this.Ani3Sprite = new Sprite(xa3, ya3, this.TextureRegionAni3);
		this.Ani3Sprite.setVisible(false);
		this.FrontScene.attachChild(Ani3Sprite);

		// blast frames, all shown at the same spot one after another
		xb1 = (int) (2.9 * this.TextureRegionBom.getWidth());
		// For a 100 by 100 bomb, xb1 = 290 and yb1 = (int)(800 - 55.55) = 744. The point is used
		// as a centre, so half of each blast frame hangs below it.
		yb1 = (int) (camera.getHeight() - this.TextureRegionBom.getHeight() / 1.8);
		// Each frame is attached hidden at the shared anchor. Attach order also sets draw order,
		// but the timer keeps only one frame visible at a time.
		Bom1Sprite = new Sprite(xb1, yb1, this.TextureRegionBom1);
		Bom1Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom1Sprite);
		Bom2Sprite = new Sprite(xb1, yb1, this.TextureRegionBom2);
		Bom2Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom2Sprite);
		Bom3Sprite = new Sprite(xb1, yb1, this.TextureRegionBom3);
		Bom3Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom3Sprite);
		Bom4Sprite = new Sprite(xb1, yb1, this.TextureRegionBom4);
		Bom4Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom4Sprite);
		Bom5Sprite = new Sprite(xb1, yb1, this.TextureRegionBom5);
		Bom5Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom5Sprite);
		Bom6Sprite = new Sprite(xb1, yb1, this.TextureRegionBom6);
		Bom6Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom6Sprite);
		Bom7Sprite = new Sprite(xb1, yb1, this.TextureRegionBom7);
		Bom7Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom7Sprite);
		Bom8Sprite = new Sprite(xb1, yb1, this.TextureRegionBom8);
		Bom8Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom8Sprite);
		Bom9Sprite = new Sprite(xb1, yb1, this.TextureRegionBom9);
		Bom9Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom9Sprite);
		Bom10Sprite = new Sprite(xb1, yb1, this.TextureRegionBom10);
		Bom10Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom10Sprite);
		Bom11Sprite = new Sprite(xb1, yb1, this.TextureRegionBom11);
		Bom11Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom11Sprite);
		Bom12Sprite = new Sprite(xb1, yb1, this.TextureRegionBom12);
		Bom12Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom12Sprite);
		Bom13Sprite = new Sprite(xb1, yb1, this.TextureRegionBom13);
		Bom13Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom13Sprite);

		Bom14Sprite = new Sprite(xb1 , yb1, this.TextureRegionBom14);
		Bom14Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom14Sprite);
		Bom15Sprite = new Sprite(xb1 , yb1, this.TextureRegionBom15);
		Bom15Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom15Sprite);
		Bom16Sprite = new Sprite(xb1, yb1, this.TextureRegionBom16);
		Bom16Sprite.setVisible(false);
		this.FrontScene.attachChild(Bom16Sprite);
		// The sparkle timer is registered before the scene is returned, so its elapsed time counts
		// from when the engine starts updating.
		showSparkleAnimation();

		return this.FrontScene;
	}

	/**
	 * Registers a repeating 0.2 second timer driven by the shared count field, which starts at
	 * -10. Tick k sees count = k - 11, so the sound and first sparkle appear on tick 12 (2.4 s).
	 * The second and third frames follow at 2.6 s and 2.8 s, everything hides at 3.0 s, and the
	 * blast starts at the end of tick 17 (3.4 s).
	 */
	private void showSparkleAnimation() {
		float mEffectSpawnDelay = 0.2f;

		// true makes the timer reset after each callback, so it keeps firing every 0.2 s for as
		// long as it stays registered.
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				true, new ITimerCallback() {
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Negative values, zero and values from 5 up match no case, so those ticks
						// change nothing but the counter.
						switch (count) {
						case 1:
							// The sound starts once, on the first sparkle frame, because case 1 is
							// reached only once. A sound that failed to load is left out.
							if (frontSound != null) {
								frontSound.play();
							}
							// Converts the anchor to a top-left corner. A 16 by 16 frame at anchor
							// (320, 698) goes to (312, 690).
							Ani1Sprite.setPosition(xa1
									- Ani1Sprite.getWidth() * 0.5f, ya1
									- Ani1Sprite.getHeight() * 0.5f);

							// Each sparkle case shows its own frame and hides the other two, so
							// the frames replace each other instead of stacking.
							Ani1Sprite.setVisible(true);
							Ani2Sprite.setVisible(false);
							Ani3Sprite.setVisible(false);
							break;

						case 2:
							Ani2Sprite.setPosition(xa2
									- Ani2Sprite.getWidth() * 0.5f, ya2
									- Ani2Sprite.getHeight() * 0.5f);
							Ani1Sprite.setVisible(false);
							Ani2Sprite.setVisible(true);
							Ani3Sprite.setVisible(false);
							break;

						case 3:
							Ani3Sprite.setPosition(xa3
									- Ani3Sprite.getWidth() * 0.5f, ya3
									- Ani3Sprite.getHeight() * 0.5f);
							Ani1Sprite.setVisible(false);
							Ani2Sprite.setVisible(false);
							Ani3Sprite.setVisible(true);
							break;

						// Clears all three frames. The ticks where count is 5 and 6 then pass with
						// nothing shown before the bomb is replaced.
						case 4:

							Ani1Sprite.setVisible(false);
							Ani2Sprite.setVisible(false);
							Ani3Sprite.setVisible(false);
							break;

						}
						// The counter rises after the switch, so the switch always sees the value
						// from before this tick's increment.
						count = count + 1;

						// count passes 7 only once as it keeps rising, so the blast timer is
						// registered once even though this timer keeps firing afterwards.
						if (count == 7) {
							// Hidden first so the bomb image isn't left under the blast frames.
							BomSprite.setVisible(false);
							showBlastAnimation();

						}
					}
				});
		getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	/**
	 * Registers a second repeating 0.2 second timer driven by count1. Tick j sees count1 = j - 1:
	 * ticks 1 to 16 each show blast frame j alone, tick 17 hides them all, and ticks 18 and 19 are
	 * a blank pause. The menu opens at the end of tick 19, 3.8 s after this call.
	 */
	protected void showBlastAnimation() {
		float mEffectSpawnDelay = 0.2f;

		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				true, new ITimerCallback() {
					public void onTimePassed(TimerHandler pTimerHandler) {
						// Case n shows frame n + 1, so case 0 is frame 1 and case 15 is frame 16.
						switch (count1) {
						case 0:
							// Each frame is recentred on (xb1, yb1) from its own size, so frames
							// of different sizes line up on the same centre.
							Bom1Sprite.setPosition(xb1
									- Bom1Sprite.getWidth() * 0.5f, yb1
									- Bom1Sprite.getHeight() * 0.5f);

							Bom1Sprite.setVisible(true);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);

							break;

						// Same pattern as case 0, one frame further on; the cases below repeat it
						// up to frame 16.
						case 1:
							Bom2Sprite.setPosition(xb1
									- Bom2Sprite.getWidth() * 0.5f, yb1
									- Bom2Sprite.getHeight() * 0.5f);

							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(true);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 2:
							Bom3Sprite.setPosition(xb1
									- Bom3Sprite.getWidth() * 0.5f, yb1
									- Bom3Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(true);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);

							break;
						case 3:
							Bom4Sprite.setPosition(xb1
									- Bom4Sprite.getWidth() * 0.5f, yb1
									- Bom4Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(true);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 4:
							Bom5Sprite.setPosition(xb1
									- Bom5Sprite.getWidth() * 0.5f, yb1
									- Bom5Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(true);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);

							break;

						case 5:
							Bom6Sprite.setPosition(xb1
									- Bom6Sprite.getWidth() * 0.5f, yb1
									- Bom6Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(true);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;
						case 6:
							Bom7Sprite.setPosition(xb1
									- Bom7Sprite.getWidth() * 0.5f, yb1
									- Bom7Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(true);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 7:
							Bom8Sprite.setPosition(xb1
									- Bom8Sprite.getWidth() * 0.5f, yb1
									- Bom8Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(true);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 8:
							Bom9Sprite.setPosition(xb1
									- Bom9Sprite.getWidth() * 0.5f, yb1
									- Bom9Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(true);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 9:
							// Shows frame 10, one of the two frames held in a 256-wide atlas; the
							// centring keeps it aligned with the narrower frames.
							Bom10Sprite.setPosition(xb1
									- Bom10Sprite.getWidth() * 0.5f, yb1
									- Bom10Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(true);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 10:
							Bom11Sprite.setPosition(xb1
									- Bom11Sprite.getWidth() * 0.5f, yb1
									- Bom11Sprite.getHeight() * 0.5f);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(true);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 11:
							Bom12Sprite.setPosition(xb1
									- Bom12Sprite.getWidth() * 0.5f, yb1
									- Bom12Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(true);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 12:
							Bom13Sprite.setPosition(xb1
									- Bom13Sprite.getWidth() * 0.5f, yb1
									- Bom13Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(true);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 13:
							Bom14Sprite.setPosition(xb1
									- Bom14Sprite.getWidth() * 0.5f, yb1
									- Bom14Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(true);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						case 14:
							Bom15Sprite.setPosition(xb1
									- Bom15Sprite.getWidth() * 0.5f, yb1
									- Bom15Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(true);
							Bom16Sprite.setVisible(false);
							break;

						case 15:
							Bom16Sprite.setPosition(xb1
									- Bom16Sprite.getWidth() * 0.5f, yb1
									- Bom16Sprite.getHeight() * 0.5f);
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(true);
							break;

						// Clears the last frame, leaving the background alone on screen for the
						// pause before the menu opens.
						case 16:
							Bom1Sprite.setVisible(false);
							Bom2Sprite.setVisible(false);
							Bom3Sprite.setVisible(false);
							Bom4Sprite.setVisible(false);
							Bom5Sprite.setVisible(false);
							Bom6Sprite.setVisible(false);
							Bom7Sprite.setVisible(false);
							Bom8Sprite.setVisible(false);
							Bom9Sprite.setVisible(false);
							Bom10Sprite.setVisible(false);
							Bom11Sprite.setVisible(false);
							Bom12Sprite.setVisible(false);
							Bom13Sprite.setVisible(false);
							Bom14Sprite.setVisible(false);
							Bom15Sprite.setVisible(false);
							Bom16Sprite.setVisible(false);
							break;

						}
						// Incremented after the switch, like count, so case 16 runs on the 17th
						// tick.
						count1 = count1 + 1;

						// count1 reaches 19 only once, at the end of the 19th tick, so the menu
						// opens once.
						if (count1 == 19) {
							// Started before finish so the menu is already on its way when this
							// activity closes; because of finish, Back from the menu doesn't
							// return here.
							startActivity(menuActivity);
							finish();
						}
					}

				});
		// Registered on the same engine as the sparkle timer, which stays registered, so both run
		// side by side until the activity finishes.
		getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	private void NextActivity() {
		float mEffectSpawnDelay = 1.0f;
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				false, new ITimerCallback() {
					public void onTimePassed(TimerHandler pTimerHandler) {
					}

				});
		getEngine().registerUpdateHandler(spriteTimerHandler);
	}

	@Override
	public void onLoadComplete() {

	}
}
