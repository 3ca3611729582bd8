/*
 * Finds the feedback screen's five views, stores them in the activity's fields, and gives the back
 * row and the submit row their click listeners. `unbind` sets the same five fields back to null,
 * so the activity keeps no view references after teardown.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class FeedUsActivity$$ViewBinder<T extends FeedUsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shared `view` local is found, cast into its field and given its listener before it is
    // reassigned. Reordering these steps would attach a listener to the wrong view.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new FeedUsBackClickListener(this, target));
    target.webviewTitle = finder.castView(finder.findRequiredView(source, R.id.webview_title, "field 'webviewTitle'"), R.id.webview_title, "field 'webviewTitle'");
    target.send = finder.castView(finder.findRequiredView(source, R.id.send, "field 'send'"), R.id.send, "field 'send'");
    view = finder.findRequiredView(source, R.id.container_more, "field 'containerMore' and method 'onClick'");
    target.containerMore = finder.castView(view, R.id.container_more, "field 'containerMore'");
    // The submit row's listener is attached here, but the activity still starts that row as
    // non-clickable.
    view.setOnClickListener(new FeedUsSendClickListener(this, target));
    target.edFeed = finder.castView(finder.findRequiredView(source, R.id.ed_feed, "field 'edFeed'"), R.id.ed_feed, "field 'edFeed'");
  }

  @Override 
  public void unbind(T target) {
    target.llBackimg = null;
    target.webviewTitle = null;
    target.send = null;
    target.containerMore = null;
    target.edFeed = null;
  }
}
