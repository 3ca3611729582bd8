/*
 * Relays a click on WebViewActivity's back view to that activity's onClick, after the debouncing
 * base class filters out rapid repeat taps.
 */
package com.ixlelin.zfw.ui.activity.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebBackClickListener extends DebouncingOnClickListener {
  final WebViewActivity$$ViewBinder binder;
  final WebViewActivity activity;

  WebBackClickListener(WebViewActivity$$ViewBinder binder, WebViewActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
