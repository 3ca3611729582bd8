/*
 * Relays a click on the share view of InformationWebViewActivity to the same onClick that gets
 * back-view clicks, so the View argument is what identifies the source.
 */
package com.ixlelin.zfw.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoShareClickListener extends DebouncingOnClickListener {
  final InformationWebViewActivity$$ViewBinder binder;
  final InformationWebViewActivity activity;

  InfoShareClickListener(InformationWebViewActivity$$ViewBinder binder, InformationWebViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
