/*
 * Tests level 1 through Host, which starts screens, runs the main Looper in 16 ms steps and
 * delivers touches. Levels and Player launch the ball, lose it and strike blocks by queuing
 * removals as contacts do. One test walks from the level screen through play to the level 2
 * screen. The others each pin one rule: paddle touch, block effects, bomb, velocity snapping, lost
 * ball, batched removals, last life, fuse timeout, a single menu start and back.
 */
package com.nordedex.diwalicrackerbreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Level 1 from the level screen to level 2, and the rules it rests on. */
@RunWith(GameRunner.class)
public class GameTest {
	private Host host;

	@Before
	public void setUp() {
		Host.resetProgress();
		host = new Host(null);
	}

	private Game open() {
		host.start(new Intent(host.app, Game.class));
		return (Game) host.top();
	}

	@Test
	public void levelOnePlaysFromTheLevelScreenToLevelTwo() throws Exception {
		StaticDataD.menuFlag = true;
		host.start(new Intent(host.app, LevelCompleteClass.class));
		Game game = host.until(Game.class, 6000);
		// Level 1 starts with 20 blocks; the six struck in the effects test leave 14.
		assertEquals(20, Host.<List<?>>field(game, "mBlocks").size());
		List<String> hud = new ArrayList<>();
		Host.texts(game.getEngine().getCamera().getHUD(), hud);
		assertEquals("[Life:           5, Level: 1, Score: 0]", hud.toString());
		Shape ball = Levels.launch(host, game);
		// The launched ball heads up the screen at -10, negative Y being upward.
		assertEquals(-10, Levels.body(game, ball).getLinearVelocity().y, 0.01);
		Levels.scoreOnceThenSettle(host, Game.class, () -> StaticDataD.scr);
		// 24 plus the 2 of a first-kind block, or the 6 of a sixth-kind one, passes the target of
		// 25.
		StaticDataD.scr = 24;
		Levels.strike(host, host.top(), "mBlock1TextureRegion", "mBlock6TextureRegion");
		host.run(600);
		LevelCompleteClass level = (LevelCompleteClass) host.top();
		assertTrue(StaticDataD.scr > 25);
		assertEquals("Level : 2", ((TextView) level.findViewById(R.id.lev)).getText().toString());
		// The next target is 25 times the level number: 50 for level 2.
		assertEquals("Target : 50", ((TextView) level.findViewById(R.id.tar)).getText().toString());
		host.until(GameLevel2.class, 6000);
	}

	@Test
	public void theTouchMovesThePaddleAndTheWaitingBall() {
		Game game = open();
		host.touch(android.view.MotionEvent.ACTION_DOWN, 100, 600).run(50);
		Sprite paddle = Host.field(game, "paddle");
		// The paddle's centre follows the touch's X to within one unit, and the ball waiting on it
		// moves along.
		assertEquals(100, paddle.getX() + paddle.getWidth() / 2, 1);
		Shape ball = Levels.ball(game);
		assertEquals(100, ball.getX() + ball.getWidth() / 2, 1);
	}

	@Test
	public void eachBlockKindHasItsEffect() throws Exception {
		Game game = open();
		Levels.strike(host, game, "mBlock1TextureRegion");
		assertEquals(2, StaticDataD.scr);
		Levels.strike(host, game, "mBlock6TextureRegion");
		assertTrue(Host.<Sprite>field(game, "YuppiSprite").isVisible());
		host.run(600);
		// The sixth kind shows YuppiSprite at once, but its 6 points land later: 2 becomes 8 after
		// 600 ms.
		assertEquals(8, StaticDataD.scr);
		Sprite cracker = Host.field(game, "SpecialCrSprite");
		Levels.strike(host, game, "mBlock5TextureRegion");
		assertTrue(cracker.isVisible());
		host.run(2100);
		assertFalse(cracker.isVisible());
		// The special cracker hides within 2100 ms and adds 4, so 8 becomes 12.
		assertEquals(12, StaticDataD.scr);
		Levels.strike(host, game, "mBlock8TextureRegion");
		assertEquals(6, StaticDataD.lives);
		Levels.strike(host, game, "mBlock2TextureRegion");
		host.run(2100);
		assertTrue(Host.<Sprite>field(game, "paddle2").isVisible());
		assertFalse(Host.<Sprite>field(game, "paddle").isVisible());
		Levels.strike(host, game, "mBlock7TextureRegion");
		host.run(2100);
		assertTrue(Host.<Sprite>field(game, "paddle").isVisible());
		assertFalse(Host.<Sprite>field(game, "paddle2").isVisible());
		assertEquals(14, Host.<List<?>>field(game, "mBlocks").size());
	}

	@Test
	public void theBombCostsALifeAndRestartsTheLevelAfterItsBlast() throws Exception {
		Game game = open();
		Levels.launch(host, game);
		Levels.strike(host, game, "mBlock3TextureRegion");
		assertEquals(4, StaticDataD.lives);
		host.run(1000);
		// The bomb's blast holds the level for at least a second before a new Game replaces it
		// within 400 ms more.
		assertTrue(host.top() == game);
		host.run(400);
		assertNotSame(game, host.top());
		assertTrue(host.top() instanceof Game);
		assertTrue(StaticDataD.fussFlag);
	}

	@Test
	public void eachEndedContactSnapsTheBallVelocity() throws Exception {
		Method adjust = Game.class.getDeclaredMethod("adjustVelocity", Vector2.class);
		adjust.setAccessible(true);
		Game game = open();
		// In both samples a negative component becomes -10 and a zero or positive one 12: (3.2,
		// -0.5) gives (12, -10) and (-7, 0) gives (-10, 12).
		assertEquals(new Vector2(12, -10), adjust.invoke(game, new Vector2(3.2f, -0.5f)));
		assertEquals(new Vector2(-10, 12), adjust.invoke(game, new Vector2(-7, 0)));
	}

	@Test
	public void aLostBallCostsALifeAndAnotherWaitsOnThePaddle() {
		Game game = open();
		Shape ball = Levels.launch(host, game);
		Levels.lose(host, game, ball);
		assertEquals(4, StaticDataD.lives);
		assertNotSame(ball, Levels.ball(game));
		assertTrue(Host.<Sprite>field(game, "singleChakriSprite").isVisible());
		assertFalse(Host.<Boolean>field(game, "isPlaying"));
		// The lost ball leaves mBalls, which then holds only the new waiting one.
		assertEquals(List.of(Levels.ball(game)), Host.field(game, "mBalls"));
	}

	@Test
	public void twoBlocksEndingContactInOneStepAreBothRemovedWithTheirBodies() throws Exception {
		Game game = open();
		List<Sprite> blocks = Host.field(game, "mBlocks");
		Sprite first = blocks.get(0);
		Sprite sixth = blocks.get(5);
		Levels.removeBlock(game, 0);
		Levels.removeBlock(game, 5);
		// Index 5 is queued twice in one step, yet only one more block goes: 20 less 2 leaves 18.
		Levels.removeBlock(game, 5);
		host.run(Host.STEP * 2);
		assertEquals(18, blocks.size());
		assertFalse(blocks.contains(first) || blocks.contains(sixth));
		// The removed block's physics connector is gone too, not only its sprite.
		assertNull(Host.<PhysicsWorld>field(game, "mPhysicsWorld").getPhysicsConnectorManager().findPhysicsConnectorByShape(sixth));
	}

	@Test
	public void theLastLifeLostShowsLostThenTheMenuWithProgressReset() {
		StaticDataD.lives = 1;
		StaticDataD.scr = 10;
		Game game = open();
		Levels.lose(host, game, Levels.launch(host, game));
		assertTrue(Host.<Sprite>field(game, "LostSprite").isVisible());
		host.run(2100);
		assertTrue(host.top() instanceof MenuActivity);
		// Losing the last life resets progress for a fresh game: lives back to 5, score to 0.
		assertEquals(5, StaticDataD.lives);
		assertEquals(0, StaticDataD.scr);
	}

	@Test
	public void theFuseBurnsOutAfterThirtySecondsThenTheMenu() {
		Game game = open();
		Levels.lose(host, game, Levels.launch(host, game));
		Levels.lose(host, game, Levels.launch(host, game));
		// 28.3 s after the two losses the time-up sprite is still hidden; by 30.3 s it shows, and
		// 2.1 s later the menu opens with the level counter back at 1.
		host.run(28300);
		assertFalse(Host.<Sprite>field(game, "TimeUpSprite").isVisible());
		host.run(2000);
		assertTrue(Host.<Sprite>field(game, "TimeUpSprite").isVisible());
		host.run(2100);
		assertTrue(host.top() instanceof MenuActivity);
		assertEquals(1, LevelCompleteClass.count);
	}

	/** Until the system ends the finished level, its engine runs on and a finger may still touch it. */
	@Test
	public void theLostRoundOpensTheMenuOnceWhileTheFinishedLevelStillRuns() {
		StaticDataD.lives = 1;
		Game game = open();
		Levels.lose(host, game, Levels.launch(host, game));
		host.press(MotionEvent.ACTION_DOWN, 100, 600);
		// idle runs the Looper without pump, so the finished Game stays on the stack and still
		// takes touches, as before the system destroys it.
		List<String> asked = host.idle(2100);
		assertTrue(game.isFinishing());
		host.press(MotionEvent.ACTION_MOVE, 120, 600);
		host.press(MotionEvent.ACTION_UP, 120, 600);
		asked.addAll(host.idle(6000));
		// Across both waits, and despite the touches after finishing, the app asked for the menu
		// exactly once.
		assertEquals(List.of(MenuActivity.class.getName()), asked);
	}

	@Test
	public void backResetsProgressAndReturnsToTheMenu() {
		StaticDataD.scr = 12;
		LevelCompleteClass.count = 2;
		open();
		host.back();
		assertTrue(host.top() instanceof MenuActivity);
		assertEquals(0, StaticDataD.scr);
		// Back resets the score to 0 and the level counter to 1 from the presets of 12 and 2.
		assertEquals(1, LevelCompleteClass.count);
	}
}
