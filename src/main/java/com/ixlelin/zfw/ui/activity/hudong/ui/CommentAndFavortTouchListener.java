package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * While the input bar is open, a touch on the list closes it and is consumed.
 */
class CommentAndFavortTouchListener implements View.OnTouchListener {
  final CommentAndFavortActivity activity;

  CommentAndFavortTouchListener(CommentAndFavortActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    if (activity.editTextLl.getVisibility() == View.VISIBLE) {
      activity.showCommentBox(View.GONE, null);
      activity.editTextLl.setVisibility(View.GONE);
      // Returning true keeps the closing touch from reaching list rows.
      return true;
    }

    return false;
  }
}
