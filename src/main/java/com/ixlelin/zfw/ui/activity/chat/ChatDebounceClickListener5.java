/*
 * Butter Knife click listener that forwards a debounced view click to ChatActivity.onClick, where
 * the clicked view decides the action.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatDebounceClickListener5 extends DebouncingOnClickListener {
  final ChatActivity$$ViewBinder viewBinder;
  final ChatActivity activity;

  ChatDebounceClickListener5(ChatActivity$$ViewBinder binder, ChatActivity activity) {
    viewBinder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing superclass drops clicks that arrive before its reset runs, so a quick double
    // tap reaches this call once.
    activity.onClick(view);
  }
}
