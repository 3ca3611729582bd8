package com.ixlelin.zfw.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner image (whatever the banner was given for that page) into an ImageView.
 */
public abstract class ImageLoader {

    /**
     * Called each time a page is created, so the same item may be loaded more than once.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
