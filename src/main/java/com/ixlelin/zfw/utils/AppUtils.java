/*
 * Keeps one static Context and a Handler on the main looper, made on first use. init must run
 * before getContext is used. runOnUI and runOnUIDelayed queue runnables from any thread to run on
 * the main thread.
 */
package com.ixlelin.zfw.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context and posts work to the main thread.
 */
public class AppUtils {

    private static Context context;
    private static Handler handler;

    public static void init(Context ctx) {
        // The application context is kept when there is one, so the static field does not hold on
        // to an activity.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    private static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void runOnUI(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void runOnUIDelayed(Runnable runnable, long delayMillis) {
        getHandler().postDelayed(runnable, delayMillis);
    }
}
