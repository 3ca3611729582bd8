/*
 * Once an automatic re-login finishes, reloads the bank card list through the activity held by the
 * BankCardCallback given at construction.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginCallback implements AutoLogin.AutoCallBack {
    final BankCardCallback callback;

    AutoLoginCallback(BankCardCallback bankCardCallback) {
        this.callback = bankCardCallback;
    }

    @Override
    public void callBack() {
        callback.activity.loadBankCards();
    }
}
