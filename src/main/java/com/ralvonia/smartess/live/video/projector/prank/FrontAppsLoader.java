/*
 * Background task that fetches the front list for Activity_Home and picks up to four distinct
 * random entries into frontSelection. It then signals the home handler with message 0, or with 99
 * if anything throws.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.os.AsyncTask;

import com.ralvonia.smartess.live.video.projector.prank.model.AppItem;

import java.util.ArrayList;
import java.util.Random;

final class FrontAppsLoader extends AsyncTask {
    final Activity_Home home;

    FrontAppsLoader(Activity_Home home) {
        this.home = home;
    }

    private Void loadRandomApps() {
        try {
            Activity_Home.fetchFrontApps(home);
            if (home.allApps.size() > 0) {
                Random generator = new Random();
                home.frontSelection = new ArrayList(4);
                home.randomIndices = new ArrayList(4);
                // count caps the number of picks at the list size. For example, 2 apps give 2
                // picks and 10 apps give 4.
                int count = Math.min(4, home.allApps.size());
                int i = 0;
                // draw random indices until enough distinct ones are taken
                while (i < count) {
                    int r = generator.nextInt(home.allApps.size());
                    // A repeated index just draws again. The loop always ends because count never
                    // exceeds the number of distinct indices.
                    if (home.randomIndices.contains(r)) {
                        continue;
                    }
                    home.randomIndices.add(r);
                    AppItem item = (AppItem) home.allApps.get(r);
                    home.frontSelection.add(item);
                    i++;
                }
            }
            // Message 0 is sent even when the fetch found nothing. In that case frontSelection
            // keeps its earlier value.
            home.handler.sendMessage(home.handler.obtainMessage(0));
        } catch (Exception e) {
            home.handler.sendMessage(home.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadRandomApps();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }
}
