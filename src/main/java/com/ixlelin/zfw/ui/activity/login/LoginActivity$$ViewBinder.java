/*
 * Wires LoginActivity's layout to its fields. bind looks up each required view by id, casts it to
 * the field's type and stores it, and attaches a separate listener, built from this binder and the
 * target, to five clickable views. unbind later clears the same sixteen fields so the activity
 * stops referring to the views. bind needs the layout to exist already, because every lookup is
 * required.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in. A missing id makes findRequiredView throw with
   * the quoted description, and a view of the wrong class makes castView throw, so a layout
   * mismatch surfaces at bind time instead of as a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused: it is found once, stored in backImg, then given its listener, so
    // the field and the listener refer to the same widget.
    view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.ll_backimg, "field 'backImg'");
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.regster_btn, "field 'regsterBtn' and method 'onClick'");
    target.regsterBtn = finder.castView(view, R.id.regster_btn, "field 'regsterBtn'");
    view.setOnClickListener(new LoginViewClickListener(this, target));
    // Views that need no click handling are found and cast in a single expression; only the field
    // keeps a reference to them.
    target.group = finder.castView((View) finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    target.zhLogin = finder.castView((View) finder.findRequiredView(source, R.id.zh_login, "field 'zhLogin'"), R.id.zh_login, "field 'zhLogin'");
    target.edPhone = finder.castView((View) finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'"), R.id.ed_phone, "field 'edPhone'");
    target.edPassword = finder.castView((View) finder.findRequiredView(source, R.id.ed_password, "field 'edPassword'"), R.id.ed_password, "field 'edPassword'");
    target.zhLoginSmsValidate = finder.castView((View) finder.findRequiredView(source, R.id.zh_login_sms_validate, "field 'zhLoginSmsValidate'"), R.id.zh_login_sms_validate, "field 'zhLoginSmsValidate'");
    target.zhLoginSendMessagebtn = finder.castView((View) finder.findRequiredView(source, R.id.zh_login_send_messagebtn, "field 'zhLoginSendMessagebtn'"), R.id.zh_login_send_messagebtn, "field 'zhLoginSendMessagebtn'");
    target.zhLoginSms = finder.castView((View) finder.findRequiredView(source, R.id.zh_login_sms, "field 'zhLoginSms'"), R.id.zh_login_sms, "field 'zhLoginSms'");
    target.fastLogin = finder.castView((View) finder.findRequiredView(source, R.id.fast_login, "field 'fastLogin'"), R.id.fast_login, "field 'fastLogin'");
    target.loginPhoneCode = finder.castView((View) finder.findRequiredView(source, R.id.login_phone_code, "field 'loginPhoneCode'"), R.id.login_phone_code, "field 'loginPhoneCode'");
    target.edPhone2 = finder.castView((View) finder.findRequiredView(source, R.id.ed_phone2, "field 'edPhone2'"), R.id.ed_phone2, "field 'edPhone2'");
    target.fastLoginSmsValidate = finder.castView((View) finder.findRequiredView(source, R.id.fast_login_sms_validate, "field 'fastLoginSmsValidate'"), R.id.fast_login_sms_validate, "field 'fastLoginSmsValidate'");
    target.fastLoginSendMessagebtn = finder.castView((View) finder.findRequiredView(source, R.id.fast_login_send_messagebtn, "field 'fastLoginSendMessagebtn'"), R.id.fast_login_send_messagebtn, "field 'fastLoginSendMessagebtn'");
    // The login and forget buttons follow the backImg pattern: the field is assigned first, then
    // the listener is set, and each listener is a distinct class.
    view = (View) finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(new LoginActionClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.forget_btn, "field 'forgetBtn' and method 'onClick'");
    target.forgetBtn = finder.castView(view, R.id.forget_btn, "field 'forgetBtn'");
    view.setOnClickListener(new LoginTapClickListener(this, target));
    // select_country_relative is looked up only to attach its listener. No field holds it, which
    // is why unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.select_country_relative, "method 'onClick'");
    view.setOnClickListener(new LoginPressClickListener(this, target));
  }

  /**
   * Only the fields are nulled; the listeners set in bind are not removed from the views.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.regsterBtn = null;
    target.group = null;
    target.zhLogin = null;
    target.edPhone = null;
    target.edPassword = null;
    target.zhLoginSmsValidate = null;
    target.zhLoginSendMessagebtn = null;
    target.zhLoginSms = null;
    target.fastLogin = null;
    target.loginPhoneCode = null;
    target.edPhone2 = null;
    target.fastLoginSmsValidate = null;
    target.fastLoginSendMessagebtn = null;
    target.loginBtn = null;
    target.forgetBtn = null;
  }
}
