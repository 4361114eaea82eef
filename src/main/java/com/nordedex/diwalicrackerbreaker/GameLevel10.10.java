package com.nordedex.diwalicrackerbreaker;

import android.content.Intent;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Level 10 screen. It receives scene touches and Box2D contact callbacks, and owns every texture
 * atlas and sprite it frees on exit.
 */
public class GameLevel10 extends BaseGameActivity implements Scene.IOnSceneTouchListener,
		ContactListener {

	AnimatedSprite mBall;
	private List<Sprite> mBlocks;
	private List<Sprite> mPaddles;

	/** Textures / Sprite **/
	private BitmapTextureAtlas mBuildableTextureBG;
	private Sprite Bg;
	private BitmapTextureAtlas mBuildableTexture;
	private BitmapTextureAtlas mBuildableTextureBall;
	private BitmapTextureAtlas mBuildableTexturePaddle;
	private BitmapTextureAtlas mBuildableTexturemParticle;
	private BitmapTextureAtlas mBuildableTexture2;
	private BitmapTextureAtlas mBuildableTexture3;
	private BitmapTextureAtlas mBuildableTexture4;
	private BitmapTextureAtlas mBuildableTexture5;
	private BitmapTextureAtlas mBuildableTexture6;
	private BitmapTextureAtlas mBuildableTexture7;
	private BitmapTextureAtlas mBuildableTexture8;
	Sprite paddle, paddle2;

	/** Power Ups **/
	private BitmapTextureAtlas mBuildableTexturemExpand;
	private BitmapTextureAtlas mBuildableTexturemFuss;
	private BitmapTextureAtlas mBuildableTexturemSpecialCr;
	private BitmapTextureAtlas mBuildableTexturemYuppi;
	private BitmapTextureAtlas mBuildableTexturemSpecialCrRassiBom;
	private BitmapTextureAtlas mBuildableTexturemSingleBoySmall;
	private BitmapTextureAtlas mBuildableTextureLife;
	private BitmapTextureAtlas mBuildableTexturemChakri;
	private BitmapTextureAtlas mBuildableTexturemSingleBoyBig;
	private BitmapTextureAtlas mBuildableTexturemSingleChakri;
	private BitmapTextureAtlas mBuildableTexturemScorePanal;
	private BitmapTextureAtlas mBuildableTexturemTimer;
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

	Sprite exp;
	private Sprite FussSprite;
	private Sprite YuppiSprite;
	private Sprite lifeSprite;
	private Sprite TimerSprite;
	private Sprite ScorePanalSprite;

	private AnimatedSprite SpecialCrSprite;
	private AnimatedSprite SpecialCrRassiBomSprite;
	private Sprite LareYellowSprite;
	private AnimatedSprite LareSprite;
	private AnimatedSprite BomBlastSprite;
	private AnimatedSprite BomBlastSprite11;
	private AnimatedSprite BomBlastSprite22;
	private AnimatedSprite BomBlastSprite44;
	private AnimatedSprite BomBlastSprite55;
	private AnimatedSprite BomBlastSprite66;
	private AnimatedSprite BomBlastSprite77;
	private AnimatedSprite BomBlastSprite88;
	private Sprite lareSprite;

	/** Blocks **/
	private Sprite block;
	private BitmapTextureAtlas mFontTexture;
	private BitmapTextureAtlas mFontTextureLevel;
	ArrayList<TextureRegion> blocks;
	private Sound hit;

	Scene scene;

	ArrayList<Integer> Randomblocks;
	Sprite sc;

	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================
	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	private enum SceneType {
		GAME, CONGRATULATIONS;
	};

	/**
	 * Releases level state before leaving. Randomblocks, mBlocks, mPaddles and blocks must already
	 * be non-null, or the first clear() throws before any cleanup is posted.
	 */
	private void ClearResorces() {

		Randomblocks.clear();
		mBlocks.clear();
		mPaddles.clear();
		mBlocks.clear();
		blocks.clear();

		// Detaching, unloading and nulling run inside runOnUpdateThread so they happen on the
		// engine's update thread between frames, never while that thread is updating the same
		// sprites. The list clears above run at once on the calling thread, so the actual release
		// happens later, possibly after finish() has returned.
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				/** Engine Stop **/
				mEngine.stop();
				/** Detach Scene **/
				scene.detachChild(Bg);

				scene.detachChild(exp);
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
				scene.detachChild(sc);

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
				// After every child is detached, the scene itself is removed from its parent.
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
				// Once the atlases are unloaded from the texture manager, the fields are dropped
				// so the level's atlases and sprites stop being referenced from this activity.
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

				exp = null;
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
				sc = null;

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

				// The engine is restarted and given the emptied scene, so it resumes with no level
				// sprites or loaded textures attached.
				mEngine.start();

				mEngine.setScene(scene);
			}
		});

	}

	@Override
	public final void onPause() {
		super.onPause();
		// hit may not have been assigned yet, so it is only touched when non-null.
		if (this.hit != null) {
			this.hit.pause();
		}
	}

	/**
	 * The hit sound plays only when StaticDataD.soundFlag is false; when it is true the sound is
	 * paused, so a muted setting stays silent after returning to the game.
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

		StaticDataD.scr = 0;
		LevelCompleteClass.count = 1;
		LevelCompleteClass.countT = 1;

		StaticDataD.level = 1;
		StaticDataD.lives = 5;
		
		// The menu is started before this activity finishes so it is already queued to come to the
		// front when this screen closes.
		Intent iii = new Intent(GameLevel10.this, MenuActivity.class);
		startActivity(iii);

		ClearResorces();
		finish();

		super.onBackPressed();

	}

}
