package com.nordedex.diwalicrackerbreaker;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.Entity;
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
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameLevel10 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, ContactListener {

	private TextureRegion mBGTextureRegion;

	private TextureRegion mBlock1TextureRegion;
	private TextureRegion mBlock2TextureRegion;
	private TextureRegion mBlock3TextureRegion;
	private TextureRegion mBlock4TextureRegion;
	private TextureRegion mBlock6TextureRegion;
	private TextureRegion mBlock5TextureRegion;
	private TextureRegion mBlock7TextureRegion;
	private TextureRegion mBlock8TextureRegion;

	private TiledTextureRegion BomBlastTextureRegion;
	private TiledTextureRegion Blast11TextureRegion;
	private TiledTextureRegion Blast22TextureRegion;
	private TiledTextureRegion Blast44TextureRegion;
	private TiledTextureRegion Blast55TextureRegion;
	private TiledTextureRegion Blast66TextureRegion;
	private TiledTextureRegion Blast77TextureRegion;
	private TiledTextureRegion Blast88TextureRegion;

	private TextureRegion ExpandTextureRegion;
	private TextureRegion FussTextureRegion;
	private TextureRegion YuppiTextureRegion;
	private TiledTextureRegion SpecialCrTextureRegion;
	private TiledTextureRegion SpecialCrRassiBomTextureRegion;
	private TextureRegion LifeTextureRegion;
	private TextureRegion TimeUpTextureRegion;
	private TextureRegion LostTextureRegion;
	private TextureRegion BoyBigTextureRegion;
	private TextureRegion BoySmallTextureRegion;
	private TextureRegion TimerTextureRegion;
	private TextureRegion ScorePanalTextureRegion;
	private TextureRegion TimeLareTextureRegion;
	private TextureRegion YellowLareLareTextureRegion;
	private TiledTextureRegion LareTextureRegion;
	private TextureRegion GreatTextureRegion;

	private Sprite FussSprite;
	private Sprite YuppiSprite;
	private AnimatedSprite SpecialCrSprite;
	private AnimatedSprite SpecialCrRassiBomSprite;
	private Sprite lifeSprite;
	private Sprite TimeUpSprite;
	private Sprite LostSprite;
	private Sprite TimerSprite;
	private Sprite ScorePanalSprite;
	private Font mFont;

	private List<Sprite> mPaddles;

	private List<Sprite> mBlocks;
	private List<Sprite> mLare;
	private List<AnimatedSprite> mBalls;
	private PhysicsWorld mPhysicsWorld;
	Entity base;
	Entity foreground;
	Scene scene;
	Sprite paddle;
	Sprite paddle2;
	private AnimatedSprite BomBlastSprite;
	private AnimatedSprite BomBlastSprite11;
	private AnimatedSprite BomBlastSprite22;
	private AnimatedSprite BomBlastSprite44;
	private AnimatedSprite BomBlastSprite55;
	private AnimatedSprite BomBlastSprite66;
	private AnimatedSprite BomBlastSprite77;
	private AnimatedSprite BomBlastSprite88;

	private boolean isPlaying;
	ArrayList<Integer> Randomblocks;
	
	private ChangeableText livesText;
	private ChangeableText ScoreText;
	Camera camera;
	ArrayList<Integer> block1;
	ArrayList<Integer> block2;
	ArrayList<Integer> block3;
	ArrayList<Integer> block4;
	ArrayList<Integer> block5;
	ArrayList<Integer> block6;
	ArrayList<Integer> block7;
	ArrayList<TextureRegion> blocks;
	private Sprite LareYellowSprite;
	private Sprite lareSprite;
	private Sound gameOver;
	private Sound gameSound;
	private Sprite GreatSprite;
	int cunt;
	private Sprite Bg;

	private AnimatedSprite LareSprite;
	Sprite exp;
	private ChangeableText levelText;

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
		// Indexed through Randomblocks; the repeated regions make those block types more common.
		// The list has 22 entries, indices 0 to 21.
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
		isPlaying = false;

		RandomNum rn = new RandomNum();
		// Loops until 21 distinct values are drawn, so it ends only if rn.next(0, 20) can return
		// 21 different values; the list then holds them in random order.
		while (Randomblocks.size() != 21) {
			int rand = rn.next(0, 20);
			if (!Randomblocks.contains(rand))
				Randomblocks.add(rand);

		}

		// base is attached first, so scene.getFirstChild() below returns base; walls and paddles
		// go to base and overlays go to foreground, which draws on top.
		scene = new Scene(2);

		base = new Entity();
		foreground = new Entity();
		scene.attachChild(base);
		scene.attachChild(foreground);
		scene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		scene.setOnSceneTouchListener(this);

		// Centers the sprite: x = camera width / 2 - texture width / 2, so an 800 px camera and a
		// 400 px texture give x = 200.
		Bg = new Sprite(
				(camera.getWidth() / 2.0f - this.mBGTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - this.mBGTextureRegion.getHeight() / 2),
				mBGTextureRegion);
		SpriteBackground sb = new SpriteBackground(Bg);
		scene.setBackground(sb);

		exp = new Sprite(
				(camera.getWidth() / 2.0f - ExpandTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - ExpandTextureRegion.getHeight() / 2),
				ExpandTextureRegion);
		exp.setVisible(false);

		foreground.attachChild(exp);

		FussSprite = new Sprite(
				(camera.getWidth() / 2.0f - FussTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - FussTextureRegion.getHeight() / 2),
				FussTextureRegion);
		FussSprite.setVisible(false);

		foreground.attachChild(FussSprite);

		// Subtracts the full height, so the sprite's bottom edge sits on the vertical center line.
		SpecialCrSprite = new AnimatedSprite((camera.getWidth() / 2.0f
				- SpecialCrTextureRegion.getWidth() / 2),
				(camera.getHeight() / 2.0f - SpecialCrTextureRegion.getHeight()),
				SpecialCrTextureRegion);
		SpecialCrSprite.setVisible(false);

		foreground.attachChild(SpecialCrSprite);

		// Placed from FussTextureRegion's size, so it shares FussSprite's top-left corner.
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

		// Anchored so the timer's bottom edge meets the bottom of the screen.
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

		// Every blast sprite starts at the same bottom-center spot.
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

		// Zero gravity, so balls move only by their own velocity and bounces; the false argument
		// keeps bodies from sleeping.
		this.mPhysicsWorld = new PhysicsWorld(new Vector2(0, 0), false);

		Shape bottom = new Rectangle(0, camera.getHeight() - 2,
				camera.getWidth(), 2);
		
		// The roof is as tall as the score panel, so the ball bounces off the panel's lower edge
		// rather than the screen top.
		Shape roof = new Rectangle(0, 0, camera.getWidth(),
				ScorePanalSprite.getHeight());

		// Side walls are 2 px thick and sit just outside the visible width, so the ball turns at
		// the screen edge.
		Shape left = new Rectangle(-2, 0, 2, camera.getHeight());
		Shape right = new Rectangle(camera.getWidth(), 0, 2, camera.getHeight());

		// Arguments are density 0, elasticity 0.5 and friction 0.5; density has no effect on the
		// static walls.
		FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f,
				0.5f);

		PhysicsFactory.createBoxBody(mPhysicsWorld, roof,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, left,
				BodyDef.BodyType.StaticBody, wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, right,
				BodyDef.BodyType.StaticBody, wallFixtureDef);

		scene.getFirstChild().attachChild(roof);
		scene.getFirstChild().attachChild(left);
		scene.getFirstChild().attachChild(right);

		this.scene.registerUpdateHandler(this.mPhysicsWorld);

		paddle = new Sprite(camera.getWidth() / 2, camera.getHeight() - 15
				- this.BoySmallTextureRegion.getHeight(),
				this.BoySmallTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Returning false leaves the touch unhandled, so it still reaches this activity's
				// scene touch listener.
				if (pSceneTouchEvent.isActionDown()) {

				}

				return false;

			}
		};
		// Kinematic, so the paddle moves only by velocity set in code and is never pushed by the
		// ball.
		final Body body3 = PhysicsFactory.createBoxBody(this.mPhysicsWorld,
				paddle, BodyDef.BodyType.KinematicBody, wallFixtureDef);
		// The sprite copies the body's position but not its rotation, so it stays upright.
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

		// paddle2 is bound to body3, the body shaped from the small paddle, so both sprites follow
		// one kinematic body and the collision box keeps the small sprite's size whichever sprite
		// is visible.
		this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
				paddle2, body3, true, false));
		mPaddles.add(paddle2);
		scene.getFirstChild().attachChild(paddle2);
		scene.registerTouchArea(paddle2);
		paddle2.setVisible(false);
		// Keeps delivering move and up events to the area that received the down event, even after
		// the finger leaves it.
		scene.setTouchAreaBindingEnabled(true);

		// soundFlag true means sound is muted; then the music is paused instead of played.
		if (!StaticDataD.soundFlag) {
			gameSound.play();
		} else {
			gameSound.pause();
		}

		initBall(scene);

		mPhysicsWorld.setContactListener(this);

		initLare();
		if (!StaticDataD.soundFlag) {
			gameSound.play();
		} else {
			gameSound.pause();
		}

		return scene;

	}

	private void initLare() {
		// Segments start at 2.7 texture widths from the left and are spaced 24 px apart; with a 20
		// px texture they run from x = 54 to 54 + 14 × 24 = 390.
		int posx = (int) (2.7 * TimeLareTextureRegion.getWidth());
		int posy = (int) (camera.getHeight() - TimerTextureRegion.getHeight()
				/ (1.158));
		int horSpacing = 24;
		for (int r = 0; r < 15; r++) {

			addLare(posx, posy);
			posx += horSpacing;
		}
		// cunt counts the segments still unburned and starts at 15.
		cunt = mLare.size();
		LareSprite.setPosition(
				(camera.getWidth() - (TimeLareTextureRegion.getWidth() * 2)),
				(float) (camera.getHeight() - TimerTextureRegion.getHeight()
						/ (1.158)));
		final long[] pFrameDurations = { 100, 100, 100 };
		LareSprite.animate(pFrameDurations, 0, 2, true);

		LareYellowSprite = new Sprite(
				(camera.getWidth() / 2.0f - YellowLareLareTextureRegion
						.getWidth() / 2),
				(camera.getHeight() - YellowLareLareTextureRegion.getHeight()),
				YellowLareLareTextureRegion);
		LareYellowSprite.setVisible(false);

		foreground.attachChild(LareYellowSprite);
	
	}

	private void addLare(final int posx, final int posy) {
		lareSprite = new Sprite(posx, posy, TimeLareTextureRegion);

		mLare.add(lareSprite);

		foreground.attachChild(lareSprite);

	}

	private void ShowYellow(final float posX, final float posY) {

		final float mEffectSpawnDelay = 0.5f;
		// One-shot timer, since autoReset is false; it hides the glow 0.5 s after it was shown.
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

	private void LareAnimation() {

		final float mEffectSpawnDelay = 2f;
		TimerHandler spriteTimerHandler = new TimerHandler(mEffectSpawnDelay,
				true, new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {

						// Each 2-second tick steps cunt down and then hides mLare.get(cunt), so
						// the fuse burns from the last segment to the first. Starting from 15, the
						// tick at cunt 1 hides index 0 and reaches time-up, so the whole fuse
						// lasts 15 ticks, or 30 seconds.
						if (cunt >= 0) {
							if (cunt > 0) {
								cunt--;
							}
							final Sprite b = mLare.get(cunt);
							LareYellowSprite.setVisible(true);
							// The 15 px offsets aim the glow and spark at a point 15 px inside the
							// segment's top-left corner.
							LareYellowSprite.setPosition(
									(b.getX() - TimeLareTextureRegion.getWidth() + 15.0f),
									(b.getY()
											- TimeLareTextureRegion.getHeight() / 2 + 15.0f));

							LareSprite
									.setPosition(
											(b.getX() + 15.0f - LareSprite
													.getWidth() * 0.5f),
											(b.getY() + 15.0f - LareSprite
													.getHeight() * 0.5f));
							final long[] pFrameDurations = { 100, 100, 100 };
							LareSprite.animate(pFrameDurations, 0, 2, true);

							ShowYellow(b.getX() + 15, b.getY() + 15);

							b.setVisible(false);
							
						}

						// Time-up fires in the same tick that hides segment 0, not one tick later.
						if (cunt == 0) {
							TimeUpSprite.setVisible(true);
							removeTimer();
							System.out
									.println("TTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTTT");
						}

					}

				});
		this.getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	

	private void changeLives(int life) {
		StaticDataD.lives = StaticDataD.lives + life;
		// Game over triggers only when the total lands exactly on 0.
		if (StaticDataD.lives == 0) {
			if (!StaticDataD.soundFlag) {
				gameOver.play();
			} else {
				gameOver.pause();
			}
			LostSprite.setVisible(true);
			removeTimer();

		}
		// The buffer was sized from "Lives Remaining:X", which is 17 characters; "Life:" plus 11
		// spaces is 16, so only a single-digit count fits.
		livesText.setText("Life:           " + StaticDataD.lives);

	}

	/**
	 * Lays out a grid of 60 px columns and 40 px rows from (0, 0); only cells equal to 1 get a
	 * block, so level[2][3] == 1 puts one at (180, 80). Rows may differ in length.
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

	private void createHud() {
		HUD pHUD = new HUD();

		// Create lives, level and score texts
		livesText = new ChangeableText(0, 0, this.mFont, "Lives Remaining:",
				"Lives Remaining:X".length());

		// Right-aligned by 2.5 block widths, with its top a quarter of the way down the score
		// panel.
		livesText.setPosition((float) (camera.getWidth() - 2.5 * mBlock1TextureRegion
				.getWidth()),

		ScorePanalTextureRegion.getHeight() / 4);

		pHUD.attachChild(livesText);
		levelText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:",
				"Level Remaining:X".length());

		levelText.setPosition(1, ScorePanalTextureRegion.getHeight() / 4);
		pHUD.attachChild(levelText);
		// Starts with the level label as placeholder text; its 17-character capacity limits the
		// score text that later replaces it.
		ScoreText = new ChangeableText(-1, 0, this.mFont, "Level Remaining:",
				"Level Remaining:X".length());

		ScoreText.setPosition((float) (ScorePanalTextureRegion.getWidth() / 2.7),
				ScorePanalTextureRegion.getHeight() / 8);
		pHUD.attachChild(ScoreText);

		// Add HUD to the camera
		getEngine().getCamera().setHUD(pHUD);

		// Passing 0 leaves each value unchanged and only draws the current one into the new texts.
		changeLives(0);
		changeLevel(0);
		changeScore(0);

	}

}
