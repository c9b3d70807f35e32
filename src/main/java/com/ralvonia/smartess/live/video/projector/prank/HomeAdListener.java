/*
 * Shows the home screen's interstitial ad as soon as it loads, but only while the activity's
 * active flag is true. The home navigation listeners clear that flag before they leave.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import com.google.android.gms.ads.AdListener;

final class HomeAdListener extends AdListener {
	final Activity_Home activity;

	HomeAdListener(Activity_Home activity2) {
		activity = activity2;
	}

	@Override
	public final void onAdLoaded() {
		if (activity.interstitialAd.isLoaded() && activity.active) {
			activity.interstitialAd.show();
		}
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public final void onAdClosed() {

	}
}
