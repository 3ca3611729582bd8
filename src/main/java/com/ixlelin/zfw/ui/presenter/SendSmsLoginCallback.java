/*
 * Runs when AutoLogin.Login calls back and repeats the SMS send with the type and country code of
 * the original request.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class SendSmsLoginCallback implements AutoLogin.AutoCallBack {
    final SendSmsSubscriber parent;

    SendSmsLoginCallback(SendSmsSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void callBack() {
        parent.presenter.sendSms(parent.sendType, parent.countryCode);
    }
}
