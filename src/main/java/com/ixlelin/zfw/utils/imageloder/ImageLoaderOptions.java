/*
 * Bundles what an image loader needs, built through Builder. The Builder constructor fixes the
 * view and the image source. The other settings are optional and default to 0, null and false.
 * build copies every field into a new options object whose fields are final; GlideImageLoader
 * reads it.
 */
package com.ixlelin.zfw.utils.imageloder;

import android.view.View;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * What to load into which view: the image (an address, a resource id, a file...), the pictures
 * shown meanwhile and on error, a transformation, and whether to cross-fade.
 */
public class ImageLoaderOptions {

    private final View viewContainer;
    /**
     * This is passed to the loader unchanged; no type or null check is made here.
     */
    private final Object url;
    private final int holderDrawable;
    private final int errorDrawable;
    private final BitmapTransformation transformation;
    private final boolean isCrossFade;

    private ImageLoaderOptions(Builder builder) {
        this.viewContainer = builder.viewContainer;
        this.url = builder.url;
        this.holderDrawable = builder.holderDrawable;
        this.errorDrawable = builder.errorDrawable;
        this.transformation = builder.transformation;
        this.isCrossFade = builder.isCrossFade;
    }

    public View getViewContainer() {
        return viewContainer;
    }

    public Object getUrl() {
        return url;
    }

    /** 0 when none was set. */
    public int getHolderDrawable() {
        return holderDrawable;
    }

    /** 0 when none was set. */
    public int getErrorDrawable() {
        return errorDrawable;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    /**
     * Each setter returns the builder so calls can chain. A setter called twice keeps the last
     * value.
     */
    public static class Builder {
        private final View viewContainer;
        private final Object url;
        private int holderDrawable;
        private int errorDrawable;
        private BitmapTransformation transformation;
        private boolean isCrossFade;

        /**
         * The two required values can only be set here, and neither is checked for null.
         */
        public Builder(View viewContainer, Object url) {
            this.viewContainer = viewContainer;
            this.url = url;
        }

        /**
         * Passing 0 leaves the placeholder unset, because GlideImageLoader treats 0 as none.
         */
        public Builder placeholder(int holderDrawable) {
            this.holderDrawable = holderDrawable;
            return this;
        }

        /**
         * As with the placeholder, 0 means no error image.
         */
        public Builder error(int errorDrawable) {
            this.errorDrawable = errorDrawable;
            return this;
        }

        /**
         * Null, the default, means no transformation is applied.
         */
        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * The default is false, which GlideImageLoader turns into dontAnimate.
         */
        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        /**
         * Each build copies the current values into a new object. One builder can therefore
         * produce several options objects, and later setter calls do not change ones already
         * built.
         */
        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(this);
        }
    }
}
