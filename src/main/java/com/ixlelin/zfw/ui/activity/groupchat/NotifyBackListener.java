/*
 * Butter Knife listener that routes the clicked view to GroupSetNotifyActivity.onViewClicked, with
 * quick repeat taps swallowed by DebouncingOnClickListener.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NotifyBackListener extends DebouncingOnClickListener {
  final GroupSetNotifyActivity$$ViewBinder binder;
  final GroupSetNotifyActivity activity;

  NotifyBackListener(GroupSetNotifyActivity$$ViewBinder binder, GroupSetNotifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
