// Stand-in for the ad SDK's ad request and its builder: there is nothing to set, so a request holds nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
