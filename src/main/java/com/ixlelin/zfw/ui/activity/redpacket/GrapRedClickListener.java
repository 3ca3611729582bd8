/*
 * Debounced click listener that passes each click it accepts, with the clicked view, to
 * GrapRedActivity.onViewClicked; its creator supplies both the binder and the activity.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrapRedClickListener extends DebouncingOnClickListener {
  final GrapRedActivity$$ViewBinder binder;
  final GrapRedActivity activity;

  GrapRedClickListener(GrapRedActivity$$ViewBinder binder, GrapRedActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
