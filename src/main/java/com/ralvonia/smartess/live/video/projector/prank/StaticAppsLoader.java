/*
 * Background task that fetches the static list for Activity_Home and picks one random entry into
 * staticSelection. It then posts message 1 to the home handler, or 99 if anything throws.
 */
package com.ralvonia.smartess.live.video.projector.prank;

import android.os.AsyncTask;

import com.ralvonia.smartess.live.video.projector.prank.model.AppItem;

import java.util.ArrayList;
import java.util.Random;

final class StaticAppsLoader extends AsyncTask {
    final Activity_Home home;

    StaticAppsLoader(Activity_Home home) {
        this.home = home;
    }

    private Void loadStaticApps() {
        try {
            Activity_Home.fetchStaticApps(home);
            if (home.staticApps.size() > 0) {
                Random generator = new Random();
                home.staticSelection = new ArrayList(1);
                // Replaces the randomIndices field that FrontAppsLoader also writes.
                home.randomIndices = new ArrayList(1);
                int i = 0;
                // The loop runs exactly once, and the index list is new, so the first draw is
                // always kept. For example, with 5 apps and r = 3, staticSelection becomes the
                // single entry at index 3.
                while (i <= 0) {
                    int r = generator.nextInt(home.staticApps.size());
                    if (home.randomIndices.contains(r)) {
                        continue;
                    }
                    home.randomIndices.add(r);
                    AppItem item = (AppItem) home.staticApps.get(r);
                    home.staticSelection.add(item);
                    i++;
                }
            }
            // Message 1 is sent even when the fetch found nothing. In that case staticSelection
            // keeps its earlier value.
            home.handler.sendMessage(home.handler.obtainMessage(1));
        } catch (Exception e) {
        	home.handler.sendMessage(home.handler.obtainMessage(99));
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadStaticApps();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }    
}
