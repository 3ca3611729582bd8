/*
 * Handles the login made when the device had no chat session left from before. Success loads all
 * groups and conversations into the local client, and an error only logs the code and message.
 * Unlike the post-logout path, it does not fetch chat rooms.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ChatLoginFallbackCallback implements EMCallBack {
    final ChatLoginSubscriber parent;

    ChatLoginFallbackCallback(ChatLoginSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        Logger.d("设备环信,登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    public void onError(int code, String error) {
        Logger.d("设备环信,登录聊天服务器失败！" + "code :" + code + "message: " + error);
    }
}
