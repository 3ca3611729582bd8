/*
 * Handles the result of the login that ChatLogoutCallback3 starts after a logout succeeds. On
 * success it loads all groups and conversations into the local chat client and fetches chat rooms;
 * on error it only logs the code and message. Progress is ignored.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

class ChatLoginCallback3 implements EMCallBack {
    final ChatLogoutCallback3 parent;

    ChatLoginCallback3(ChatLogoutCallback3 parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().chatroomManager().getAllChatRooms();
        Logger.d("设备环信,登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(int code, String error) {
        Logger.d("设备环信,登录聊天服务器失败！" + "code :" + code + "message: " + error);
        //登录环信失败
    }
}
