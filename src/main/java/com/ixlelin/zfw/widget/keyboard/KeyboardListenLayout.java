/*
 * Reports the soft keyboard as this layout shrinks and grows when its window resizes. It remembers
 * the tallest height seen so far. On each later size change it reports the keyboard as shown when
 * the current height is more than 150 px below that maximum, and it passes the difference as the
 * keyboard height. The layout only changes size if the window resizes for the keyboard.
 */
package com.ixlelin.zfw.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports the soft keyboard opening and closing, seen as the layout shrinking
 * or growing back when the window resizes for the keyboard.
 */
public class KeyboardListenLayout extends RelativeLayout {

    public interface OnKeyboardStateChangedListener {
        void onKeyboardStateChanged(boolean shown, int keyboardHeight);
    }

    /**
     * The threshold is in raw pixels.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 150;
    private OnKeyboardStateChangedListener listener;
    private int fullHeight;

    public KeyboardListenLayout(Context context) {
        super(context);
    }

    public KeyboardListenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardListenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyboardStateChangedListener(OnKeyboardStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The maximum only grows. A height of 1800 followed by 1000 reports shown with 800;
        // returning to 1800 reports hidden with 0.
        fullHeight = Math.max(fullHeight, h);
        // An old height of 0 is the first layout, so no keyboard change is reported.
        if (listener != null && oldh != 0) {
            int keyboardHeight = fullHeight - h;
            listener.onKeyboardStateChanged(keyboardHeight > MIN_KEYBOARD_HEIGHT, keyboardHeight);
        }
    }
}
