// Stand-in for the ad SDK's ad listener: the callbacks the app overrides, empty here.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad has loaded. */
    public void a() {
    }

    /** The ad has closed. */
    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
