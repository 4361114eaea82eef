/* Stand-in for the ad SDK, written from the calls of EvsalinAdStart: no ad service behind it. */
package com.evsalin.sdk.lib.and;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A plain "Ad" placeholder. The static setters configure the next view made; once made it reports
 * the ad loaded and, when the timeout has passed on the main Looper, completed.
 */
public class EvsalinView extends View {
	private static String sAppID;
	private static int sAdType;
	private static int sTimeoutSeconds;
	private static EvsalinViewCallback sListener;
	private static String sPartnerID;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public EvsalinView(final Context context) {
		super(context);
		final EvsalinViewCallback listener = sListener;
		if (listener != null) {
			listener.onAdmAdLoaded(true, this);
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					listener.onAdmCompleted();
				}
			}, sTimeoutSeconds * 1000L);
		}
	}

	public static void setAppID(final String appID) {
		sAppID = appID;
	}

	public static void setAdType(final int adType) {
		sAdType = adType;
	}

	public static void setTimeout(final int seconds) {
		sTimeoutSeconds = seconds;
	}

	public static void setEvsalinViewCallbackListener(final EvsalinViewCallback listener) {
		sListener = listener;
	}

	public static void vSetParID(final String partnerID) {
		sPartnerID = partnerID;
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		canvas.drawColor(Color.DKGRAY);
		mPaint.setColor(Color.WHITE);
		mPaint.setTextSize(48);
		mPaint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("Ad", getWidth() / 2f, getHeight() / 2f, mPaint);
	}
}
