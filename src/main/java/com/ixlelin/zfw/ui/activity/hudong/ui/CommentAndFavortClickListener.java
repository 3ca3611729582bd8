package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks to the activity's shared onClick.
 */
class CommentAndFavortClickListener extends DebouncingOnClickListener {
  final CommentAndFavortActivity$$ViewBinder binder;
  final CommentAndFavortActivity activity;

  CommentAndFavortClickListener(CommentAndFavortActivity$$ViewBinder binder, CommentAndFavortActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
