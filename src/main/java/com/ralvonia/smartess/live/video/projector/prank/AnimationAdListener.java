/*
 * Reacts to interstitial ad events for the animation screen: load and failure are ignored, and
 * only closing the ad moves the user on to Activity_AnimationPlay.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class AnimationAdListener extends AdListener {
	final Activity_Animation activity;

	AnimationAdListener(Activity_Animation activity2) {
		activity = activity2;
	}

	@Override
	public final void onAdLoaded() {

	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {

	}

	@Override
	public final void onAdClosed() {
		Intent intent = new Intent(activity, Activity_AnimationPlay.class);
		activity.startActivity(intent);
		activity.finish();
		activity.loadAdRequest();
	}
}
