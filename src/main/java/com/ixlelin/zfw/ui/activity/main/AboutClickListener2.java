/*
 * Forwards a click to AboutActivity.onClick; the debouncing base class drops any debounced click
 * arriving before its posted re-enable runs.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener2 extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder binder;
  final AboutActivity activity;

  AboutClickListener2(AboutActivity$$ViewBinder viewBinder, AboutActivity target) {
    binder = viewBinder;
    activity = target;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
