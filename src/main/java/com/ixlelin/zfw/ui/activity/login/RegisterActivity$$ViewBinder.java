/*
 * Binds RegisterActivity's layout. bind finds each required view, casts it into its field, and
 * attaches listeners built from this binder and the target to three views: the back image, the
 * agreement text and the country row. unbind nulls the thirteen fields that bind filled. Any id
 * missing from the layout makes bind fail immediately.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back image's view is kept in the local variable so the same widget receives the listener
    // after it is stored.
    view = (View) finder.findRequiredView(source, R.id.ll_backimg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.ll_backimg, "field 'backImg'");
    view.setOnClickListener(new RegisterButtonClickListener(this, target));
    target.registPhonecode = finder.castView((View) finder.findRequiredView(source, R.id.regist_phonecode, "field 'registPhonecode'"), R.id.regist_phonecode, "field 'registPhonecode'");
    target.registEditPhone = finder.castView((View) finder.findRequiredView(source, R.id.regist_edit_phone, "field 'registEditPhone'"), R.id.regist_edit_phone, "field 'registEditPhone'");
    target.registUsernameLin = finder.castView((View) finder.findRequiredView(source, R.id.regist_username_lin, "field 'registUsernameLin'"), R.id.regist_username_lin, "field 'registUsernameLin'");
    target.editYan = finder.castView((View) finder.findRequiredView(source, R.id.edit_yan, "field 'editYan'"), R.id.edit_yan, "field 'editYan'");
    target.editPwd = finder.castView((View) finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'"), R.id.edit_pwd, "field 'editPwd'");
    target.sendMessagebtn = finder.castView((View) finder.findRequiredView(source, R.id.send_messagebtn, "field 'sendMessagebtn'"), R.id.send_messagebtn, "field 'sendMessagebtn'");
    target.registSmsLin = finder.castView((View) finder.findRequiredView(source, R.id.regist_sms_lin, "field 'registSmsLin'"), R.id.regist_sms_lin, "field 'registSmsLin'");
    target.registDataRel = finder.castView((View) finder.findRequiredView(source, R.id.regist_data_rel, "field 'registDataRel'"), R.id.regist_data_rel, "field 'registDataRel'");
    // regsterBtn is bound here without a listener; the activity hands it to its presenter through
    // getSubmitButton instead.
    target.regsterBtn = finder.castView((View) finder.findRequiredView(source, R.id.regster_btn, "field 'regsterBtn'"), R.id.regster_btn, "field 'regsterBtn'");
    view = (View) finder.findRequiredView(source, R.id.regist_agreement_text, "field 'registAgreementText' and method 'onClick'");
    target.registAgreementText = finder.castView(view, R.id.regist_agreement_text, "field 'registAgreementText'");
    view.setOnClickListener(new RegisterViewClickListener(this, target));
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.regsitArgmentRel = finder.castView((View) finder.findRequiredView(source, R.id.regsit_argment_rel, "field 'regsitArgmentRel'"), R.id.regsit_argment_rel, "field 'regsitArgmentRel'");
    // The country row is found only to receive its listener and has no field, so unbind skips it.
    view = (View) finder.findRequiredView(source, R.id.select_country_relative, "method 'onClick'");
    view.setOnClickListener(new RegisterActionClickListener(this, target));
  }

  /**
   * Listeners added in bind stay on the views; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.backImg = null;
    target.registPhonecode = null;
    target.registEditPhone = null;
    target.registUsernameLin = null;
    target.editYan = null;
    target.editPwd = null;
    target.sendMessagebtn = null;
    target.registSmsLin = null;
    target.registDataRel = null;
    target.regsterBtn = null;
    target.registAgreementText = null;
    target.title = null;
    target.regsitArgmentRel = null;
  }
}
