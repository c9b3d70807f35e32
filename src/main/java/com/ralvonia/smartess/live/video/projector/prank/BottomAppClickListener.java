package com.ralvonia.smartess.live.video.projector.prank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.ralvonia.smartess.live.video.projector.prank.model.AppItem;

import java.util.ArrayList;

final class BottomAppClickListener implements AdapterView.OnItemClickListener {
	final Activity_Home activity;

	/**
	 * Raw list read by position with a cast to AppItem, so its order must match the grid's
	 * positions or the wrong page opens.
	 */
	private final ArrayList apps;

	BottomAppClickListener(Activity_Home activity2, ArrayList list) {
		activity = activity2;
		apps = list;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Opens the store page of the tapped app.
		AppItem item = (AppItem) apps.get(position);
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + item.getPackageName())));
	}
}
