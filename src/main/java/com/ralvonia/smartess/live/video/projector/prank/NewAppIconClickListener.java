/*
 * Handles a tap on the new-app icon of Activity_Home by opening the store page of the first
 * AppItem in the list it was given; no later element is ever read.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvonia.smartess.live.video.projector.prank.model.AppItem;

import java.util.ArrayList;

final class NewAppIconClickListener implements View.OnClickListener {
	final Activity_Home activity;

	private final ArrayList apps;

	NewAppIconClickListener(Activity_Home activity2, ArrayList list) {
		activity = activity2;
		apps = list;
	}

	@Override
	public final void onClick(View v) {
		// The icon shows the first app of the list, so that is the store page opened.
		AppItem item = (AppItem) apps.get(0);
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + item.getPackageName())));
	}
}
