/*
 * AutoLogin callback that sends submitSell again through the owner of the given PayPresenter,
 * reusing the card id, name, number and type stored on it.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class TransferRetryAutoLoginCallback implements AutoLogin.AutoCallBack {
    final PayPresenter outerCallback;

    TransferRetryAutoLoginCallback(PayPresenter payPresenter) {
        this.outerCallback = payPresenter;
    }

    @Override
    public void callBack() {
        this.outerCallback.owner.submitSell(this.outerCallback.cardId, this.outerCallback.cardName, this.outerCallback.cardNo, this.outerCallback.cardType);
    }
}
