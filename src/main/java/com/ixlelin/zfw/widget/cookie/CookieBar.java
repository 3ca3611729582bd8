/*
 * Builder collects the activity, the message and a background colour resource, and Builder.show
 * creates the bar and displays it at once. show adds a TextView at the top of the window's decor
 * view and slides it down from above. It then posts the bar's removal on the main looper after two
 * seconds. It touches views directly, so it must be called on the UI thread.
 */
package com.ixlelin.zfw.widget.cookie;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A message bar that drops in at the top of an activity and goes away by itself after a while.
 */
public class CookieBar {

    /**
     * Milliseconds from adding the bar to removing it, counted from the start of the slide-in.
     */
    private static final long DURATION = 2000;

    private final Activity activity;
    private final String message;
    private final int backgroundColorRes;

    private CookieBar(Builder builder) {
        this.activity = builder.activity;
        this.message = builder.message;
        this.backgroundColorRes = builder.backgroundColorRes;
    }

    private void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final TextView bar = new TextView(activity);
        bar.setText(message);
        bar.setTextColor(0xFFFFFFFF);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setGravity(Gravity.CENTER);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        int statusBar = 0;
        // The platform's status-bar height resource is looked up by name; when it is absent the
        // bar gets no extra top padding.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBar = activity.getResources().getDimensionPixelSize(id);
        }
        // The extra top padding keeps the text below the status bar while the background fills
        // behind it.
        bar.setPadding(pad, pad + statusBar, pad, pad);
        // Zero means no colour was set, and the TextView keeps its default background.
        if (backgroundColorRes != 0) {
            bar.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
        }
        decor.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The bar starts six paddings above its place (72 dp at 12 dp padding) and slides to 0
        // over 300 ms.
        bar.setTranslationY(-pad * 6);
        bar.animate().translationY(0).setDuration(300).start();
        // Each bar removes only itself; bars shown close together overlap at the top until their
        // own timers fire.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                decor.removeView(bar);
            }
        }, DURATION);
    }

    public static class Builder {

        private final Activity activity;
        private String message;
        private int backgroundColorRes;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** The colour resource id of the bar's background. */
        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        /**
         * Each call builds a new bar from the builder's current values and shows it immediately.
         */
        public CookieBar show() {
            CookieBar cookieBar = new CookieBar(this);
            cookieBar.show();
            return cookieBar;
        }
    }
}
