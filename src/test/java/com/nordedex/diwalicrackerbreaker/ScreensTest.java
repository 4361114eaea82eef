/*
 * Walks the app's non-level screens through Host. The start-up ad, splash and intro lead in turn
 * to the menu, and each menu row is picked by a tap at its height. Back from the menu shows the
 * end ad, and the level screen shows the next level's number and target before starting that
 * level. Timed steps are checked from both sides: the screen is still there just before its delay
 * and replaced just after.
 */
package com.nordedex.diwalicrackerbreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evsalin.sdk.lib.and.EvsalinAdStart;
import com.evsalin.sdk.lib.and.EvsalinView;

import java.lang.reflect.Field;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** From the launcher through the ad, splash and intro to the menu, its rows, exit and the level screen. */
@RunWith(GameRunner.class)
public class ScreensTest {
	private Host host;

	@Before
	public void setUp() {
		Host.resetProgress();
		host = new Host(null);
	}

	private <T> T open(Class<T> screen) {
		host.start(new Intent(host.app, screen));
		return screen.cast(host.top());
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void launchShowsTheAdThenStartsTheSplash() {
		// Launching opens the ad screen, which holds its ad view.
		EvsalinAdStart ad = (EvsalinAdStart) host.launch().top();
		assertTrue(Host.<Object>field(ad, "mEvsalinView") instanceof EvsalinView);
		host.run(15000);
		assertTrue(host.top() instanceof EvsalinAdStart);
		// The ad stays through 15 s and hands over to the splash by 16.5 s.
		host.run(1500);
		assertTrue(host.top() instanceof SplashCrakerBreaker);
	}

	@Test
	public void splashOpensTheIntroAfterTwoSecondsAndFinishes() {
		SplashCrakerBreaker splash = open(SplashCrakerBreaker.class);
		host.until(FrontDiwaliCrakerBreaker.class, 4000);
		assertTrue(splash.isFinishing());
		// The finished splash is ended, so only the intro remains on the stack.
		assertEquals(1, host.stack.size());
	}

	@Test
	public void leavingTheSplashEarlyOpensNothing() throws InterruptedException {
		open(SplashCrakerBreaker.class);
		host.back();
		// Real time passes as well as the Looper's clock, beyond the splash's two seconds, so a
		// late opening would show on the stack.
		Thread.sleep(2500);
		host.run(100);
		assertTrue(host.stack.isEmpty());
	}

	@Test
	public void aMissingIntroSoundLeavesTheIntroSilent() {
		FrontDiwaliCrakerBreaker intro = open(FrontDiwaliCrakerBreaker.class);
		Host.set(intro, "frontSound", null);
		// With its sound cleared, the intro still runs its sparkle animation.
		assertTrue(Levels.seen(host, intro, "Ani1Sprite", 3000));
	}

	@Test
	public void introPlaysSparklesThenTheBlastThenOpensTheMenu() {
		FrontDiwaliCrakerBreaker intro = open(FrontDiwaliCrakerBreaker.class);
		assertTrue(Levels.seen(host, intro, "Ani1Sprite", 3000));
		assertTrue(Levels.seen(host, intro, "Bom16Sprite", 4000));
		assertFalse(Host.<Sprite>field(intro, "BomSprite").isVisible());
		assertTrue(host.top() instanceof FrontDiwaliCrakerBreaker);
		// The menu opens within 600 ms of the blast, and the intro finishes.
		host.run(600);
		assertTrue(host.top() instanceof MenuActivity);
		assertTrue(intro.isFinishing());
	}

	@Test
	public void startRowPlaysTheBlastThenShowsLevelOneThenStartsTheGame() {
		MenuActivity menu = open(MenuActivity.class);
		// Rows are hit by taps at X 250 and camera Y 300 for start, 395 help, 485 sound and 575
		// about.
		host.tap(250, 300).run(400);
		// mAnimationRunning, read by reflection, shows that the blast and bar animations are both
		// playing.
		assertTrue(Host.<Boolean>field(Host.field(menu, "BlastSprite"), "mAnimationRunning"));
		assertTrue(Host.<Boolean>field(Host.field(menu, "BarSprite1"), "mAnimationRunning"));
		LevelCompleteClass level = host.until(LevelCompleteClass.class, 3000);
		assertEquals("Level : 1", text(level, R.id.lev));
		assertEquals("Target : 25", text(level, R.id.tar));
		host.until(Game.class, 6000);
	}

	@Test
	public void helpRowOpensHelpWhoseBackReturnsToTheMenu() {
		open(MenuActivity.class);
		Help help = host.tap(250, 395).until(Help.class, 3000);
		assertTrue(text(help, R.id.txt).contains("Game Theme"));
		host.click(R.id.back);
		assertTrue(host.top() instanceof MenuActivity);
		assertTrue(help.isFinishing());
	}

	@Test
	public void aboutUsRowOpensAboutUsWhoseBackReturnsToTheMenu() {
		open(MenuActivity.class);
		AboutUs about = host.tap(250, 575).until(AboutUs.class, 3000);
		assertTrue(text(about, R.id.txt).contains("About Us"));
		host.click(R.id.back);
		assertTrue(host.top() instanceof MenuActivity);
	}

	@Test
	public void soundRowTogglesTheLabelAndTheFlag() {
		MenuActivity menu = open(MenuActivity.class);
		ChangeableText label = Host.field(menu, "menuName3");
		// Each tap flips both: SoundOff with the flag true, then Sound On with it false, and the
		// menu stays on top.
		host.tap(250, 485).run(2000);
		assertEquals("SoundOff", label.getText());
		assertTrue(StaticDataD.soundFlag);
		host.tap(250, 485).run(2000);
		assertEquals("Sound On", label.getText());
		assertFalse(StaticDataD.soundFlag);
		assertTrue(host.top() instanceof MenuActivity);
	}

	@Test
	public void backInTheMenuShowsTheEndAdThenClosesTheApp() {
		// Up to 40 s covers the ad, splash and intro before the menu.
		host.launch().until(MenuActivity.class, 40000);
		host.back();
		assertTrue(host.top() instanceof EvsalinAdStart);
		assertEquals(1, host.stack.size());
		host.run(17000);
		// The end ad is the only screen and closes the app within 17 s.
		assertTrue(host.stack.isEmpty());
	}

	/** After a process restart the ad activity that vRetFE returns to was never made. */
	@Test
	public void backInAMenuRestoredWithoutTheAdScreenClosesTheApp() throws ReflectiveOperationException {
		Field ad = EvsalinAdStart.class.getDeclaredField("ctx");
		ad.setAccessible(true);
		// With the ad's static ctx null, back from the menu leaves no screen at all.
		ad.set(null, null);
		open(MenuActivity.class);
		host.back();
		assertTrue(host.stack.isEmpty());
	}

	/** A level screen left early opens nothing, and the next one from the menu starts the level it shows. */
	@Test
	public void levelScreenFromTheMenuStartsTheLevelItShowsWhateverTheVisitsBefore() throws InterruptedException {
		StaticDataD.menuFlag = true;
		open(LevelCompleteClass.class);
		host.back();
		StaticDataD.menuFlag = true;
		LevelCompleteClass level = open(LevelCompleteClass.class);
		assertEquals("Target : 25", text(level, R.id.tar));
		host.until(Game.class, 6000);
		// Half a second of real time, then the clock, passes after the second visit starts Game;
		// exactly one level screen on the stack shows the first visit added none.
		Thread.sleep(500);
		host.run(100);
		long levels = host.stack.stream().map(c -> c.get()).filter(a -> a instanceof BaseGameActivity).count();
		assertEquals(1, levels);
	}

	@Test
	public void levelScreenAfterALevelShowsTheNextLevelAndScoreThenStartsIt() {
		// Level 2 done with 60 points and both counters at 3: the screen shows level 3 and a
		// target of 25 × 3 = 75.
		StaticDataD.level = 2;
		StaticDataD.scr = 60;
		LevelCompleteClass.count = 3;
		LevelCompleteClass.countT = 3;
		LevelCompleteClass level = open(LevelCompleteClass.class);
		assertEquals("Level : 3", text(level, R.id.lev));
		assertEquals("Target : 75", text(level, R.id.tar));
		assertTrue(text(level, R.id.scrr).contains("Score : 60"));
		// 0 is View.VISIBLE.
		assertEquals(0, level.findViewById(R.id.hap).getVisibility());
		host.until(GameLevel3.class, 6000);
		// Starting level 3 advances the counter from 3 to 4.
		assertEquals(4, LevelCompleteClass.count);
	}
}
