/*
 * Contract for a pluggable image-loading backend: one-time setup, then showing images from
 * options.
 */
package com.ixlelin.zfw.utils.imageloder;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IImageLoder {
    void init(Context context);

    void showImage(@NonNull ImageLoaderOptions options);
}
