/*
 * Binds five views of WithDrawSmsCodeActivity. The back row, the send-SMS button and the confirm
 * button get debounced listeners that call onClick. The phone hint text and the code field are
 * only stored in fields. unbind sets all five fields back to null.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.zfw.R;

public class WithDrawSmsCodeActivity$$ViewBinder<T extends WithDrawSmsCodeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if this id is missing from the layout; the string names the field
        // and method for that error message.
        view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
        target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
        view.setOnClickListener(new WithDrawSmsCodeClickListener(this, target));

        // The hint text needs no listener, so the lookup and cast are done in one expression.
        target.forgetPayPwdMobileText = finder.castView(finder.<View>findRequiredView(
                source, R.id.forget_pay_pwd_mobile_text, "field 'forgetPayPwdMobileText'"), R.id.forget_pay_pwd_mobile_text,
                "field 'forgetPayPwdMobileText'");

        view = finder.findRequiredView(source, R.id.forget_pay_pwd_sms_send, "field 'forgetPayPwdSmsSend' and method 'onClick'");
        target.forgetPayPwdSmsSend = finder.castView(view, R.id.forget_pay_pwd_sms_send, "field 'forgetPayPwdSmsSend'");
        // The send-SMS button gets a listener here, and the activity also returns this button from
        // getCancelButton.
        view.setOnClickListener(new WithDrawSmsCodeAltClickListener(this, target));

        // The code field has no listener; the activity exposes it through getInputEditText.
        target.forgetPayPwdSmsCode = finder.castView(finder.<View>findRequiredView(
                source, R.id.forget_pay_pwd_sms_code, "field 'forgetPayPwdSmsCode'"), R.id.forget_pay_pwd_sms_code,
                "field 'forgetPayPwdSmsCode'");

        view = finder.findRequiredView(source, R.id.forget_pay_pwd_btn, "field 'forgetPayPwdBtn' and method 'onClick'");
        target.forgetPayPwdBtn = finder.castView(view, R.id.forget_pay_pwd_btn, "field 'forgetPayPwdBtn'");
        view.setOnClickListener(new WithDrawSmsCodeOtherClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // After unbind, the ConfirmView getters return null until bind runs again.
        target.llBackimg = null;
        target.forgetPayPwdMobileText = null;
        target.forgetPayPwdSmsSend = null;
        target.forgetPayPwdSmsCode = null;
        target.forgetPayPwdBtn = null;
    }
}
