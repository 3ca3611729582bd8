/*
 * Binds the five views of the forgot-pay-password layout: the back area, the masked phone text,
 * the send-code button, the code input and the confirm button. The back area and both buttons get
 * debounced listeners that forward to the activity's onClick(View). The text and the input get
 * fields only. unbind nulls all five.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.zfw.R;

public class PayPwdForgetActivity$$ViewBinder<T extends PayPwdForgetActivity> implements ButterKnife.ViewBinder<T> {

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
    // The phone text is filled once, in the activity's initData.
    target.forgetPayPwdMobileText = finder.castView(finder.findRequiredView(source, R.id.forget_pay_pwd_mobile_text, "field 'forgetPayPwdMobileText'"), R.id.forget_pay_pwd_mobile_text, "field 'forgetPayPwdMobileText'");
    // Both buttons are stored so the activity can hand them out through its ConfirmView getters;
    // their clicks are forwarded as well.
    view = finder.findRequiredView(source, R.id.forget_pay_pwd_sms_send, "field 'forgetPayPwdSmsSend' and method 'onClick'");
    target.forgetPayPwdSmsSend = finder.castView(view, R.id.forget_pay_pwd_sms_send, "field 'forgetPayPwdSmsSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.forgetPayPwdSmsCode = finder.castView(finder.findRequiredView(source, R.id.forget_pay_pwd_sms_code, "field 'forgetPayPwdSmsCode'"), R.id.forget_pay_pwd_sms_code, "field 'forgetPayPwdSmsCode'");
    view = finder.findRequiredView(source, R.id.forget_pay_pwd_btn, "field 'forgetPayPwdBtn' and method 'onClick'");
    target.forgetPayPwdBtn = finder.castView(view, R.id.forget_pay_pwd_btn, "field 'forgetPayPwdBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same set of fields that bind assigned.
    target.llBackimg = null;
    target.forgetPayPwdMobileText = null;
    target.forgetPayPwdSmsSend = null;
    target.forgetPayPwdSmsCode = null;
    target.forgetPayPwdBtn = null;
  }
}
