package com.nordedex.diwalicrackerbreaker;

import android.content.Intent;
import com.badlogic.gdx.physics.box2d.ContactListener;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * A single level activity that also takes scene touches and Box2D contacts. Once the score passes
 * 250, it switches to a congratulation scene inside the same engine.
 */
public class GameLevel10 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, ContactListener {

	private ChangeableText ScoreText;
	/**
	 * This field is static, so the score is shared by every instance of this activity. It survives
	 * finish() until code resets it or the process ends.
	 */
	static int Score;
	private Scene Congscene;

	private TiledTextureRegion AnarAniTextureRegion;
	private TextureRegion BgTextureRegion1;
	private TextureRegion TextureRegionAnar;
	private TextureRegion TextureRegionAni1;
	private TextureRegion TextureRegionAni10;
	private TextureRegion TextureRegionAni11;
	private TextureRegion TextureRegionAni12;
	private TextureRegion TextureRegionAni13;
	private TextureRegion TextureRegionAni14;
	private TextureRegion TextureRegionAni2;
	private TextureRegion TextureRegionAni3;
	private TextureRegion TextureRegionAni4;
	private TextureRegion TextureRegionAni5;
	private TextureRegion TextureRegionAni6;
	private TextureRegion TextureRegionAni7;
	private TextureRegion TextureRegionAni8;
	private TextureRegion TextureRegionAni9;
	private TextureRegion TextureRegionBotal;
	private TextureRegion TextureRegionBoy;
	private TextureRegion TextureRegionChakriCong1;
	private TextureRegion TextureRegionChakriCong2;
	private TextureRegion TextureRegionChakriCong3;
	private TextureRegion TextureRegionChakriCong4;
	private TextureRegion TextureRegionChakriCong5;
	private TextureRegion TextureRegionChakriCong6;
	private TextureRegion TextureRegionChakriCong7;
	private TextureRegion TextureRegionChakriCong8;
	private TextureRegion TextureRegionCong1;
	private TextureRegion TextureRegionCong2;
	private TextureRegion TextureRegionCong3;
	private TextureRegion TextureRegionLastAni1;
	private TextureRegion TextureRegionLastAni2;
	private TextureRegion TextureRegionLastAni3;
	private TextureRegion TextureRegionLastAni4;
	private TextureRegion TextureRegionLastAni5;
	private TextureRegion TextureRegionLastAni6;
	private TextureRegion TextureRegionRocket1;
	private TextureRegion TextureRegionRocket2;
	int count;
	private BitmapTextureAtlas mBitmapTextureAtlasAnar;
	private BitmapTextureAtlas mBitmapTextureAtlasAni1;
	private BitmapTextureAtlas mBitmapTextureAtlasAni10;
	private BitmapTextureAtlas mBitmapTextureAtlasAni11;
	private BitmapTextureAtlas mBitmapTextureAtlasAni12;
	private BitmapTextureAtlas mBitmapTextureAtlasAni13;
	private BitmapTextureAtlas mBitmapTextureAtlasAni14;
	private BitmapTextureAtlas mBitmapTextureAtlasAni2;
	private BitmapTextureAtlas mBitmapTextureAtlasAni3;
	private BitmapTextureAtlas mBitmapTextureAtlasAni4;
	private BitmapTextureAtlas mBitmapTextureAtlasAni5;
	private BitmapTextureAtlas mBitmapTextureAtlasAni6;
	private BitmapTextureAtlas mBitmapTextureAtlasAni7;
	private BitmapTextureAtlas mBitmapTextureAtlasAni8;
	private BitmapTextureAtlas mBitmapTextureAtlasAni9;
	private BitmapTextureAtlas mBitmapTextureAtlasBom;
	private BitmapTextureAtlas mBitmapTextureAtlasBotal;
	private BitmapTextureAtlas mBitmapTextureAtlasBoy;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong1;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong2;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong3;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong4;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong5;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong6;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong7;
	private BitmapTextureAtlas mBitmapTextureAtlasChakriCong8;
	private BitmapTextureAtlas mBitmapTextureAtlasCong1;
	private BitmapTextureAtlas mBitmapTextureAtlasCong2;
	private BitmapTextureAtlas mBitmapTextureAtlasCong3;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni1;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni2;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni3;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni4;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni5;
	private BitmapTextureAtlas mBitmapTextureAtlasLastAni6;
	private BitmapTextureAtlas mBitmapTextureAtlasRocket1;

	// Resets the game state and returns to the menu after a delay
	protected void removeTimer() {

		float mEffectSpawnDelay = 2.0f;

		TimerHandler spriteTimerHandler;
		// The true flag makes the timer reset after each firing, so the callback comes back every
		// 2 seconds for as long as the handler stays registered.
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {

						// Shared game state goes back to its start values: score 0, count and
						// countT 1, level 1 and 5 lives.
						StaticDataD.scr = 0;
						LevelCompleteClass.count = 1;
						LevelCompleteClass.countT = 1;
						StaticDataD.level = 1;
						StaticDataD.lives = 5;
						
						// The menu is started before this activity finishes, so it is already on
						// its way when this one goes away.
						startActivity(new Intent(GameLevel10.this,
								MenuActivity.class));
						
						ClearResorces();
						
						// finish() comes last, after the menu is started and resources are
						// cleared.
						GameLevel10.this.finish();

					}
				});

		// Nothing happens until this handler is registered. The first callback fires 2 seconds
		// after this call.
		this.getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	/**
	 * Adds points and refreshes the on-screen text. A negative amount lowers the score.
	 */
	private void changeScore(int addscore) {
		Score += addscore;
		ScoreText.setText("Score: " + Score);
		// The check is strictly greater than 250, so a total of exactly 250 stays in play and 251
		// ends the level. Score is static, so points from earlier instances of this class count
		// toward it.
		if (Score > 250) {
			System.out.println("10101010101001010101101010100101010101010101010101001010");
				// scr receives the total here and is set back to 0 a few lines below, so after
				// this branch scr is 0 and only Level1Flag keeps a trace of the finished run.
				StaticDataD.scr += Score;
				StaticDataD.Level1Flag = true;
				
				// These resets match the ones in removeTimer, so the next game starts at level 1
				// with 5 lives whichever path ends this one.
				StaticDataD.scr = 0;
				LevelCompleteClass.count = 1;
				LevelCompleteClass.countT = 1;
				StaticDataD.level = 1;
				StaticDataD.lives = 5;
				// The engine stop, the loading and the scene swap are posted to the engine's
				// update thread rather than run on the caller's thread.
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						mEngine.stop();
						// Textures and the sound are loaded first, so their regions are already
						// set when loadScenesforCong runs.
						loadResourcesforCong();
						loadScenesforCong();
						mEngine.start();
						// The scene is set only after the engine is started again, and
						// currentScene is then updated to match it.
						mEngine.setScene(Congscene);
						currentScene = SceneType.CONGRATULATIONS;

						// ClearResorces runs last, after the congratulation scene is already
						// active.
						ClearResorces();

					}
				});
		}
	}

	protected void loadResourcesforCong() {
		// -------------------For Loading Sound---------------------
		SoundFactory.setAssetBasePath("mfx/");
		// The base path set just above is put in front of the file name, so the sound is read from
		// mfx/over.mid.
		try {
			congSound = SoundFactory.createSoundFromAsset(mEngine
					.getSoundManager(), this, "over.mid");
			// Looping is on, so the sound repeats until something stops it.
			congSound.setLooping(true);

		} catch (final IOException e) {
			// A failed load is only logged. congSound then keeps the value it held before, which
			// is null on the first call.
			Debug.e(e);
		}
		// ---------------------------------------------------------

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each atlas below holds a single image placed at 0,0, so each image must fit inside its
		// atlas. For example, bg.png must fit within 512 by 1024. All sizes are powers of two.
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

		// ani.png is cut into 3 columns and 1 row, so each frame is a third of the image width. A
		// 255-pixel-wide image gives 85-pixel frames.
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

		// Every atlas created above that should be drawn must also be listed here, or its region
		// has no texture to draw from.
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
	 * Only loadResourcesforCong sets this field. It is null until that method runs and stays null
	 * if the asset fails to load.
	 */
	private Sound congSound;

	/**
	 * The scene type shown.
	 */
	private SceneType currentScene = SceneType.GAME;

	/**
	 * All existing scene types.
	 */
	private enum SceneType {
		/**
		 * GAME is the start value of currentScene, and changeScore moves it to CONGRATULATIONS.
		 */
		GAME, CONGRATULATIONS;
	}

}
