/*
 * After auto login completes, reloads the pay status by calling loadPayStatus on the
 * RechargeActivity held by PayStatusCallback.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.utils.AutoLogin;

class PayStatusAutoLoginCallback implements AutoLogin.AutoCallBack {
    final PayStatusCallback outer;

    PayStatusAutoLoginCallback(PayStatusCallback outer){
        this.outer = outer;
    }

    @Override
    public void callBack() {
        outer.activity.loadPayStatus();
    }
}
