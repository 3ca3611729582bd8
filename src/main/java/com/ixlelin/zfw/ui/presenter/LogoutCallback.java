/*
 * Runs after the chat client has logged the user out during app logout. If MyApplication holds a
 * device chat model, it logs the client into that device account through DeviceImLoginCallback.
 * Errors are only logged.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;
import com.ixlelin.zfw.app.MyApplication;

class LogoutCallback implements EMCallBack {
    final LogoutResponseCallback outerCallback;

    LogoutCallback(LogoutResponseCallback logoutResponseCallback) {
        this.outerCallback = logoutResponseCallback;
    }

    @Override
    public void onSuccess() {
        Logger.d("用户环信,退出聊天服务器成功！");
        // Fall back to the device chat account
        if (MyApplication.getInstance().getHxDevModel() != null) {
            EMClient.getInstance().login(MyApplication.getInstance().getHxDevModel().getOBJECT().getChatroomsEasemobId(), MyApplication.getInstance().getHxDevModel().getOBJECT().getChatroomsEasemobPassword(), new DeviceImLoginCallback(this));
        }
    }

    @Override
    public void onError(int i, String str) {
        Logger.d("环信退出失败！code :" + i + "message: " + str);
    }

    @Override
    public void onProgress(int i, String str) {
    }
}
