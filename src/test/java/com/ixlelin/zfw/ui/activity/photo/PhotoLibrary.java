package com.ixlelin.zfw.ui.activity.photo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's picture library for the tests: mounted storage, pictures in its folders listed
 * by the media store, and pictures saved into the store written to its Pictures folder.
 */
public class PhotoLibrary extends ContentProvider {
    /**
     * Absolute paths the media store lists. The list is static, so entries outlive a test, and
     * mount() prunes them.
     */
    static final List<String> PICTURES = new ArrayList<String>();

    /** Mounts the storage and puts the media store in place. */
    public static void mount() {
        // Loop over a copy, since removing from PICTURES while iterating it would throw
        // ConcurrentModificationException.
        for (String old : new ArrayList<String>(PICTURES)) {
            if (!old.startsWith(Environment.getExternalStorageDirectory().getPath())) { // a picture of an earlier test's device
                PICTURES.remove(old);
            }
        }
        // Makes Environment.getExternalStorageState() report mounted storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers this class under MediaStore.AUTHORITY, so resolver calls on media URIs reach
        // query() and insert() below.
        Robolectric.setupContentProvider(PhotoLibrary.class, MediaStore.AUTHORITY);
    }

    /** Writes a picture of the given size into a folder of the storage and lists it in the media store. */
    public static File picture(String folder, String name, int width, int height) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        // Closes the stream in finally, so the file handle is released even if compress throws.
        try {
            // A blank bitmap of the given size. PNG is lossless, so the quality argument is
            // ignored.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        // Mount before listing, which also drops paths left under an earlier test's storage.
        mount();
        PICTURES.add(file.getAbsolutePath());
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Returns only the DATA column, whatever projection, selection or order is asked for, with
        // every listed path.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        for (String path : PICTURES) {
            cursor.addRow(new Object[]{path});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    /** The folder pictures saved into the media store go to. */
    public static File savedPictures() {
        return new File(Environment.getExternalStorageDirectory(), "Pictures");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The list size plus System.nanoTime() keeps the names of saved pictures distinct within a
        // run.
        final File file = new File(savedPictures(), PICTURES.size() + "_" + System.nanoTime() + ".jpg");
        file.getParentFile().mkdirs();
        Uri item = Uri.withAppendedPath(uri, file.getName());
        // The resolver has no real file behind the item. This supplier makes openOutputStream on
        // it write to the file.
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(file);
            } catch (java.io.IOException e) {
                return null;
            }
        });
        return item;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
