/*
 * Adapts the banner ImageLoader contract to the app's shared ImageLoaderManager singleton.
 */
package com.ixlelin.zfw.widget;

import android.content.Context;
import android.widget.ImageView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.banner.loader.ImageLoader;

public class GlideImageLoader  extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path is appended to baseImageUrl by string concatenation, so it must be a relative
        // path. fail_image serves both as the placeholder and as the error image.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView,
                ApiConstants.baseImageUrl+path)
                .placeholder(R.mipmap.fail_image)
                .error(R.mipmap.fail_image).build());
    }
}
