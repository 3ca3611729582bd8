/*
 * Binds six views of PayPwdConfimActivity by id onto its fields and hooks clicks on the back and
 * forgot-password views. bind must run after the layout is set, and unbind clears all six fields.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class PayPwdConfimActivity$$ViewBinder<T extends com.ixlelin.zfw.ui.activity.money.PayPwdConfimActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The back view calls the no-argument onClick(), not onClick(View), so it goes straight
          // to popping the screen.
          target.onClick();
        }
      });
    // payEditText and keyboard get no listeners here; the activity wires them itself in initData.
    view = finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'");
    target.payEditText = finder.castView(view, R.id.PayEditText_pay, "field 'payEditText'");
    view = finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.Keyboard_pay, "field 'keyboard'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The forgot-password view passes itself to onClick(View), which matches on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'");
    target.payLl = finder.castView(view, R.id.pay_ll, "field 'payLl'");
    view = finder.findRequiredView(source, R.id.withdraw_detail, "field 'withdrawDetail'");
    target.withdrawDetail = finder.castView(view, R.id.withdraw_detail, "field 'withdrawDetail'");
  }

  /**
   * Clears every field bound above; the listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.payBackimg = null;
    target.payEditText = null;
    target.keyboard = null;
    target.forgetPassword = null;
    target.payLl = null;
    target.withdrawDetail = null;
  }
}
