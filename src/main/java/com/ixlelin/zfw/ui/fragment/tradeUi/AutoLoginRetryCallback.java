/*
 * Runs after an automatic re-login started by CheckNumCallback. It repeats the request by passing
 * that callback's stored value back to buyFragment.loadPriceByCode.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginRetryCallback implements AutoLogin.AutoCallBack {
    final CheckNumCallback checkNumCallback;

    AutoLoginRetryCallback(CheckNumCallback checkNumCallback) {
        this.checkNumCallback=checkNumCallback;
    }
    @Override
    public void callBack() {
        checkNumCallback.buyFragment.loadPriceByCode(checkNumCallback.retryValue);
    }
}
