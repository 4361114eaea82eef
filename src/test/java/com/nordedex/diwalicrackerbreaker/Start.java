package com.nordedex.diwalicrackerbreaker;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Starts the game as Android would and runs it until the menu shows: mvn -q test -Dtest=Start.
 * -Dplay="..." then plays on, one step a word: tap:X,Y down:X,Y move:X,Y up:X,Y (camera units on
 * the engine's surface), click:ID (an Android view), back, wait:MS, until:Screen (waits for it).
 */
@RunWith(GameRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Host host = new Host(System.out).launch();
		host.until(MenuActivity.class, 60000);
		for (String word : System.getProperty("play", "").trim().split("\\s+")) {
			String[] p = word.split("[:,]");
			switch (p[0]) {
			case "tap": host.tap(Float.parseFloat(p[1]), Float.parseFloat(p[2])); break;
			case "down": host.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(p[1]), Float.parseFloat(p[2])); break;
			case "move": host.touch(MotionEvent.ACTION_MOVE, Float.parseFloat(p[1]), Float.parseFloat(p[2])); break;
			case "up": host.touch(MotionEvent.ACTION_UP, Float.parseFloat(p[1]), Float.parseFloat(p[2])); break;
			case "click": host.click(host.app.getResources().getIdentifier(p[1], "id", host.app.getPackageName())); break;
			case "back": host.back(); break;
			case "show": host.print(host.top()); break;
			case "wait": host.run(Long.parseLong(p[1])); break;
			case "until": host.until(Class.forName(getClass().getPackage().getName() + "." + p[1])
					.asSubclass(android.app.Activity.class), 120000); break;
			default: break;
			}
		}
		if (host.top() != null) {
			host.print(host.top());
		}
	}
}
