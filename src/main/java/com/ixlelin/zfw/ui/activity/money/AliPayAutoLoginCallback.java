/*
 * Once auto login finishes, retries the Alipay recharge by calling rechargeByAlipay on the
 * activity held by the owning AliPayCallback.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.utils.AutoLogin;

class AliPayAutoLoginCallback implements AutoLogin.AutoCallBack {
    final AliPayCallback outer;

    AliPayAutoLoginCallback(AliPayCallback outer){
        this.outer = outer;
    }
    @Override
    public void callBack() {
        outer.activity.rechargeByAlipay();
    }
}
