/*
 * Auto-login completion hook that reloads the mine info through the presenter held by the
 * MineInfoCallback that triggered the login.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class MineRetryLoginCallback implements AutoLogin.AutoCallBack {
    final MineInfoCallback callback;

    MineRetryLoginCallback(MineInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void callBack() {
        callback.presenter.loadMineInfo();
    }
}
