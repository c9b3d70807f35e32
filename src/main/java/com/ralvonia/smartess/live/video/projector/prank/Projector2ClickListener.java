/*
 * Handles a tap on the second projector of Activity_Animation: it stores choice 2 in the shared
 * static AnimationChoice.selected, which the play screen reads to pick its animation, then shows
 * the loaded interstitial or opens Activity_AnimationPlay at once.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.view.View;

final class Projector2ClickListener implements View.OnClickListener {
	final Activity_Animation activity;

	Projector2ClickListener(Activity_Animation activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		// Set before either branch, so the choice is already stored whichever path opens
		// Activity_AnimationPlay.
		AnimationChoice.selected = 2;
		if (activity.interstitialAd.isLoaded()) {
			// No screen is opened here: show() ends in the ad listener's onAdClosed, after which
			// the play screen starts and this one finishes.
			activity.interstitialAd.show();
		} else {
			// finish() after startActivity drops this screen from the back stack, so Back does not
			// return here.
			Intent intent = new Intent(activity,Activity_AnimationPlay.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
