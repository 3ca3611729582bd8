/*
 * Wraps one LruCache that is made on the first getInstance call; its capacity and entry sizes are
 * both counted in kilobytes. put returns the bitmap it replaced under the same key, and get
 * returns null on a miss.
 */
package com.ixlelin.zfw.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * An in-memory bitmap cache keyed by file path, sized to an eighth of the heap.
 */
public class ImageCache {

    private static ImageCache instance;
    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        // For example, a 256 MB heap gives 262144 KB / 8 = 32768 KB of capacity.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // This must use the same kilobyte unit as the capacity. Integer division makes a
                // bitmap under 1 KB count as 0.
                return value.getRowBytes() * value.getHeight() / 1024;
            }
        };
    }

    public static synchronized ImageCache getInstance() {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public Bitmap put(String key, Bitmap bitmap) {
        return cache.put(key, bitmap);
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }
}
