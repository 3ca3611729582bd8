package com.ixlelin.zfw.widget.groupimageview;

import android.content.Context;
import android.widget.ImageView;

/**
 * Tells a NineGridImageView how to make a cell's ImageView and how to show one item in it.
 */
public abstract class NineGridImageViewAdapter<T> {

    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /**
     * The default cell is an ImageView cropped to fill its square. Override this to use another
     * view.
     */
    protected ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
