/*
 * Turns one ImageLoaderOptions into one Glide request that loads the image source into the target
 * ImageView. The placeholder, error image and transformation are added only when set. The request
 * either cross-fades or disables animation. init does nothing.
 */
package com.ixlelin.zfw.utils.imageloder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Loads the images with Glide 3.
 */
public class GlideImageLoader implements IImageLoder {

    @Override
    public void init(Context context) {
    }

    @Override
    public void showImage(@NonNull ImageLoaderOptions options) {
        // A container that is not an ImageView, null included, makes the call do nothing.
        if (!(options.getViewContainer() instanceof ImageView)) {
            return;
        }
        ImageView imageView = (ImageView) options.getViewContainer();
        Context context = imageView.getContext();
        // Glide refuses to start a load for a destroyed activity, so such loads are skipped here.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        DrawableRequestBuilder<Object> request = Glide.with(context).load(options.getUrl());
        // 0 means unset in ImageLoaderOptions, so a resource id of 0 is never passed to Glide.
        if (options.getHolderDrawable() != 0) {
            request = request.placeholder(options.getHolderDrawable());
        }
        if (options.getErrorDrawable() != 0) {
            request = request.error(options.getErrorDrawable());
        }
        if (options.getTransformation() != null) {
            request = request.transform(options.getTransformation());
        }
        if (options.isCrossFade()) {
            request = request.crossFade();
        } else {
            // When cross-fade is off, dontAnimate also turns off Glide's default fade.
            request = request.dontAnimate();
        }
        request.into(imageView);
    }
}
