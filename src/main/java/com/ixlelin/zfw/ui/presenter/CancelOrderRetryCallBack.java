/*
 * Runs after a successful automatic re-login and replays the cancel with the position, order
 * number and reason held by the earlier callback.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class CancelOrderRetryCallBack implements AutoLogin.AutoCallBack {
    final CancelOrderCallBack callback;

    CancelOrderRetryCallBack(CancelOrderCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void callBack() {
        callback.presenter.cancelOrder(callback.position,callback.orderNo,callback.reason);
    }
}
