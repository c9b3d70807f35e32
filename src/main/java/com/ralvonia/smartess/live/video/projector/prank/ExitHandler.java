/*
 * Receives LoadLinksTask results on the handler's thread and shows the shuffled exit apps.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.os.Handler;
import android.os.Message;

final class ExitHandler extends Handler {
	final Activity_Exit activity;

	ExitHandler(Activity_Exit activity2) {
		activity = activity2;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Codes other than 0, such as the failure code 99, are ignored.
		switch (msg.what) {
		case 0:
			if (activity.pendingApps.size() > 0) {
				Activity_Exit.showExitApps(activity,activity.pendingApps);
			}
			break;
		}
	}
}
