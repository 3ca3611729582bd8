/*
 * Runs after automatic re-login and resends the code with the stored type and country code; the
 * phone still comes from the presenter's phone field.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class SendSmsRetryCallBack implements AutoLogin.AutoCallBack {
    final SendSmsCallBack callback;

    SendSmsRetryCallBack(SendSmsCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void callBack() {
        callback.presenter.sendSmsCode(callback.smsType, callback.countryCode);
    }
}
