// Stand-in for the obfuscated image loader's configuration: hands on to Universal Image Loader's.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class g {
    final ImageLoaderConfiguration configuration;

    private g(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The default configuration. */
    public static g a(Context context) {
        return new g(ImageLoaderConfiguration.createDefault(context));
    }
}
