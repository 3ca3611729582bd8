/*
 * Called back by AutoLogin.Login; reloads the same record page, using the presenter's mType as it
 * is when the callback runs.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class RetryRecordListCallback implements AutoLogin.AutoCallBack {

    final RecordListCallback outer;

    RetryRecordListCallback(RecordListCallback callback) {
        outer = callback;
    }

    @Override
    public void callBack() {
        outer.outer.loadRecords(outer.requestType, outer.outer.mType);
    }
}
