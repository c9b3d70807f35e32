/*
 * Handles the yes button of Activity_Exit by finishing that screen without starting any other
 * activity.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.view.View;

final class YesClickListener implements View.OnClickListener {
	final Activity_Exit activity;

	YesClickListener(Activity_Exit activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		// Home finished itself when it opened this screen, so finishing it leaves the app.
		activity.finish();
	}
}
