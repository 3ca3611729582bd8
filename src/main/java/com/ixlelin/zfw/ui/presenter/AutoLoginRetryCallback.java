/*
 * AutoLogin callback that calls the presenter's loginUser again with the phone, code and target
 * class name saved in the ChangePasswordCallback that created it.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginRetryCallback implements AutoLogin.AutoCallBack {
    final ChangePasswordCallback loginCallback;

    AutoLoginRetryCallback(ChangePasswordCallback changePasswordCallback) {
        this.loginCallback = changePasswordCallback;
    }

    @Override
    public void callBack() {
        this.loginCallback.presenter.loginUser(this.loginCallback.phone, this.loginCallback.code, this.loginCallback.targetClassName);
    }
}
