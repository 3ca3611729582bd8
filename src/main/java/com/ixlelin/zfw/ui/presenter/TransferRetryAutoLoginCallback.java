package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class TransferRetryAutoLoginCallback implements AutoLogin.AutoCallBack {
    final PayPresenter outerCallback;

    TransferRetryAutoLoginCallback(PayPresenter payPresenter) {
        this.outerCallback = payPresenter;
    }

    @Override
    public void callBack() {
        this.outerCallback.presenter.transfer(this.outerCallback.targetId, this.outerCallback.amount, this.outerCallback.password, this.outerCallback.remark);
    }
}
