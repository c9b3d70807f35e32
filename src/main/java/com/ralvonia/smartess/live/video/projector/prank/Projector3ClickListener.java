/*
 * Handles a tap on the third projector of Activity_Animation, storing 3 in
 * AnimationChoice.selected before either showing the loaded interstitial or, with none loaded,
 * opening Activity_AnimationPlay and finishing the current screen.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.view.View;

final class Projector3ClickListener implements View.OnClickListener {
	final Activity_Animation activity;

	Projector3ClickListener(Activity_Animation activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		// Same flow as projector 2, but it records choice 3 instead of 2.
		AnimationChoice.selected = 3;
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		} else {
			Intent intent = new Intent(activity,Activity_AnimationPlay.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
