/*
 * Butter Knife binder: bind finds the required fake status bar view and stores it in
 * fakeStatusBar, and unbind sets that field back to null.
 */
package com.ixlelin.zfw.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.fakeStatusBar = view;
  }

  @Override public void unbind(T target) {
    target.fakeStatusBar = null;
  }
}
