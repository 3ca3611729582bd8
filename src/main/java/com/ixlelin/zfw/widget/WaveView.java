/*
 * Each onDraw builds a closed path from the bottom-left corner, along one sine period across the
 * width sampled every 4 px, to the bottom-right corner, and fills it. The wave is centred at half
 * height with a quarter-height amplitude, so its crest and trough sit at 1/4 and 3/4 of the
 * height.
 */
package com.ixlelin.zfw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A gently moving wave drawn across the bottom of the view while it is shown.
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x33FFFFFF);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float amplitude = height / 4f;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * x / width + phase;
            path.lineTo(x, (float) (height / 2f + amplitude * Math.sin(angle)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
        // Each frame advances the phase by 0.08 rad and asks for another frame, so one full wave
        // passes in about 79 frames.
        if (getVisibility() == VISIBLE) {
            phase += 0.08f;
            postInvalidateOnAnimation();
        }
    }
}
