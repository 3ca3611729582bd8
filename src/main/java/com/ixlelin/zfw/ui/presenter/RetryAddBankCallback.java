/*
 * Called back by AutoLogin.Login; resends the add-card request with the same four fields the
 * earlier request used.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class RetryAddBankCallback implements AutoLogin.AutoCallBack {

    final AddBankCallback outer;

    RetryAddBankCallback(AddBankCallback callback) {
        outer = callback;
    }

    @Override
    public void callBack() {
        outer.presenter.addBankCard(outer.bankType, outer.bankCard, outer.owner, outer.bankName);
    }
}
