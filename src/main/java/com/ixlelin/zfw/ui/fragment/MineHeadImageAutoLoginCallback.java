/*
 * Runs after an automatic re-login and resends the avatar change by calling
 * MineFragment.uploadAvatar with the same imageUrl the outer MineHeadImageCallback was built with.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.utils.AutoLogin;

class MineHeadImageAutoLoginCallback implements AutoLogin.AutoCallBack {
    final MineHeadImageCallback outerCallback;

    MineHeadImageAutoLoginCallback(MineHeadImageCallback headImageCallback) {
        this.outerCallback = headImageCallback;
    }

    @Override
    public void callBack() {
        outerCallback.mineFragment.uploadAvatar(outerCallback.imageUrl);
    }
}
