package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

/**
 * Reloads withdraw records after auto-login, keeping the original refresh type.
 */
class SinaRecordLoginCallback implements AutoLogin.AutoCallBack {
    final SinaRecordSubscriber parent;

    SinaRecordLoginCallback(SinaRecordSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void callBack() {
        parent.presenter.loadWithdrawRecords(parent.refreshType);
    }
}
