package com.ixlelin.zfw.widget.chat;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files under the external storage root: whether one exists, writing a stream or a bitmap there.
 * Paths are SDCardRoot + dir + name, where dir starts and ends with "/".
 */
public class FileUtils {

    private static final String SHARE_DIR = "/share/";

    /**
     * The root is read once, when each instance is created.
     */
    public String SDCardRoot = root();

    private static String root() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public boolean isFileExist(String dir, String fileName) {
        return new File(SDCardRoot + dir + fileName).exists();
    }

    /** Writes the stream to SDCardRoot + dir + fileName, creating the folder; returns the file. */
    public File write2SDFromInput(String dir, String fileName, InputStream input) throws IOException {
        File folder = new File(SDCardRoot + dir);
        // Fails before any file is opened when the folder is missing and cannot be made.
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File file = new File(folder, fileName);
        FileOutputStream output = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } catch (IOException e) {
            output.close();
            file.delete();
            throw e;
        }
        output.close();
        return file;
    }

    /** Saves the bitmap as a PNG in the share folder; returns its path, or "" when it fails. */
    public static String saveImage(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return "";
        }
        File folder = new File(root() + SHARE_DIR);
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        // A file of the same name is overwritten.
        File file = new File(folder, fileName);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
            output.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
