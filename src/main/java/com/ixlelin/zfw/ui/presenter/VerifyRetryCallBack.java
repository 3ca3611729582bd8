/*
 * After automatic re-login, calls verifyCode again, which reads the code from the input field
 * anew.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class VerifyRetryCallBack implements AutoLogin.AutoCallBack {
    final VerifyCodeCallBack callback;

    VerifyRetryCallBack(VerifyCodeCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void callBack() {
        callback.presenter.verifyCode();
    }
}
