package com.nordedex.diwalicrackerbreaker;
import com.badlogic.gdx.physics.box2d.ContactListener;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameLevel10 extends BaseGameActivity implements
		Scene.IOnSceneTouchListener, ContactListener {
	
	

	/**
	 * These are the eight frames of the chakri animation. All of them must be set before the first
	 * tick, since every case touches all eight.
	 */
	private Sprite chakriSprite1;
	private Sprite chakriSprite2;
	private Sprite chakriSprite3;
	private Sprite chakriSprite4;
	private Sprite chakriSprite5;
	private Sprite chakriSprite6;
	private Sprite chakriSprite7;
	private Sprite chakriSprite8;
	/**
	 * This is the frame shown on the next tick, in the range 1 to 8.
	 */
	private int countchakri1 = 1;
	/**
	 * This is the center point of the animation, in scene coordinates.
	 */
	private int cxa1;
	private int cya1;
	

	/*Chakri Animation*/
	protected void showChakriAnim() {
		// Starts the endless frame cycle at the current counter value.
		System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA==  "
				+ countchakri1);

		// With eight frames at 0.12 s each, one full turn of the wheel takes 0.96 s.
		float mEffectSpawnDelay = 0.12f;
		// Each call registers another repeating handler. Two live handlers share countchakri1 and
		// each advances it, so frames would then be skipped.
		TimerHandler spriteTimerHandler11 = new TimerHandler(
				mEffectSpawnDelay, true, new ITimerCallback() {
					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {

						System.out
								.println("AAAAAAAAAAAAAAAAAAA11111111111111111==  "
										+ countchakri1);

						// Exactly one of the eight sprites is left visible after every tick. A
						// counter outside 1 to 8 matches no case, so that tick changes nothing.
						switch (countchakri1) {
						case 1:
							System.out
									.println("11111111111111111==  "
											+ countchakri1);
							// This centers the frame on (cxa1, cya1). For example, a width of 64
							// with cxa1 = 100 gives x = 68. The center is read on every tick, so
							// changing cxa1 or cya1 moves the running animation.
							chakriSprite1.setPosition(cxa1
									- chakriSprite1.getWidth() * 0.5f, cya1
									- chakriSprite1.getHeight() * 0.5f);
							chakriSprite1.setVisible(true);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 2:
							System.out.println("2222222222222222==  "
									+ countchakri1);
							chakriSprite2.setPosition(cxa1
									- chakriSprite2.getWidth() * 0.5f, cya1
									- chakriSprite2.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(true);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 3:
							System.out.println("333333333333333333==  "
									+ countchakri1);
							chakriSprite3.setPosition(cxa1
									- chakriSprite3.getWidth() * 0.5f, cya1
									- chakriSprite3.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(true);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 4:
							System.out.println("4444444444444444==  "
									+ countchakri1);
							chakriSprite4.setPosition(cxa1
									- chakriSprite4.getWidth() * 0.5f, cya1
									- chakriSprite4.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(true);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 5:
							System.out.println("5555555555555555555==  "
									+ countchakri1);
							chakriSprite5.setPosition(cxa1
									- chakriSprite5.getWidth() * 0.5f, cya1
									- chakriSprite5.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(true);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 6:
							System.out.println("66666666666666666==  "
									+ countchakri1);
							chakriSprite6.setPosition(cxa1
									- chakriSprite6.getWidth() * 0.5f, cya1
									- chakriSprite6.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(true);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(false);
							break;
						case 7:
							System.out.println("7777777777777777==  "
									+ countchakri1);
							chakriSprite7.setPosition(cxa1
									- chakriSprite7.getWidth() * 0.5f, cya1
									- chakriSprite7.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(true);
							chakriSprite8.setVisible(false);
							break;
						case 8:
							System.out.println("888888888888888888==  "
									+ countchakri1);
							chakriSprite8.setPosition(cxa1
									- chakriSprite8.getWidth() * 0.5f, cya1
									- chakriSprite8.getHeight() * 0.5f);
							chakriSprite1.setVisible(false);
							chakriSprite2.setVisible(false);
							chakriSprite3.setVisible(false);
							chakriSprite4.setVisible(false);
							chakriSprite5.setVisible(false);
							chakriSprite6.setVisible(false);
							chakriSprite7.setVisible(false);
							chakriSprite8.setVisible(true);

							break;

						}
						// This keeps the counter in 1 to 8. A value set above 9 elsewhere would
						// never come back into range, and the animation would stay frozen.
						countchakri1++;
						if (countchakri1 == 9) {

							countchakri1 = 1;
						}
					}
				});
		getEngine().registerUpdateHandler(spriteTimerHandler11);
	}

	
	
	
	
}
