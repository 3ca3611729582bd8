/*
 * Binds the back area and the two password rows of the password menu layout into the activity's
 * fields. Their clicks are sent, debounced, to the activity's onClick(View). unbind nulls the
 * three fields.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class PasswordActivity$$ViewBinder<T extends PasswordActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row is stored as its declared field type; a layout view of another type makes castView
    // throw an exception naming this field.
    view = finder.findRequiredView(source, R.id.linear_pwd_one, "field 'linearPwdOne' and method 'onClick'");
    target.linearPwdOne = finder.castView(view, R.id.linear_pwd_one, "field 'linearPwdOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_pwd_two, "field 'linearPwdTwo' and method 'onClick'");
    target.linearPwdTwo = finder.castView(view, R.id.linear_pwd_two, "field 'linearPwdTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields leaves the activity holding no view references after unbinding.
    target.llBackimg = null;
    target.linearPwdOne = null;
    target.linearPwdTwo = null;
  }
}
