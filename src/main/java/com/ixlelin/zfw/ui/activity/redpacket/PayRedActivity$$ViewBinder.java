/*
 * Binds PayRedActivity's five views by id. The back view calls the no-argument onClick, and the
 * forget-password view calls onClick(View), each through its own debouncing listener. unbind nulls
 * all five fields.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class PayRedActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.redpacket.PayRedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup and listener share one local, so the field and the click handler refer to the same
    // back view.
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Here the field names differ from the ids (payEditText from PayEditText_pay, keyboard from
    // Keyboard_pay), so renaming either side means changing this binding.
    target.payEditText = finder.castView(finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'"), R.id.PayEditText_pay, "field 'payEditText'");
    target.keyboard = finder.castView(finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'"), R.id.Keyboard_pay, "field 'keyboard'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the view lets onClick(View) switch on its id, even though only forget_password
        // reaches it.
        target.onClick(v);
      }
    });
    target.payLl = finder.castView(finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'"), R.id.pay_ll, "field 'payLl'");
  }

  @Override
  public void unbind(T target) {
    // After unbind all five fields are null, so the activity must not touch these views until it
    // binds again.
    target.payBackimg = null;
    target.payEditText = null;
    target.keyboard = null;
    target.forgetPassword = null;
    target.payLl = null;
  }
}
