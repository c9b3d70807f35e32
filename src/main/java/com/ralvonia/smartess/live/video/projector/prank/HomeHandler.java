/*
 * Delivers loaded link lists to the home screen: message 0 fills the bottom links from
 * frontSelection, and message 1 shows the new-app icon from staticSelection. Empty lists and other
 * codes are ignored.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.os.Handler;
import android.os.Message;

final class HomeHandler extends Handler {
	final Activity_Home activity;

	HomeHandler(Activity_Home activity2) {
		activity = activity2;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.frontSelection.size() > 0) {
				Activity_Home.showBottomLinks(activity,activity.frontSelection);
			}
			break;
		case 1:
			if (activity.staticSelection.size() > 0) {
				Activity_Home.showNewAppIcon(activity, activity.staticSelection);
			}
			break;
		}
	}
}
