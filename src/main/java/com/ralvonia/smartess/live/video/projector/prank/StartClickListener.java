/*
 * Starts a pick from the external video collection when the start button of
 * Activity_Gallery_Projector is tapped; that activity plays the returned video, and a cancelled
 * pick changes nothing.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class StartClickListener implements View.OnClickListener {
	final Activity_Gallery_Projector activity;

	StartClickListener(Activity_Gallery_Projector activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		// The picked video comes back to onActivityResult under request code 1.
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, 1);
	}
}
