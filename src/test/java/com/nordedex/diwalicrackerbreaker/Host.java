package com.nordedex.diwalicrackerbreaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Does the system's part for the app under Robolectric: starts the activities the app asks for,
 * keeps the back stack and the lifecycles, runs the main Looper's clock, and delivers touches to
 * the engine's surface view. Screens are printed as they open when an output is given.
 */
final class Host {
	static final int STEP = 16;
	final Application app = RuntimeEnvironment.getApplication();
	final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final Set<Activity> stopped = new HashSet<>();
	private final PrintStream out;

	Host(PrintStream out) {
		this.out = out;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
				+ R.raw.level), new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Starts the launcher activity, as the launcher does. */
	Host launch() {
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		return this;
	}

	Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Runs the clock for the given simulated time. */
	Host run(long millis) {
		for (long t = 0; t < millis; t += STEP) {
			step();
		}
		return this;
	}

	/** Runs until the top screen is of the class; while the app's own threads wait, real time passes too. */
	@SuppressWarnings("unchecked")
	<T extends Activity> T until(Class<T> screen, long maxMillis) {
		for (long t = 0; t < maxMillis && !screen.isInstance(top()); t += STEP) {
			step();
			if (appThreadAlive()) {
				try {
					Thread.sleep(STEP);
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		if (!screen.isInstance(top())) {
			throw new AssertionError("expected " + screen.getSimpleName() + " but was " + top());
		}
		return (T) top();
	}

	private boolean appThreadAlive() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.isAlive() && t.getClass().getName().startsWith(app.getPackageName())) {
				return true;
			}
		}
		return false;
	}

	private void step() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
		pump();
	}

	/** Starts what the app asked for, then ends the screens that finished. */
	void pump() {
		boolean open = !stack.isEmpty();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			start(intent);
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = stack.get(i);
			if (c.get().isFinishing()) {
				end(c);
			}
		}
		Activity top = top();
		if (top != null && stopped.remove(top)) {
			stack.get(stack.size() - 1).restart().resume();
		}
		if (open && stack.isEmpty() && out != null) {
			out.println("== app closed");
		}
	}

	void start(Intent intent) {
		String name = intent.getComponent().getClassName();
		if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
			for (int i = stack.size() - 1; i >= 0; i--) {
				if (stack.get(i).get().getClass().getName().equals(name)) {
					while (stack.size() > i + 1) {
						end(stack.get(stack.size() - 1));
					}
					ActivityController<? extends Activity> c = stack.get(i);
					if (stopped.remove(c.get())) {
						c.restart();
					}
					c.newIntent(intent).resume();
					print(c.get());
					return;
				}
			}
		}
		// As Android does, the screen on top pauses before the new one is made, and stops after.
		ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
		boolean running = below != null && !stopped.contains(below.get());
		if (running) {
			below.pause();
		}
		try {
			ActivityController<? extends Activity> c = Robolectric
					.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
			stack.add(c);
			print(c.get());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		if (running) {
			below.stop();
			stopped.add(below.get());
		}
	}

	private void end(ActivityController<? extends Activity> c) {
		if (!stopped.remove(c.get())) {
			c.pause().stop();
		}
		c.destroy();
		stack.remove(c);
	}

	/** A touch on the engine's surface view, at a point in camera units. */
	Host touch(int action, float x, float y) {
		press(action, x, y);
		return run(STEP);
	}

	/** Hands a touch to the engine's surface view, at a point in camera units, without running the clock. */
	void press(int action, float x, float y) {
		BaseGameActivity game = (BaseGameActivity) top();
		View surface = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		Camera camera = game.getEngine().getCamera();
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * surface.getWidth() / camera.getWidth(),
				y * surface.getHeight() / camera.getHeight(), 0);
		surface.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * Runs the app's clock without the system's part, as in the moments before the system ends a screen
	 * that finished; returns the screens the app asked for meanwhile.
	 */
	List<String> idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		List<String> asked = new ArrayList<>();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			asked.add(intent.getComponent().getClassName());
		}
		return asked;
	}

	Host tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		return touch(MotionEvent.ACTION_UP, x, y);
	}

	Host back() {
		top().onBackPressed();
		pump();
		return this;
	}

	Host click(int id) {
		top().findViewById(id).performClick();
		pump();
		return this;
	}

	void print(Activity a) {
		if (out == null) {
			return;
		}
		List<String> texts = new ArrayList<>();
		if (a instanceof BaseGameActivity) {
			texts(((BaseGameActivity) a).getEngine().getScene(), texts);
			if (((BaseGameActivity) a).getEngine().getCamera().getHUD() != null) {
				texts(((BaseGameActivity) a).getEngine().getCamera().getHUD(), texts);
			}
		} else {
			texts(a.getWindow().getDecorView(), texts);
		}
		out.println("== " + a.getClass().getSimpleName() + (texts.isEmpty() ? "" : " | " + String.join(" | ", texts)));
	}

	static void texts(View view, List<String> into) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE
				&& ((TextView) view).getText().toString().trim().length() > 0) {
			into.add(((TextView) view).getText().toString().trim().replace('\n', ' '));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), into);
			}
		}
	}

	/** The texts shown in an engine scene. */
	static void texts(IEntity entity, List<String> into) {
		if (entity instanceof ChangeableText && entity.isVisible()) {
			into.add(((ChangeableText) entity).getText());
		}
		for (IEntity child : children(entity)) {
			texts(child, into);
		}
	}

	/** A field of the app's object, as the tests look at what the screen holds. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object target, String name) {
		try {
			return (T) find(target, name).get(target);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	static void set(Object target, String name, Object value) {
		try {
			find(target, name).set(target, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field find(Object target, String name) {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				continue;
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** Progress and the levels' scores live in static fields for the whole process: a fresh start of the app has them so. */
	static void resetProgress() {
		StaticDataD.scr = 0;
		StaticDataD.level = 1;
		StaticDataD.lives = 5;
		StaticDataD.menuFlag = false;
		StaticDataD.soundFlag = false;
		StaticDataD.fussFlag = false;
		StaticDataD.Level1Flag = false;
		LevelCompleteClass.count = 1;
		LevelCompleteClass.countT = 1;
		for (Class<?> level : List.of(Game.class, GameLevel2.class, GameLevel3.class, GameLevel4.class, GameLevel5.class,
				GameLevel6.class, GameLevel7.class, GameLevel8.class, GameLevel9.class, GameLevel10.class)) {
			for (Field f : level.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && f.getType() == int.class) {
					f.setAccessible(true);
					try {
						f.setInt(null, 0);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	static List<IEntity> children(IEntity entity) {
		return field(entity, "mChildren");
	}
}
