/*
 * When auto-login calls back, repeats the deposit request that returned status "3", reusing the
 * parent callback's page number, page size and loading flag.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class DepositRetryLoginCallback implements AutoLogin.AutoCallBack {

    final DepositCallback parent;

    DepositRetryLoginCallback(DepositCallback parent) {
        this.parent = parent;
    }

    @Override
    public void callBack() {
        parent.presenter.loadDeposit(parent.pageNum, parent.pageSize, parent.showLoading);
    }
}
