/*
 * Run by AutoLogin after a renewed login, it calls checkPassword again with the same old and new
 * passwords kept in the callback that got status "3".
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class PasswordCheckRetryCallback implements AutoLogin.AutoCallBack {
    final PasswordCheckCallback callback;

    PasswordCheckRetryCallback(PasswordCheckCallback callback) {
        this.callback = callback;
    }

    public void callBack() {
        this.callback.presenter.checkPassword(this.callback.oldPassword, this.callback.newPassword);
    }
}
