/*
 * Builds fixed paths under the external storage root and creates the camera folder. It also
 * measures and empties the app's internal and external cache directories. getCacheSize and
 * cleanApplicationCache walk the same two folders, and they read the external one only while
 * storage is mounted. folderSize sums file lengths recursively, and formatSize turns the byte
 * total into text.
 */
package com.ixlelin.zfw.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app's folders on external storage and the size and cleaning of its cache.
 */
public class CacheFileUtil {

    public static String rootPath = Environment.getExternalStorageDirectory().getPath() + "/Zfw/";
    /**
     * Where photos taken with the camera are written; ends with "/".
     */
    public static String carmePaht = rootPath + "camera/";

    public static void initCreateFiles() {
        // mkdirs also creates the root folder. Its result is ignored, so a failure shows up only
        // later, when files are written there.
        new File(carmePaht).mkdirs();
    }

    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void cleanApplicationCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A null or missing file counts as 0, and so does a directory whose listing returns null.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied before it is deleted because File.delete removes only
                // empty directories. The directory passed in is kept.
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Below 1024 the count is shown without decimals; for example, 1023 gives 1023B, while
        // 1536 gives 1.50KB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        // Sizes of 1024 MB and more fall through to the GB form, with two decimals.
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
