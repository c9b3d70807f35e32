// Stand-in for the ad SDK's banner view (no ad service here): a plain view that loads nothing and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: there is none to show. */
    public void loadAd(AdRequest request) {
    }
}
