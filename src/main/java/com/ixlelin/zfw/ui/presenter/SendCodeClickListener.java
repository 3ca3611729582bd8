/*
 * Reads the phone field, trims it and stores it in the presenter's shared phone. If isMobile fails
 * under the current region rule, it shows a toast. Otherwise it focuses the code field and asks
 * for an SMS.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class SendCodeClickListener implements View.OnClickListener {
    final AccountPresenter owner;
    final String fromLogin;
    final String countryCode;

    SendCodeClickListener(AccountPresenter owner, String fromLogin, String countryCode) {
        this.owner = owner;
        this.fromLogin = fromLogin;
        this.countryCode = countryCode;
    }

    @Override
    public void onClick(View v) {
        owner.phone = owner.getView().getFirstEditText().getText().toString().trim();

        if (!StringUtils.isMobile(owner.phone, owner.isChina)) {
            ToastUtils.showShort(owner.mContext, "输入正确的手机号");
        } else {
            owner.getView().getSecondEditText().setFocusable(true);
            owner.getView().getSecondEditText().requestFocus();

            // SMS type "1" is used when fromLogin is "1", the same mode that submits a password
            // reset, and "0" in every other case.
            if ("1".equals(fromLogin)) {
                // 获取短信验证码
                owner.sendVerifyCode("1", countryCode);
            } else {
                owner.sendVerifyCode("0", countryCode);
            }
        }
    }
}
