/*
 * After the automatic login calls back, repeats the like-list request with the same refresh type,
 * so the page that returned status "3" is requested again.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.utils.AutoLogin;

class ReloginCallback implements AutoLogin.AutoCallBack {
    final FavortListCallback favortCallback;

    ReloginCallback(FavortListCallback favortCallback) {
        this.favortCallback = favortCallback;
    }

    @Override
    public void callBack() {
        favortCallback.presenter.sendRequest(favortCallback.refreshType);
    }
}
