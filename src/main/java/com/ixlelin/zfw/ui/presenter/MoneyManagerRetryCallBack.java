/*
 * Runs after automatic re-login and repeats the fund-account query through the presenter held by
 * the original MoneyManagerCallBack.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class MoneyManagerRetryCallBack implements AutoLogin.AutoCallBack {
    final MoneyManagerCallBack presenter;

    MoneyManagerRetryCallBack(MoneyManagerCallBack presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callBack() {
        presenter.presenter.loadMoneyManager();
    }
}
