/*
 * Forwards each accepted click, with its view, to GroupSetNicknameActivity.onViewClicked; the
 * debouncing base ignores taps that arrive before it re-enables.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NicknameEditListener extends DebouncingOnClickListener {
  final GroupSetNicknameActivity$$ViewBinder binder;
  final GroupSetNicknameActivity activity;

  NicknameEditListener(GroupSetNicknameActivity$$ViewBinder binder, GroupSetNicknameActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
