// Stand-in for the obfuscated image loader's display options: holds Universal Image Loader's.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
