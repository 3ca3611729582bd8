/*
 * Resends the sell order after automatic login succeeds, passing back the code, price, count and
 * hour value held by the SellCallback that got the not-logged-in reply.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class SellRetryLoginCallback implements AutoLogin.AutoCallBack {
    final SellCallback parent;

    SellRetryLoginCallback(SellCallback sellCallback) {
        this.parent = sellCallback;
    }

    @Override
    public void callBack() {
        parent.presenter.entrustSell(parent.code, parent.market, parent.quantity, parent.hourValue);
    }
}
