/*
 * Shared single loader: the first getInstance call fixes the thread count and queue order.
 * loadImage tags the view with the path and answers from the LRU cache when it can. Otherwise it
 * queues a decode task on a deque and submits a pool job that takes whatever task sits at the
 * deque head when it runs. Workers decode downsampled to the screen size, cache the result, and
 * post it to the main thread, where it is applied only if the view's tag still names that path.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Loads local pictures into ImageViews on a few background threads, scaled down to the screen
 * width and kept in a memory cache. With LIFO the latest request is decoded first.
 */
public class ImageLoader {

    /**
     * FIFO appends new requests at the tail, while LIFO pushes them at the head so the newest is
     * taken first.
     */
    public enum LoadType {
        FIFO, LIFO
    }

    private static ImageLoader instance;

    private final LruCache<String, Bitmap> cache;
    private final ExecutorService pool;
    /**
     * Decode tasks wait here, and the pool jobs decide only how many are taken. The deque's order
     * decides which one runs.
     */
    private final LinkedBlockingDeque<Runnable> tasks = new LinkedBlockingDeque<Runnable>();
    private final LoadType type;
    /**
     * Bound to the main looper so bitmaps are set on views on the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private ImageLoader(int threadCount, LoadType type) {
        this.type = type;
        pool = Executors.newFixedThreadPool(threadCount);
        // The budget is one eighth of the maximum heap in bytes, e.g. 32 MB for a 256 MB heap.
        // sizeOf counts rowBytes times height, so a 1080x1920 ARGB_8888 bitmap costs 4320 × 1920 =
        // 8,294,400 bytes against that budget.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    /**
     * Synchronized so concurrent first calls build only one instance. Arguments on any later call
     * are ignored.
     */
    public static synchronized ImageLoader getInstance(int threadCount, LoadType type) {
        if (instance == null) {
            instance = new ImageLoader(threadCount, type);
        }
        return instance;
    }

    /**
     * Shows the picture at path in imageView; a view reused for another path meanwhile keeps the
     * newer one.
     */
    public void loadImage(final String path, final ImageView imageView) {
        // The tag is set before the cache check, so a slower task still running for an earlier
        // path sees a mismatch and leaves this view alone.
        imageView.setTag(path);
        Bitmap cached = cache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // The screen size is read on the calling thread and used as the decode bound on the
        // worker.
        final DisplayMetrics metrics = imageView.getContext().getResources().getDisplayMetrics();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path, metrics.widthPixels, metrics.heightPixels);
                if (bitmap == null) {
                    return;
                }
                cache.put(path, bitmap);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Guards against recycled views: only the latest path tagged on the view
                        // may set its image.
                        if (path.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        };
        if (type == LoadType.LIFO) {
            tasks.addFirst(task);
        } else {
            tasks.addLast(task);
        }
        // One pool job per request, but each job takes the current head, which is not necessarily
        // the task just added; under LIFO it is the newest still waiting.
        pool.execute(new Runnable() {
            @Override
            public void run() {
                Runnable next = tasks.pollFirst();
                if (next != null) {
                    next.run();
                }
            }
        });
    }

    private static Bitmap decode(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Keeps the loop finite: with a bound of 0, every quotient, 0 included, would satisfy >=
        // and the sample would double without end.
        reqWidth = Math.max(1, reqWidth);
        reqHeight = Math.max(1, reqHeight);
        int sample = 1;
        // Worked example: a 3000x4000 file on a 1080x1920 screen gives 1500 ≥ 1080 at sample 1, so
        // the sample goes to 2. Then 750 and 1000 are both below their bounds, so decoding runs at
        // sample 2, giving 1500x2000. For an unreadable file the sizes are not positive, the loop
        // is skipped, and the final decode returns null.
        while (options.outWidth / (sample * 2) >= reqWidth || options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
