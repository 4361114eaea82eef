/* Stand-in for the ad SDK, written from the calls of EvsalinAdStart: no ad service behind it. */
package com.evsalin.sdk.lib.and;

/** What an EvsalinView reports to its listener. */
public interface EvsalinViewCallback {
	void onAdmCompleted();

	void onAdmAdLoaded(boolean succeed, EvsalinView madView);

	void onAdmException(Exception exception);

	void onAdmIllegalHttpStatusCode(int statusCode, String message);

	void onAdmAdClicked();

	void onAdmApplicationPause();

	void onAdmApplicationResume();

	void onAdmErrorNoNetwork();
}
