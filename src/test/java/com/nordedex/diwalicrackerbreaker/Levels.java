package com.nordedex.diwalicrackerbreaker;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.badlogic.gdx.physics.box2d.Body;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.IntSupplier;

import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** What the level tests do to a level screen: launch its ball, lose it, and strike a block of a kind. */
final class Levels {
	private Levels() {
	}

	static Shape ball(Object level) {
		return Host.<List<Shape>>field(level, "mBalls").get(0);
	}

	/** Taps the waiting chakri, then the ball, as the player does. */
	static Shape launch(Host host, Object level) {
		Sprite chakri = Host.field(level, "singleChakriSprite");
		host.tap(chakri.getX() + chakri.getWidth() / 2, chakri.getY() + chakri.getHeight() / 2);
		Shape ball = ball(level);
		host.tap(ball.getX() + ball.getWidth() / 2, ball.getY() + ball.getHeight() / 2);
		return ball;
	}

	static Body body(Object level, Shape shape) {
		return Host.<PhysicsWorld>field(level, "mPhysicsWorld").getPhysicsConnectorManager().findBodyByShape(shape);
	}

	/** Plays until a hit scores, then loses the ball and lets the falling effects and a bomb's restart end. */
	static Activity scoreOnceThenSettle(Host host, Class<? extends Activity> screen, IntSupplier score) {
		while (score.getAsInt() == 0) {
			assertTrue(screen.isInstance(host.top()));
			Player.play(host, host.top(), 500);
		}
		lose(host, host.top(), ball(host.top()));
		host.run(2500);
		return host.top();
	}

	/** Runs the clock and tells whether the screen's sprite showed at some moment. */
	static boolean seen(Host host, Object screen, String sprite, long millis) {
		boolean seen = false;
		for (long t = 0; t < millis; t += Host.STEP) {
			host.run(Host.STEP);
			Sprite s = Host.field(screen, sprite);
			seen |= s != null && s.isVisible();
		}
		return seen;
	}

	/** Puts the ball below the screen, where the level counts it lost. */
	static void lose(Host host, Object level, Shape ball) {
		Body body = body(level, ball);
		body.setTransform(body.getPosition().x, 830 / 32f, 0);
		host.run(100);
	}

	/** Strikes the first block made with the first of the given textures that the level holds, as a contact does. */
	static Sprite strike(Host host, Object level, String... regions) throws ReflectiveOperationException {
		List<Sprite> blocks = Host.field(level, "mBlocks");
		for (String region : regions) {
			TextureRegion texture = Host.field(level, region);
			for (int i = 0; i < blocks.size(); i++) {
				if (blocks.get(i).getTextureRegion() == texture) {
					Sprite block = blocks.get(i);
					removeBlock(level, i);
					host.run(Host.STEP * 2);
					return block;
				}
			}
		}
		throw new AssertionError("no block of " + String.join(", ", regions));
	}

	/** Queues the removal of the block at the index, as an ended contact does. */
	static void removeBlock(Object level, int index) throws ReflectiveOperationException {
		Method remove = level.getClass().getDeclaredMethod("removeBlock", int.class);
		remove.setAccessible(true);
		remove.invoke(level, index);
	}
}
