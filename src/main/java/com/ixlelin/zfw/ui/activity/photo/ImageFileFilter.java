package com.ixlelin.zfw.ui.activity.photo;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the picture files the picker shows: .jpg, .jpeg and .png.
 */
class ImageFileFilter implements FilenameFilter {
    final PhoneimageActivity activity;

    ImageFileFilter(PhoneimageActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the name is checked. dir and the file's contents play no part.
     */
    @Override
    public boolean accept(File dir, String filename) {
        // Lower-cased first, so ".JPG" and ".Png" also match.
        String name = filename.toLowerCase();
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }
}
