package com.ixlelin.zfw.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    /**
     * Longest side allowed after decoding, in pixels.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * Target size for the JPEG: 102400 bytes.
     */
    private static final int MAX_BYTES = 100 * 1024;

    /**
     * Writes the bitmap as a JPEG to path; a null bitmap writes nothing.
     */
    public static void saveMyBitmap(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Decodes the image at path, scaled down so that its longer side is at most 1280 px.
     */
    public static Bitmap resizeImage2(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles each step; e.g. 4000 px gives 2000 at 2 (still above 1280) and 1000
        // at 4, so 4. An unreadable file leaves the sizes at -1, so the sample stays 1 and the
        // decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Re-encodes the image as a JPEG of about 100 KB at most, in a new file next to it; returns
     * the original file when it can't be read.
     */
    public static File compressImage(File file) {
        Bitmap bitmap = resizeImage2(file.getPath());
        if (bitmap == null) {
            return file;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Steps down by 10 and stops at quality 10 even when still above 100 KB, so the result can
        // be larger.
        while (baos.size() > MAX_BYTES && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Written beside the source with a "compressed_" prefix; an existing file of that name is
        // overwritten.
        File result = new File(file.getParent(), "compressed_" + file.getName());
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(result);
            baos.writeTo(out);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // On a write error the caller gets the untouched original.
            return file;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
