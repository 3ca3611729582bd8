/*
 * Debounced click listener created by the ButterKnife view binder. It passes the clicked view to
 * the details activity's onViewClicked, and the base class ignores repeat clicks until the current
 * one is handled.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupDetailsClickFive extends DebouncingOnClickListener {
  final GroupDetailsActivity$$ViewBinder binder;
  final GroupDetailsActivity activity;

  GroupDetailsClickFive(GroupDetailsActivity$$ViewBinder binder, GroupDetailsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
