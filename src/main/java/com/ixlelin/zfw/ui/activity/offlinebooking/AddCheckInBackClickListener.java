/*
 * Routes a debounced click to AddChechInActivity.onClick, keeping the binder and activity it was
 * built with.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCheckInBackClickListener extends DebouncingOnClickListener {
  final AddChechInActivity$$ViewBinder binder;
  final AddChechInActivity activity;

  AddCheckInBackClickListener(AddChechInActivity$$ViewBinder binder, AddChechInActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // Only clicks that DebouncingOnClickListener lets through reach here. The view is passed on
    // unchanged so onClick can switch on its id.
    activity.onClick(v);
  }
}
