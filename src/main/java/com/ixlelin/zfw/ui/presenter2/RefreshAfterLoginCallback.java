/*
 * When auto-login calls back, reloads the comments through the holder's presenter.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class RefreshAfterLoginCallback implements AutoLogin.AutoCallBack {

    final ItemActionHolder holder;

    RefreshAfterLoginCallback(ItemActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void callBack() {
        holder.presenter.loadComments();
    }
}
