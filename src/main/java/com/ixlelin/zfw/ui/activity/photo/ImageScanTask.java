/*
 * Runs off the main thread and writes straight into the activity's scannedDirs, imageDirs,
 * totalImageCount, imageCount and currentDir. It queries MediaStore for the paths of JPEG and PNG
 * images, oldest modification first. Each row's folder is handled once: its picture count comes
 * from listing the folder on disk, it is added to the totals, and it becomes the current folder if
 * it holds more pictures than any seen so far. It then sends SCAN_DONE to the activity's handler.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;

/**
 * Background scan of the device's JPEG and PNG pictures: one ImageDir per folder, the total count,
 * and the folder with the most pictures as the current one. Tells MainHandler when done.
 */
class ImageScanTask implements Runnable {
    final PhoneimageActivity activity;

    ImageScanTask(PhoneimageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The sort order has no direction, so it is ascending. Each folder's firstImagePath is
        // therefore its earliest-modified image in MediaStore's order.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
        // A null cursor skips the loop, but SCAN_DONE is still sent below so the main thread can
        // finish its part.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if (path == null) {
                        continue;
                    }
                    File parentFile = new File(path).getParentFile();
                    if (parentFile == null) {
                        continue;
                    }
                    String dirPath = parentFile.getAbsolutePath();
                    // Only the first row from each folder builds an ImageDir; later rows from the
                    // same folder are skipped here.
                    if (activity.scannedDirs.contains(dirPath)) {
                        continue;
                    }
                    activity.scannedDirs.add(dirPath);
                    // The count is from the folder listing filtered to .jpg/.jpeg/.png names, so
                    // it can differ from the number of MediaStore rows for that folder.
                    String[] names = parentFile.list(new ImageFileFilter(activity));
                    // File.list returns null when the path is not a readable directory; such a
                    // folder stays in scannedDirs and is skipped.
                    if (names == null) {
                        continue;
                    }
                    ImageDir dir = new ImageDir();
                    dir.setPath(dirPath);
                    dir.setFirstImagePath(path);
                    dir.setCount(names.length);
                    activity.totalImageCount += names.length;
                    activity.imageDirs.add(dir);
                    // Strictly greater, so on a tie the folder met first stays current.
                    if (names.length > activity.imageCount) {
                        activity.imageCount = names.length;
                        activity.currentDir = parentFile;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // Emptied so a later scan starts with no folders marked as seen.
        activity.scannedDirs.clear();
        activity.mHandler.sendEmptyMessage(MainHandler.SCAN_DONE);
    }
}
