/*
 * AutoLogin.Login calls this back when WithDrawToCardMoneyCallback takes its status "3" path. It
 * reloads the withdraw screen by calling loadData on that callback's activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.utils.AutoLogin;

class WithDrawToCardAutoLoginCallback
        implements AutoLogin.AutoCallBack
{
    final WithDrawToCardMoneyCallback callback;

    WithDrawToCardAutoLoginCallback(WithDrawToCardMoneyCallback paramWithDrawToCardMoneyCallback)
    {
        this.callback = paramWithDrawToCardMoneyCallback;
    }

    public void callBack()
    {
        this.callback.activity.loadData();
    }
}
