/*
 * Loads each banner image through the shared ImageLoaderManager by building one options object per
 * call.
 */
package com.ixlelin.zfw.widget;

import android.content.Context;
import android.widget.ImageView;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiConstants;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderManager;
import com.ixlelin.zfw.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.zfw.widget.banner.loader.ImageLoader;

public class InformationImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Concatenating the Object path turns it into text through toString, so a path of "a.jpg"
        // becomes baseImageUrl followed by "a.jpg". fail_image shows while loading and on failure.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(imageView,
                ApiConstants.baseImageUrl+path)
                .placeholder(R.mipmap.fail_image)
                .error(R.mipmap.fail_image).build());
    }

}
