/*
 * Shows or hides the soft keyboard through InputMethodManager. It reads the keyboard state
 * requested in the window's soft input mode and reports whether external storage is mounted.
 */
package com.ixlelin.zfw.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class InputUtil {

    public static void showSoftInput(Context context, View view) {
        // Focus is requested first because the keyboard is shown for the view that holds input
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view is skipped because its window token is needed to hide the keyboard.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the window was asked to show the soft keyboard.
     */
    public static boolean isShowSoftInput(Activity activity) {
        // Only the state bits of the mode are compared, so adjust flags in the same field do not
        // change the result. The answer reflects the requested mode and not what is on screen at
        // that moment.
        int mode = activity.getWindow().getAttributes().softInputMode
                & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE;
        return mode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                || mode == WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
    }

    public static boolean checkSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
