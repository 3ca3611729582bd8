/*
 * Enum singleton that forwards image requests to whichever IImageLoder is installed, either
 * GlideImageLoader through init or another through setImageLoaderStrategy.
 */
package com.ixlelin.zfw.utils.imageloder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

public enum ImageLoaderManager implements IImageLoder {
    INSTANCE;

    private IImageLoder loader;

    /**
     * 更换图片加载框架
     */
    public void setImageLoaderStrategy(IImageLoder loader) {
        this.loader = loader;
    }

    /**
     * 使用默认设置的加载选项
     */
    public static ImageLoaderOptions getDefaultOptions(@NonNull View view, @NonNull String url) {
        return new ImageLoaderOptions.Builder(view, url)
                .isCrossFade(true)
                .build();
    }


    @Override
    public void showImage(@NonNull ImageLoaderOptions options) {
        // Requests made before any loader is installed are dropped without error.
        if (loader != null) {
            loader.showImage(options);
        }
    }

    @Override
    public void init(Context context) {
        // Replaces any strategy installed earlier.
        this.loader = new GlideImageLoader();
        this.loader.init(context);
    }
}
