package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced taps to the activity's shared onClick, in the same way as the click listener.
 */
class CommentAndFavortTapListener extends DebouncingOnClickListener {
  final CommentAndFavortActivity$$ViewBinder binder;
  final CommentAndFavortActivity activity;

  CommentAndFavortTapListener(CommentAndFavortActivity$$ViewBinder binder, CommentAndFavortActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
