/*
 * Completes the device chat login started by DeviceChatReloginCallback. On success it loads every
 * group and conversation into the chat client; on failure it only logs the code and message.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ChatLoadCallback implements EMCallBack {
    final DeviceChatReloginCallback chatCallback;

    ChatLoadCallback(DeviceChatReloginCallback chatCallback) {
        this.chatCallback = chatCallback;
    }
    @Override
    public void onSuccess() {
        // This runs only after the login succeeds, so both lists belong to the account that just
        // logged in.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Logger.d("设备环信,登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int code, String message) {
        Logger.d("设备环信,登录聊天服务器失败！code :" + code + "message: " + message);
    }
}
