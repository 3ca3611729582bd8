/*
 * Auto-login completion hook that repeats the avatar upload with the same File kept by the
 * HeadImgUploadCallback that triggered the login.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class UploadRetryCallback implements AutoLogin.AutoCallBack {
    final HeadImgUploadCallback callback;

    UploadRetryCallback(HeadImgUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void callBack() {
        callback.presenter.uploadAvatar(callback.file);
    }
}
