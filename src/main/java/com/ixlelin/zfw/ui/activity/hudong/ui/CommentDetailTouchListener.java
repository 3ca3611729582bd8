package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the list while the bar is open closes it and is consumed, so no row gets it.
 */
class CommentDetailTouchListener implements View.OnTouchListener {
  final CommentDetailActivity activity;

  CommentDetailTouchListener(CommentDetailActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    if (activity.editTextLl.getVisibility() == View.VISIBLE) {
      activity.showCommentBox(View.GONE, null);
      return true;
    }

    return false;
  }
}
