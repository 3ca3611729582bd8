package com.ixlelin.zfw.widget.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Keeps an input bar above the soft keyboard: the activity's window resizes for the keyboard and
 * the bound bar is lifted a further offset while the keyboard is shown.
 */
public class InputManagerHelper implements KeyboardListenLayout.OnKeyboardStateChangedListener {

    private View inputView;
    private int offset;

    private InputManagerHelper() {
    }

    public static InputManagerHelper attachToActivity(Activity activity) {
        // Resize mode makes the window shrink for the keyboard. KeyboardListenLayout sees the
        // keyboard only through that size change.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return new InputManagerHelper();
    }

    public InputManagerHelper bind(KeyboardListenLayout layout, View inputView) {
        this.inputView = inputView;
        layout.setOnKeyboardStateChangedListener(this);
        return this;
    }

    /**
     * The offset is in px, on top of the resize. It applies from the next keyboard change.
     */
    public InputManagerHelper offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public void onKeyboardStateChanged(boolean shown, int keyboardHeight) {
        if (inputView != null) {
            // A negative translation lifts the bar while the keyboard shows, and it returns to 0
            // when hidden.
            inputView.setTranslationY(shown ? -offset : 0);
        }
    }
}
