/*
 * Starts the frame animation on a tap and hides the play button, so the invisible button takes no
 * further clicks while the animation runs.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.view.View;

final class PlayClickListener implements View.OnClickListener {
	final Activity_AnimationPlay activity;

	PlayClickListener(Activity_AnimationPlay activity2) {
		activity = activity2;
	}

	@Override
	public final void onClick(View v) {
		activity.playButton.setVisibility(View.INVISIBLE);
		activity.animationDrawable.start();
	}
}
