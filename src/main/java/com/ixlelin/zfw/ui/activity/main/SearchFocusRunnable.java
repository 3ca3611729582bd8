/*
 * Makes the search field focusable, including in touch mode, and then toggles the soft keyboard.
 * The input-method service is looked up by its "input_method" name, with show flags 0 and hide
 * flag HIDE_NOT_ALWAYS (2).
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.inputmethod.InputMethodManager;

class SearchFocusRunnable implements Runnable {
    final SerachActivity activity;

    SearchFocusRunnable(SerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.serachEd.setFocusable(true);
        this.activity.serachEd.setFocusableInTouchMode(true);
        ((InputMethodManager) this.activity.serachEd.getContext().getSystemService("input_method")).toggleSoftInput(0, 2);
    }
}
