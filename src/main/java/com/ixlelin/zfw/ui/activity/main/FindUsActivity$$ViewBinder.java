/*
 * Finds the about screen's views, stores them in the activity, and gives each of the three
 * clickable rows its own listener class. The version label is bound as a field only, with no
 * listener. `unbind` sets all four fields back to null.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class FindUsActivity$$ViewBinder<T extends FindUsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The `view` local is reused for each clickable row: find it, cast it into the field, then set
    // that row's listener before the next lookup replaces it.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new FindUsFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_send_topic, "field 'llSendTopic' and method 'onClick'");
    target.llSendTopic = finder.castView(view, R.id.ll_send_topic, "field 'llSendTopic'");
    view.setOnClickListener(new FindUsSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_user_order, "field 'llUserOrder' and method 'onClick'");
    target.llUserOrder = finder.castView(view, R.id.ll_user_order, "field 'llUserOrder'");
    view.setOnClickListener(new FindUsThirdClickListener(this, target));
    // The version text is looked up and cast in a single expression, because no listener needs the
    // view afterwards.
    target.version = finder.castView(finder.findRequiredView(source, R.id.version, "field 'version'"), R.id.version, "field 'version'");
  }

  @Override 
  public void unbind(T target) {
    target.llBackimg = null;
    target.llSendTopic = null;
    target.llUserOrder = null;
    target.version = null;
  }
}
