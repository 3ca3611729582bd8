/*
 * start resets progress to 100 and posts tick on a main-looper handler. Each tick lowers progress
 * by one, redraws and reports, then reposts itself until progress reaches 0, so a full run makes
 * 100 ticks spaced timeMillis / 100 apart. onDraw turns the current progress into the sweep of an
 * arc drawn over the outline ring. stop, or detaching from the window, removes the pending tick.
 */
package com.ixlelin.zfw.widget.CountDown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Round text button (e.g. "跳过") with a ring that empties over setTimeMillis once started. Each
 * step reports the progress left (100 down to 0) to the OnCountdownProgressListener.
 */
public class CircleTextProgressbar extends TextView {

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }

    private static final int STEPS = 100;
    /**
     * Passed as the first argument of every progress report; it never changes.
     */
    private static final int WHAT = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int outLineColor = Color.BLACK;
    private int inCircleColor = Color.TRANSPARENT;
    private int progressColor = Color.BLUE;
    private int progressLineWidth = 8;
    private long timeMillis = 3000;
    /**
     * Starts full, so the ring is drawn complete before start is called.
     */
    private int progress = STEPS;
    private OnCountdownProgressListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The first report after start is 99 and the last is 0, after which no tick is posted.
            progress--;
            invalidate();
            if (listener != null) {
                listener.onProgress(WHAT, progress);
            }
            if (progress > 0) {
                // Integer division: the default 3000 ms gives 30 ms per step, and any time under
                // 100 ms gives a 0 ms delay.
                handler.postDelayed(this, timeMillis / STEPS);
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText() == null || getText().length() == 0) {
            setText("跳过");
        }
    }

    public void setOutLineColor(int color) {
        outLineColor = color;
        invalidate();
    }

    public void setInCircleColor(int color) {
        inCircleColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressLineWidth(int width) {
        progressLineWidth = width;
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setCountdownProgressListener(OnCountdownProgressListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Removing a pending tick first means calling start again restarts from full instead of
        // running two countdowns at once.
        handler.removeCallbacks(tick);
        progress = STEPS;
        invalidate();
        handler.postDelayed(tick, timeMillis / STEPS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(inCircleColor);
        // The fill stops at the inner edge of the ring, one line width in from the edge of the
        // smaller side.
        canvas.drawCircle(cx, cy, radius - progressLineWidth, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setColor(outLineColor);
        // A stroke is centred on its path, so a radius inset by half the line width keeps the
        // whole ring inside the view.
        canvas.drawCircle(cx, cy, radius - progressLineWidth / 2f, paint);
        paint.setColor(progressColor);
        float inset = progressLineWidth / 2f;
        arcRect.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        // Starts at the top (-90 degrees) and sweeps clockwise in proportion to progress: progress
        // 25 gives a 90 degree arc.
        canvas.drawArc(arcRect, -90, 360f * progress / STEPS, false, paint);
        // The text is drawn last so it sits on top of the circle.
        super.onDraw(canvas);
    }
}
