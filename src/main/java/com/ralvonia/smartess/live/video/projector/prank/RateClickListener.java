/*
 * Handles the rate button of Activity_Exit by opening the store page of the app's own package;
 * unlike the no button, it leaves the exit screen open.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateClickListener implements View.OnClickListener {
	final Activity_Exit activity;

	RateClickListener(Activity_Exit activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		// Opens this app's own store page.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
