/*
 * Callback for logging the chat client into the device account once the user account has logged
 * out. On success it loads groups and conversations into memory; on error it only logs the code
 * and message.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class DeviceImLoginCallback implements EMCallBack {
    final LogoutCallback outerCallback;

    DeviceImLoginCallback(LogoutCallback logoutCallback) {
        this.outerCallback = logoutCallback;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Logger.d("设备环信,登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int i, String str) {
    }

    @Override
    public void onError(int i, String str) {
        Logger.d("设备环信,登录聊天服务器失败！code :" + i + "message: " + str);
    }
}
