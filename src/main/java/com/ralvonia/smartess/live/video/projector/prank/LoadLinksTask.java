/*
 * Background task that fetches the exit screen's apps, stores them in random order in
 * activity.pendingApps, and signals the result through activity.handler.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.os.AsyncTask;

import com.ralvonia.smartess.live.video.projector.prank.model.AppItem;

import java.util.ArrayList;
import java.util.Random;

final class LoadLinksTask extends AsyncTask {
	final Activity_Exit activity;

	LoadLinksTask(Activity_Exit activity2) {
		activity = activity2;
	}

	private Void loadLinks() {
		try {
			Activity_Exit.fetchExitApps(activity);
			if (activity.exitApps.size() > 0) {
				Random random = new Random();
				activity.pendingApps = new ArrayList(activity.exitApps.size());
				activity.randomIndices = new ArrayList(activity.exitApps.size());
				// pick every item once, in random order
				for (int i = 0; i < activity.exitApps.size();) {
					int nextSelected = random.nextInt(activity.exitApps.size());
					if (activity.randomIndices.contains(nextSelected)) {
						continue;
					}
					activity.randomIndices.add(nextSelected);
					AppItem item = (AppItem) activity.exitApps
							.get(nextSelected);
					activity.pendingApps.add(item);
					i++;
				}
			}
			// Also sent when no apps came back, in which case pendingApps is left as it was.
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadLinks();
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
