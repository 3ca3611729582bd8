/*
 * Runs after the chat client logs out. On success it logs back in with the chatroom account id and
 * password from MyApplication's device model and hands the result to ChatLoadCallback. On failure
 * it only logs.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.ixlelin.zfw.app.MyApplication;

class DeviceChatReloginCallback implements EMCallBack {
    final MainLogoutCallback loginCallback;

    DeviceChatReloginCallback(MainLogoutCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess() {
        // With no device model set, nothing happens after the logout. Only the model itself is
        // checked, and getOBJECT() is read without a check.
        if (MyApplication.getInstance().getHxDevModel() != null)
            EMClient.getInstance().login(MyApplication.getInstance().getHxDevModel().getOBJECT().getChatroomsEasemobId(),
                    MyApplication.getInstance().getHxDevModel().getOBJECT().getChatroomsEasemobPassword(), new ChatLoadCallback(this));
    }

    @Override
    public void onError(int code, String message) {
        Logger.d("环信退出失败！code :" + code + "message: " + message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
