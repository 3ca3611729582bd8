/*
 * Draws a stroked circle whose colour follows an int state: red for 1, green for 2, blue for 3,
 * and grey for 0 or any other value. setState stores the value, requests a redraw and then calls
 * the listener, if one is set, with the value it was given. The listener is called on every
 * setState call, even when the value has not changed. onDraw picks the colour afresh on each pass,
 * so the shared paint carries no state from one state to the next.
 */
package com.ixlelin.zfw.widget.finger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The fingerprint badge of the verify dialog. Its state is 0 waiting, 1 no match, 2 matched,
 * 3 scanning; each state has its own colour, and every change is reported to the listener.
 */
public class FingerPrinterView extends View {

    private static final int STATE_NO_SCANING = 0;
    private static final int STATE_WRONG_PWD = 1;
    private static final int STATE_CORRECT_PWD = 2;
    private static final int STATE_SCANING = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NO_SCANING;
    private OnStateChangedListener listener;

    public FingerPrinterView(Context context) {
        this(context, null);
    }

    public FingerPrinterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The 4dp stroke is converted to pixels through the screen density; at density 2 the
        // stroke is 8 px wide.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // No range check is done, so any int is stored; values outside 1 to 3 draw grey.
        this.state = state;
        invalidate();
        if (listener != null) {
            // The listener runs synchronously, after invalidate but before the redraw actually
            // happens.
            listener.onChange(state);
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (state) {
            case STATE_WRONG_PWD:
                paint.setColor(Color.RED);
                break;
            case STATE_CORRECT_PWD:
                paint.setColor(Color.GREEN);
                break;
            case STATE_SCANING:
                paint.setColor(Color.BLUE);
                break;
            default:
                paint.setColor(Color.GRAY);
                break;
        }
        // The stroke is centred on the path, and the radius is inset by the whole stroke width.
        // For a 100x80 view with an 8 px stroke, r = 40 - 8 = 32, so the outer edge reaches 36.
        // Math.max keeps the radius at 0 when the view is smaller than the stroke.
        float r = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.max(r, 0), paint);
    }

    public interface OnStateChangedListener {
        void onChange(int state);
    }
}
