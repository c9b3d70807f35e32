// Stand-in for the ad SDK's interstitial ad (no ad service here): a request loads at once and tells the listener
// on the main thread; showing it has nothing to show, so the ad closes at once and is no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class e_2 {
    private final Handler handler;
    private AdListener listener;
    private boolean loaded;

    public e_2(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(AdListener adListener) {
        listener = adListener;
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        handler.post(() -> {
            loaded = true;
            listener.a();
        });
    }

    /** Is an ad loaded? */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which closes at once. */
    public void b() {
        loaded = false;
        listener.b();
    }
}
