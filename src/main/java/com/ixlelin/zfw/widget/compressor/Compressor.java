/*
 * Offers one RxJava Observable that runs the compression only when subscribed, on whatever
 * scheduler the caller picks. The work reads the file's bounds, picks a power-of-two sample size,
 * decodes, and then scales the bitmap to fit 612 x 816 while keeping its aspect ratio. It writes a
 * quality-80 JPEG, named after the source, into a "compressor" folder in the cache directory.
 */
package com.ixlelin.zfw.widget.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Shrinks a picture file: decodes it scaled down to fit 612 x 816 px and writes it again as a
 * JPEG at quality 80 into the app's cache folder.
 */
public class Compressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 80;

    private static volatile Compressor instance;

    private final Context context;

    private Compressor(Context context) {
        // The application context is kept when one is available, so the long-lived shared instance
        // does not hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Compressor getDefault(Context context) {
        // Double-checked locking on the volatile field creates the instance once; the first
        // caller's context is the one kept.
        if (instance == null) {
            synchronized (Compressor.class) {
                if (instance == null) {
                    instance = new Compressor(context);
                }
            }
        }
        return instance;
    }

    public Observable<File> compressToFileAsObservable(final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // Exceptions thrown here reach the subscriber's onError.
                return compressToFile(file);
            }
        });
    }

    private File compressToFile(File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // The bounds-only decode reads the size without allocating pixels; a file that is not an
        // image gives no size and fails here.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        int sample = 1;
        // The sample size doubles while both halved sides still reach the limits: 4000 x 3000 goes
        // to 2 (2000 x 1500), then stops because 3000 / 4 = 750 is below 816.
        while (bounds.outWidth / (sample * 2) >= MAX_WIDTH && bounds.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        // The smaller ratio is applied, never scaling up: for 2000 x 1500, min(0.306, 0.544) =
        // 0.306 gives 612 x 459.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap may return the same bitmap, which must not be recycled in that
            // case.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        File dir = new File(context.getCacheDir(), "compressor");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the last extension is replaced, so photo.png becomes photo.jpg, and an existing
        // file of that name is overwritten.
        File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            // The stream is closed and the bitmap recycled even if compress throws.
            stream.close();
            bitmap.recycle();
        }
        return out;
    }
}
