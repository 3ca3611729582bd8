/*
 * After an automatic re-login, calls MineFragment.setName again with the name held by the outer
 * MineSetNameCallback, repeating the rename request.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.utils.AutoLogin;

class MineSetNameAutoLoginCallback implements AutoLogin.AutoCallBack {
    final MineSetNameCallback outerCallback;

    MineSetNameAutoLoginCallback(MineSetNameCallback setNameCallback) {
        this.outerCallback = setNameCallback;
    }

    @Override
    public void callBack() {
        outerCallback.mineFragment.setName(outerCallback.name);
    }
}
