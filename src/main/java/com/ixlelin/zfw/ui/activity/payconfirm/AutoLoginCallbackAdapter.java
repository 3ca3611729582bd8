/*
 * Bridges auto-login completion back into the purchase screen, reloading the balance for the user
 * code that the enclosing check callback holds.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginCallbackAdapter implements AutoLogin.AutoCallBack {
    final NumCheckCallback outer;

    AutoLoginCallbackAdapter(NumCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void callBack() {
        this.outer.activity.loadBalance(this.outer.userCode);
    }
}
