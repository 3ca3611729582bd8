/*
 * When an automatic login reports back, reruns loadSinaInfo on the fragment held by the
 * MoneyManagerCallback that started the login.
 */
package com.ixlelin.zfw.ui.activity.money.withdraw;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginRetryCallback implements AutoLogin.AutoCallBack {

    final MoneyManagerCallback parent;

    AutoLoginRetryCallback(MoneyManagerCallback parent) {
        this.parent = parent;
    }

    @Override
    public void callBack() {
        parent.toSinaFragment.loadSinaInfo();
    }
}
