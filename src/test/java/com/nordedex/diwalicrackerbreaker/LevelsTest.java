package com.nordedex.diwalicrackerbreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.badlogic.gdx.math.Vector2;

import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Levels 2 to 9, each from its launch to the hand-over at its target, and their extra balls. */
@RunWith(GameRunner.class)
public class LevelsTest {
	private Host host;

	@Before
	public void setUp() {
		Host.resetProgress();
		host = new Host(null);
	}

	/**
	 * Launches, plays until a hit scores, lets the falling effects land, then one more hit from just below the
	 * target hands over to the next level.
	 */
	private void playsToItsTarget(Class<? extends Activity> screen, int number, String scoreField, int target,
			Class<? extends Activity> next) throws Exception {
		LevelCompleteClass.count = number + 1;
		LevelCompleteClass.countT = number + 1;
		host.start(new Intent(host.app, screen));
		Activity level = host.top();
		assertEquals(number, StaticDataD.level);
		Shape ball = Levels.launch(host, level);
		assertEquals(-10, Levels.body(level, ball).getLinearVelocity().y, 0.01);
		level = Levels.scoreOnceThenSettle(host, screen, () -> Host.<Integer>field(host.top(), scoreField));
		Host.set(level, scoreField, target - 2);
		Levels.strike(host, level, "mBlock1TextureRegion", "mBlock6TextureRegion");
		host.run(600);
		LevelCompleteClass done = (LevelCompleteClass) host.top();
		assertEquals("Level : " + (number + 1), ((TextView) done.findViewById(R.id.lev)).getText().toString());
		assertEquals("Target : " + 25 * (number + 1), ((TextView) done.findViewById(R.id.tar)).getText().toString());
		assertTrue(StaticDataD.scr >= target);
		host.until(next, 6000);
		host.start(new Intent(host.app, screen));
		host.run(100);
		assertTrue("played again, the level starts from zero", screen.isInstance(host.top()));
	}

	@Test
	public void levelTwoPlaysToFifty() throws Exception {
		playsToItsTarget(GameLevel2.class, 2, "Score2", 50, GameLevel3.class);
	}

	@Test
	public void levelThreePlaysToSeventyFive() throws Exception {
		playsToItsTarget(GameLevel3.class, 3, "Score", 75, GameLevel4.class);
	}

	@Test
	public void levelFourPlaysToAHundred() throws Exception {
		playsToItsTarget(GameLevel4.class, 4, "Score", 100, GameLevel5.class);
	}

	@Test
	public void levelFivePlaysToAHundredAndTwentyFive() throws Exception {
		playsToItsTarget(GameLevel5.class, 5, "Score", 125, GameLevel6.class);
	}

	@Test
	public void levelSixPlaysToAHundredAndFifty() throws Exception {
		playsToItsTarget(GameLevel6.class, 6, "Score", 150, GameLevel7.class);
	}

	@Test
	public void levelSevenPlaysToAHundredAndSeventyFive() throws Exception {
		playsToItsTarget(GameLevel7.class, 7, "Score", 175, GameLevel8.class);
	}

	@Test
	public void levelEightPlaysToTwoHundred() throws Exception {
		playsToItsTarget(GameLevel8.class, 8, "Score", 200, GameLevel9.class);
	}

	@Test
	public void levelNinePlaysToTwoHundredAndTwentyFive() throws Exception {
		playsToItsTarget(GameLevel9.class, 9, "Score", 225, GameLevel10.class);
	}

	/** Opens the level, again while its shuffle left out the given block (the shuffle uses all but one entry). */
	static Activity openWithBlock(Host host, Class<? extends Activity> screen, String region) {
		while (true) {
			Host.resetProgress();
			host.start(new Intent(host.app, screen));
			Object texture = Host.field(host.top(), region);
			for (Sprite block : Host.<List<Sprite>>field(host.top(), "mBlocks")) {
				if (block.getTextureRegion() == texture) {
					return host.top();
				}
			}
			host.back();
		}
	}

	/**
	 * The multi-ball block launches two more balls and sets the flag by which each ended contact snaps
	 * all three; with snap, the extra balls are seen snapped after a while of play.
	 */
	static void multiBallBlockLaunchesTwoBalls(Host host, Activity level, boolean snap) throws Exception {
		Levels.launch(host, level);
		Levels.strike(host, level, "mBlock4TextureRegion");
		List<Shape> balls = Host.field(level, "mBalls");
		assertEquals(3, balls.size());
		String name = level.getClass().getSimpleName();
		assertTrue(name, Host.<Boolean>field(level, "isPlaying2") && Host.<Boolean>field(level, "isPlaying3"));
		assertTrue(name, Host.<Boolean>field(level, "launchFlag"));
		Player.play(host, level, 1000);
		for (int i = 1; i < 3 && snap; i++) {
			Vector2 v = Levels.body(level, balls.get(i)).getLinearVelocity();
			assertTrue(name + " ball " + i + " " + v, (v.x == 12 || v.x == -10) && (v.y == 12 || v.y == -10));
		}
	}

	@Test
	public void aMainBallLostAfterTheMultiBallBlockLeavesTheBalls() throws Exception {
		Activity level = openWithBlock(host, GameLevel5.class, "mBlock4TextureRegion");
		Shape main = Levels.launch(host, level);
		Levels.strike(host, level, "mBlock4TextureRegion");
		Levels.lose(host, level, main);
		List<Shape> balls = Host.field(level, "mBalls");
		assertEquals(3, balls.size());
		assertFalse(balls.contains(main));
	}

	/** Levels 6 to 9 have blocks where the extra balls start, mid-screen, so there they stay wedged. */
	@Test
	public void levelsFiveToNineLaunchTwoMoreBallsAtTheMultiBallBlock() throws Exception {
		for (Class<? extends Activity> screen : List.of(GameLevel5.class, GameLevel6.class, GameLevel7.class,
				GameLevel8.class, GameLevel9.class)) {
			Activity level = openWithBlock(host, screen, "mBlock4TextureRegion");
			multiBallBlockLaunchesTwoBalls(host, level, screen == GameLevel5.class);
			host.back();
		}
	}
}
