// Stand-in for the ad SDK's interstitial ad (no ad service here): a request loads at once and tells the listener
// on the main thread; showing it has nothing to show, so the ad closes at once and is no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class InterstitialAd {
    private final Handler handler;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Every request loads in this stub, unlike the real SDK, where a load can fail through
     * onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, which closes at once. */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
