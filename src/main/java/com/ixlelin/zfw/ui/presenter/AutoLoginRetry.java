/*
 * After automatic re-login, repeats the delegate list request with the refresh mode, page size and
 * both filter inputs that the failed callback kept.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginRetry implements AutoLogin.AutoCallBack {
    final DelegateLoadCallback owner;

    AutoLoginRetry(DelegateLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void callBack() {
        owner.presenter.loadDelegates(owner.refreshMode, owner.pageSize, owner.firstInput, owner.secondInput);
    }
}
