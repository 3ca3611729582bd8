/*
 * Forwards every debounced click, whichever view it came from, to
 * ChatGropContactActivity.onClick(), which takes no view argument; the binder is only stored.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatGroupContactClickListener extends DebouncingOnClickListener {
  final ChatGropContactActivity$$ViewBinder binder;

  final ChatGropContactActivity activity;

  ChatGroupContactClickListener(ChatGropContactActivity$$ViewBinder binder, ChatGropContactActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
