/*
 * Connects AutoLogin's completion callback to the money screen: when the automatic login finishes,
 * it reloads user info on MoneyCheckCallback's activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginCallbackAdapter implements AutoLogin.AutoCallBack
{
    final MoneyCheckCallback parent;

    AutoLoginCallbackAdapter(MoneyCheckCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void callBack()
    {
        parent.activity.loadUserInfo();
    }
}
