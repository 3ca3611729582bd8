/*
 * Debounced click listener that passes the clicked view to GroupSetForbid.onViewClicked, the one
 * handler shared by every GroupSetForbid click listener shown here.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForbidOption4Listener extends DebouncingOnClickListener {
  final GroupSetForbid$$ViewBinder binder;
  final GroupSetForbid forbidActivity;

  ForbidOption4Listener(GroupSetForbid$$ViewBinder binder, GroupSetForbid forbidActivity) {
    this.binder = binder;
    this.forbidActivity = forbidActivity;
  }

  @Override public void doClick(View p0) {
    forbidActivity.onViewClicked(p0);
  }
}
