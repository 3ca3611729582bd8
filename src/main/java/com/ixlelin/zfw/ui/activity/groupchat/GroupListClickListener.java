/*
 * Debounced ButterKnife click listener for the group list screen. It ignores which view was
 * clicked and calls the activity's no-argument onViewClicked.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupListClickListener extends DebouncingOnClickListener {
  final GroupListActivity$$ViewBinder binder;
  final GroupListActivity activity;

  GroupListClickListener(GroupListActivity$$ViewBinder binder, GroupListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
