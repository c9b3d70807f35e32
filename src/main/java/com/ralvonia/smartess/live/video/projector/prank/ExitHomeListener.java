/*
 * Click handler that leaves the exit screen for Activity_Home. It starts the new activity first,
 * then finishes the current one so it drops off the back stack.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.view.View;

final class ExitHomeListener implements View.OnClickListener {
	final Activity_Exit activity;

	ExitHomeListener(Activity_Exit activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(),
				Activity_Home.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
