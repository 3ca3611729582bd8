/*
 * Once AutoLogin.Login calls back, reloads the recharge records with the same refresh type as the
 * request that got status "3".
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class SinaRechargeLoginCallback implements AutoLogin.AutoCallBack {
    final SinaRechargeSubscriber parent;

    SinaRechargeLoginCallback(SinaRechargeSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void callBack() {
        parent.presenter.loadRechargeRecords(parent.refreshType);
    }
}
