/*
 * ButterKnife binder for TradeFragment: bind looks up the pager, the radio group and the fake
 * status bar by id and stores them in the fragment's fields, and unbind clears those fields again.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class TradeFragment$$ViewBinder<T extends TradeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.idViewpager = finder.castView(view, R.id.id_viewpager, "field 'idViewpager'");
    view = finder.findRequiredView(source, R.id.group, "field 'group'");
    target.group = finder.castView(view, R.id.group, "field 'group'");
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
  }

  @Override public void unbind(T target) {
    target.idViewpager = null;
    target.group = null;
    target.fakeStatusBar = null;
  }
}
