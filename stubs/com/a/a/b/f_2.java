// Stand-in for the obfuscated image loader's instance: hands on to Universal Image Loader's ImageLoader, whose
// displayImage(url, view) it keeps.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class f_2 extends ImageLoader {
    private static final f_2 INSTANCE = new f_2();

    /** The one instance. */
    public static f_2 a() {
        return INSTANCE;
    }

    /** Initialises the loader with a configuration. */
    public void a(g configuration) {
        init(configuration.configuration);
    }
}
