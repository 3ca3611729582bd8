/*
 * Called back by AutoLogin.Login; resends the card update with the bank type, card, owner and name
 * from the original request.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class RetryUpdateBankCallback implements AutoLogin.AutoCallBack {

    final UpdateBankCallback outer;

    RetryUpdateBankCallback(UpdateBankCallback callback) {
        outer = callback;
    }

    @Override
    public void callBack() {
        outer.presenter.updateBankCard(outer.bankType, outer.bankCard, outer.owner, outer.bankName);
    }
}
