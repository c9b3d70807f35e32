// Stand-in for the obfuscated image loader's display-options builder: hands on to Universal Image Loader's.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class e_2 {
    /** Images shown while loading, for an empty URL and on failure. */
    public int a;
    public int b;
    public int c;
    /** Cache in memory, cache on disk, consider EXIF orientation. */
    public boolean h;
    public boolean i;
    public boolean m;
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    public e_2 a(Bitmap.Config config) {
        bitmapConfig = config;
        return this;
    }

    /** Builds the options. */
    public d_2 a() {
        return new d_2(new DisplayImageOptions.Builder().showImageOnLoading(a).showImageForEmptyUri(b)
                .showImageOnFail(c).cacheInMemory(h).cacheOnDisk(i).considerExifParams(m)
                .bitmapConfig(bitmapConfig).build());
    }
}
