/*
 * Plays level 10 through Host and reads or sets the level's private fields by reflection, after
 * resetting the process-wide static progress that outlives each test. The win test sets the
 * level's own Score just under the line and strikes once more. It then follows the congratulations
 * scene through its effects to the menu. The other tests check that 250 alone does not win and
 * that the multi-ball block works here.
 */
package com.nordedex.diwalicrackerbreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Method;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Level 10 played to its win, the congratulations scene, and the level's own rules. */
@RunWith(GameRunner.class)
public class GameLevel10Test {
	private Host host;

	@Before
	public void setUp() {
		Host.resetProgress();
		host = new Host(null);
	}

	/** Launches, plays until a hit scores, lets the effects land, and sets the score; returns the level. */
	private GameLevel10 playToScore(int score) {
		host.start(new Intent(host.app, GameLevel10.class));
		Levels.launch(host, host.top());
		// The supplier reads Score from whatever screen is on top at each call, since the screen
		// on top can change while play runs.
		Activity level = Levels.scoreOnceThenSettle(host, GameLevel10.class, () -> Host.<Integer>field(host.top(), "Score"));
		Host.set(level, "Score", score);
		return (GameLevel10) level;
	}

	@Test
	public void pastTwoHundredAndFiftyTheCongratulationsPlayThenTheMenu() throws Exception {
		StaticDataD.scr = 200;
		LevelCompleteClass.count = 11;
		// 249 plus the 2 a first-kind block adds (248 becomes 250 in the next test) gives 251,
		// past 250.
		GameLevel10 level = playToScore(249);
		assertEquals(10, StaticDataD.level);
		Levels.strike(host, level, "mBlock1TextureRegion", "mBlock6TextureRegion");
		host.run(600);
		Scene congratulations = Host.field(level, "Congscene");
		assertSame(congratulations, level.getEngine().getScene());
		// The presets of 200 and 11 above make the win's reset to 0 and 1 visible here.
		assertEquals(0, StaticDataD.scr);
		assertEquals(1, LevelCompleteClass.count);
		// A score that lands after the win, as a pending effect's does, leaves the congratulations as they are.
		Method score = GameLevel10.class.getDeclaredMethod("changeScore", int.class);
		score.setAccessible(true);
		score.invoke(level, 6);
		Sprite rocket = Host.field(level, "rocket2Sprite1");
		float start = rocket.getY();
		host.run(500);
		// Y grows downward on the camera, so a smaller Y means the rocket is rising.
		assertTrue(rocket.isVisible() && rocket.getY() < start);
		assertTrue(Levels.seen(host, level, "chakriSprite4", 1000));
		assertTrue(Levels.seen(host, level, "BlastAniSprite7", 2000));
		assertTrue(Levels.seen(host, level, "LastBlastAniSprite3", 1500));
		assertSame(congratulations, level.getEngine().getScene());
		host.run(1500);
		assertTrue(host.top() instanceof MenuActivity);
	}

	@Test
	public void twoHundredAndFiftyStaysInPlay() throws Exception {
		GameLevel10 level = (GameLevel10) LevelsTest.openWithBlock(host, GameLevel10.class, "mBlock1TextureRegion");
		Host.set(level, "Score", 248);
		Levels.strike(host, level, "mBlock1TextureRegion");
		// 248 plus 2 lands exactly on 250, which must not yet bring the congratulations.
		assertEquals(250, (int) Host.<Integer>field(level, "Score"));
		assertFalse(level.getEngine().getScene() == Host.field(level, "Congscene"));
	}

	@Test
	public void theMultiBallBlockLaunchesTwoMoreBalls() throws Exception {
		Activity level = LevelsTest.openWithBlock(host, GameLevel10.class, "mBlock4TextureRegion");
		// False skips the velocity-snap check of the extra balls for this level.
		LevelsTest.multiBallBlockLaunchesTwoBalls(host, level, false);
	}
}
