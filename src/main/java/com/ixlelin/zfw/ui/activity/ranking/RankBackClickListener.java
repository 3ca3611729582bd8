/*
 * Forwards a debounced click on the back view to RankActivity.onClick, which pops the screen
 * through AppNavigator.
 */
package com.ixlelin.zfw.ui.activity.ranking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankBackClickListener extends DebouncingOnClickListener {
  final RankActivity$$ViewBinder binder;
  final RankActivity activity;

  RankBackClickListener(RankActivity$$ViewBinder binder, RankActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
