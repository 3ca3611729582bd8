/*
 * Once auto login completes, retries the WeChat recharge by calling rechargeByWeixin on the
 * RechargeActivity that WeChatPayCallback holds.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.utils.AutoLogin;

class WeChatPayAutoLoginCallback implements AutoLogin.AutoCallBack {
    final WeChatPayCallback outer;

    WeChatPayAutoLoginCallback(WeChatPayCallback outer){
        this.outer = outer;
    }

    @Override
    public void callBack() {
        outer.activity.rechargeByWeixin();
    }
}
