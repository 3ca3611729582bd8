/*
 * Auto-login callback that runs after CheckNumCallback triggers a login, and reloads the fixed
 * price for that callback's stock code through its activity.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.utils.AutoLogin;

/**
 * 自动登录成功后的回调
 */
class AutoLoginRetryCallback implements AutoLogin.AutoCallBack {
    final CheckNumCallback checkCallback;

    AutoLoginRetryCallback(CheckNumCallback checkCallback) {
        this.checkCallback = checkCallback;
    }

    @Override
    public void callBack() {
        checkCallback.activity.loadFixedPrice(checkCallback.stockCode);
    }
}
