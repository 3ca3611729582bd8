/*
 * Runnable that makes the nickname input focusable, including in touch mode, then asks the input
 * method manager to toggle the soft keyboard.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {
    final GroupSetNicknameActivity activity;

    ShowKeyboardTask(GroupSetNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.etInput.setFocusable(true);
        activity.etInput.setFocusableInTouchMode(true);
        InputMethodManager inputManager =
                (InputMethodManager) activity.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so running this while the keyboard is already
        // up hides it.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
