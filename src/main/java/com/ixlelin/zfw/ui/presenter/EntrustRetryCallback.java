/*
 * After AutoLogin succeeds, resends the entrust request through DetailPresenter.sell, using the
 * code, price, count and time limit stored in the original EntrustCallback.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class EntrustRetryCallback implements AutoLogin.AutoCallBack {
    final EntrustCallback entrustCallback;

    EntrustRetryCallback(EntrustCallback entrustCallback) {
        this.entrustCallback = entrustCallback;
    }

    public void callBack() {
        this.entrustCallback.presenter.sell(this.entrustCallback.code, this.entrustCallback.entrustPrice, this.entrustCallback.entrustCount, this.entrustCallback.timeLimit);
    }
}
