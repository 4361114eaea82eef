/*
 * Shows a full-screen splash layout, waits two seconds on a background thread, then opens
 * FrontDiwaliCrakerBreaker and closes itself.
 */
package com.nordedex.diwalicrackerbreaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class SplashCrakerBreaker extends Activity {

	private Thread splashThread;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature to run before setContentView, so the window flags
		// come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// make full screen
		
		setContentView(R.layout.activity_splash_craker_breaker);
		
		splashThread = new Thread() {
			@Override
			public void run() {
				try {
					// Two-second wait, in milliseconds. An interrupt here skips straight to the
					// catch, so neither finish nor startActivity runs.
					sleep(2000);
					finish();
					startActivity(new Intent(SplashCrakerBreaker.this,
							FrontDiwaliCrakerBreaker.class));
					finish();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		};
		splashThread.start();
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash early stops the wait, so no next screen opens after the user left.
		splashThread.interrupt();
		super.onDestroy();
	}

}
