/*
 * Runs after a successful automatic login and calls loadDeposits on the BuyOrderAdapter held by
 * the list callback that got status "3", so the deposit list is asked for again.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class DepositListRetryCallback implements AutoLogin.AutoCallBack {
    final DepositListCallback listCallback;

    DepositListRetryCallback(DepositListCallback deposittorylistcallback) {
        super();
        listCallback = deposittorylistcallback;
    }

    public void callBack() {
        listCallback.presenter.loadDeposits();
    }
}
