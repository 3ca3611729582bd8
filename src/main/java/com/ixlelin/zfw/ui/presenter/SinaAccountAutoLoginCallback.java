/*
 * AutoLogin callback that repeats the account-detail request with the same loadType, so a refresh
 * stays a refresh and a load-more stays a load-more.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class SinaAccountAutoLoginCallback implements AutoLogin.AutoCallBack {
    final SinaAccountCallback outerCallback;

    SinaAccountAutoLoginCallback(SinaAccountCallback sinaAccountCallback) {
        this.outerCallback = sinaAccountCallback;
    }

    @Override
    public void callBack() {
        this.outerCallback.presenter.loadAccountDetails(this.outerCallback.loadType);
    }
}
