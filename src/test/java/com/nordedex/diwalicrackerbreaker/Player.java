package com.nordedex.diwalicrackerbreaker;

import android.app.Activity;
import android.view.MotionEvent;

import java.util.List;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;

/** Plays a level as a user does: touches the waiting chakri and the ball, then keeps a finger under the ball. */
final class Player {
	private Player() {
	}

	/** Plays until the level's screen leaves the top or the time runs out; returns the screen on top. */
	static Activity play(Host host, Activity level, long maxMillis) {
		for (long t = 0; t < maxMillis && host.top() == level; t += Host.STEP) {
			List<? extends Shape> balls = Host.field(level, "mBalls");
			Shape ball = balls.get(0);
			Sprite chakri = Host.field(level, "singleChakriSprite");
			if (chakri != null && chakri.isVisible()) {
				host.tap(chakri.getX() + chakri.getWidth() / 2, chakri.getY() + chakri.getHeight() / 2);
				host.tap(ball.getX() + ball.getWidth() / 2, ball.getY() + ball.getHeight() / 2);
			} else {
				host.touch(MotionEvent.ACTION_MOVE, ball.getX() + ball.getWidth() / 2, 790);
			}
		}
		return host.top();
	}
}
