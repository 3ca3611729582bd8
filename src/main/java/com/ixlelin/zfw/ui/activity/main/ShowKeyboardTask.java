/*
 * Makes the feedback box edFeed focusable, also in touch mode, and then toggles the soft keyboard
 * through InputMethodManager. As a Runnable it can be posted to run after the view is ready.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {
        final FeedUsActivity activity;

        ShowKeyboardTask(FeedUsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.edFeed.setFocusable(true);
            activity.edFeed.setFocusableInTouchMode(true);
            //显示软键盘
            InputMethodManager manager = (InputMethodManager) activity.edFeed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's visibility, so running this while the keyboard
            // is already open hides it.
            manager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
