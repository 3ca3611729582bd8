/*
 * After an automatic re-login finishes, retries the photo upload that got status "3". It uses the
 * activity and photo path held by the upload callback.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.utils.AutoLogin;

class AutoLoginRetryCallback implements AutoLogin.AutoCallBack {
    final HeadImgUploadCallback owner;
    AutoLoginRetryCallback(HeadImgUploadCallback owner){
        this.owner = owner;
    }
    @Override
    public void callBack() {
        owner.activity.uploadFile(owner.photoPath);
    }
}
