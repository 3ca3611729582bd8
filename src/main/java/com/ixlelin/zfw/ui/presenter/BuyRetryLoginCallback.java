/*
 * Resends the buy order after automatic login succeeds, passing back the code, price, count and
 * hour value held by the BuyCallback that got the not-logged-in reply.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class BuyRetryLoginCallback implements AutoLogin.AutoCallBack {
    final BuyCallback parent;

    BuyRetryLoginCallback(BuyCallback buyCallback) {
        this.parent = buyCallback;
    }

    @Override
    public void callBack() {
        parent.presenter.entrustBuy(parent.code, parent.market, parent.quantity, parent.hourValue);
    }
}
