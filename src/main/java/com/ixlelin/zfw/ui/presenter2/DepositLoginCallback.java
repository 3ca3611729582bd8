package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class DepositLoginCallback implements AutoLogin.AutoCallBack {
    final MineInfoCallback callback;

    DepositLoginCallback(MineInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs once AutoLogin finishes and repeats the mine-info load through the wrapped callback's
     * presenter.
     */
    @Override
    public void callBack() {
        callback.presenter.loadMineInfo();
    }
}
