package com.ixlelin.zfw.ui.activity.comment;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the list while the input bar is open closes the bar and is consumed.
 */
class CommentTouchListener implements View.OnTouchListener {
    final CommentActivity activity;

    CommentTouchListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true keeps this touch from scrolling or clicking the list. With the bar
        // hidden, the list handles it as usual.
        if (activity.editTextLl.getVisibility() == View.VISIBLE) {
            activity.showCommentDialog(View.GONE, null);
            return true;
        }
        return false;
    }
}
