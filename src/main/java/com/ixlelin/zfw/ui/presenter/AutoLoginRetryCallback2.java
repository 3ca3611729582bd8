/*
 * Runs after a successful auto-login and resends the entrust order, using the same price, type,
 * amount and hourly option that the failed EntrustCallback2 held.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

/**
 * 类描述：自动登录后重新委托下单
 */
class AutoLoginRetryCallback2 implements AutoLogin.AutoCallBack {
    final EntrustCallback2 entrustCallback;

    AutoLoginRetryCallback2(EntrustCallback2 entrustCallback) {
        this.entrustCallback = entrustCallback;
    }

    @Override
    public void callBack() {
        entrustCallback.presenter.placeEntrust(entrustCallback.entrustPrice, entrustCallback.entrustType, entrustCallback.entrustAmount, entrustCallback.hourlyOption);

    }
}
