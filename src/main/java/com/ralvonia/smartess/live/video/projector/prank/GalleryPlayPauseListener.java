/*
 * Single button that toggles the gallery's VideoView: it pauses the video while it plays, and
 * otherwise starts or resumes it.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.view.View;

final class GalleryPlayPauseListener implements View.OnClickListener {
	final Activity_Gallery_Projector activity;

	GalleryPlayPauseListener(Activity_Gallery_Projector activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		if (activity.videoView.isPlaying()) {
			activity.videoView.pause();
		} else {
			activity.videoView.start();
		}
	}
}
