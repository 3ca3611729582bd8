/*
 * Forwards a click to DetailsActivity.onClick; the debouncing base class drops any debounced click
 * arriving before its posted re-enable runs.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsClickListener24 extends DebouncingOnClickListener {
  final DetailsActivity$$ViewBinder binder;
  final DetailsActivity activity;

  DetailsClickListener24(DetailsActivity$$ViewBinder viewBinder, DetailsActivity target) {
    binder = viewBinder;
    activity = target;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
