// Stand-in for the ad SDK's ad request builder: there is nothing to set, so the builder is its own request.
package com.google.android.gms.ads;

public final class c_2 {

    /** Builds the request. */
    public c_2 a() {
        return this;
    }
}
