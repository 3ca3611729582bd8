/*
 * Wires up the screen for entering the old pay password. It looks up the back area, the grid
 * password input and the next button in the inflated layout and stores them in the activity's
 * fields. Clicks on the back area and on the next button are routed into the activity's single
 * onClick(View) handler. unbind clears the three fields again.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.widget.passwordview.GridPasswordView;

public class InputOldPayPwdActivity$$ViewBinder<T extends InputOldPayPwdActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming this description if the layout lacks the id, so
    // the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password grid gets a field only; the activity attaches its own change listener to it in
    // initData.
    target.edPasswordOld = finder.castView(finder.findRequiredView(source, R.id.ed_password_old, "field 'edPasswordOld'"), R.id.ed_password_old, "field 'edPasswordOld'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llBackimg = null;
    target.edPasswordOld = null;
    target.btnNext = null;
  }
}
