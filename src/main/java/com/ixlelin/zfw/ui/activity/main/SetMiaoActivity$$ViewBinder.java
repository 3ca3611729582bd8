/*
 * Binds the back row and the switch of the alert-setting screen to its activity. The back row's
 * debouncing listener calls onViewClicked without passing the view. unbind nulls both fields.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class SetMiaoActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.main.SetMiaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onViewClicked'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    target.switchBt = finder.castView(finder.findRequiredView(source, R.id.switch_bt, "field 'switchBt'"), R.id.switch_bt, "field 'switchBt'");
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.switchBt = null;
  }
}
