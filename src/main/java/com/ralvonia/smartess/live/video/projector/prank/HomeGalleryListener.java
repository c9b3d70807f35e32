/*
 * Opens Activity_Gallery_Projector from home. It clears active first so a home interstitial that
 * loads late is not shown, then finishes the home activity.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.view.View;

final class HomeGalleryListener implements View.OnClickListener {
	final Activity_Home activity;

	HomeGalleryListener(Activity_Home activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		activity.active = false;
		Intent intent = new Intent(activity, Activity_Gallery_Projector.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
