/*
 * Handles interstitial events for the gallery screen and shows the ad as soon as it loads.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

final class GalleryAdListener extends AdListener {
	final Activity_Gallery_Projector activity;

	GalleryAdListener(Activity_Gallery_Projector activity2) {
		activity = activity2;
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		// The toast appears whenever the ad is loaded, but the ad itself is shown only while the
		// activity's active flag is set.
		if (activity.interstitialAd.isLoaded()) {
			Toast.makeText(activity.getApplicationContext(),
					"please wait ad loading...", Toast.LENGTH_SHORT).show();
			if (activity.active) {
				activity.interstitialAd.show();
			}
		}
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public final void onAdClosed() {

	}
}
