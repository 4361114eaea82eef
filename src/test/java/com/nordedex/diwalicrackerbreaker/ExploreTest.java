package com.nordedex.diwalicrackerbreaker;

import android.content.Intent;
import java.util.List;
import org.anddev.andengine.entity.shape.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GameRunner.class)
public class ExploreTest {
	@Test
	public void explore() {
		Host.resetProgress();
		Host host = new Host(System.out);
		String name = System.getProperty("level", "Game");
		try {
			host.start(new Intent(host.app, Class.forName("com.nordedex.diwalicrackerbreaker." + name)));
		} catch (ClassNotFoundException e) { throw new RuntimeException(e); }
		for (int i = 0; i < 60 && host.top() != null && host.top().getClass().getSimpleName().equals(name); i++) {
			android.app.Activity level = host.top();
			Player.play(host, level, 1000);
			if (host.top() != level) break;
			List<? extends Shape> balls = Host.field(level, "mBalls");
			List<?> blocks = Host.field(level, "mBlocks");
			Shape b = balls.get(0);
			System.out.println("t=" + i + " scr=" + StaticDataD.scr + " lives=" + StaticDataD.lives + " blocks=" + blocks.size() + " ball=" + b.getX() + "," + b.getY());
		}
		host.print(host.top());
	}
}
