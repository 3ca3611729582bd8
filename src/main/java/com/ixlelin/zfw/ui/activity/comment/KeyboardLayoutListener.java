package com.ixlelin.zfw.ui.activity.comment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Finds the keyboard height from the visible frame on each layout pass: a closed keyboard closes
 * the input bar, an open one scrolls the commented row above the bar.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommentActivity activity;

    KeyboardLayoutListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.body.getWindowVisibleDisplayFrame(r);
        int statusBarH = activity.getStatusBarHeight();
        int screenH = activity.body.getRootView().getHeight();
        // Measuring from the status bar makes a closed keyboard come out as about that bar's
        // height. For example, screen 1920, bottom 1920, top 60 gives 60.
        if (r.top != statusBarH) {
            r.top = statusBarH;
        }
        int keyboardH = screenH - (r.bottom - r.top);
        // An unchanged height means nothing moved, so repeated layout passes don't re-scroll the
        // list.
        if (keyboardH == activity.bottomPadding) {
            return;
        }
        activity.bottomPadding = keyboardH;
        activity.screenHeight = screenH;
        activity.navBarHeight = activity.editTextLl.getHeight();
        // Heights under 150 px count as a closed keyboard, such as the 60 px a bare status bar
        // gives.
        if (keyboardH < 150) {
            if (activity.editTextLl.getVisibility() == View.VISIBLE) {
                activity.showCommentDialog(View.GONE, null);
            }
            return;
        }
        if (activity.commentConfig != null) {
            // The row index is circlePosition plus one.
            activity.contentView.setSelectionFromTop(activity.commentConfig.circlePosition + 1,
                    activity.computeCommentTop(activity.commentConfig));
        }
    }
}
