/*
 * Handles the chat login that comes after a RegisterChatLogoutCallback. On success it starts a
 * ChatLoginTask thread, then loads groups and conversations and logs. On error it only logs the
 * error code and message.
 */
package com.ixlelin.zfw.ui.presenter;

import com.orhanobut.logger.Logger;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class RegisterChatReloginCallback implements EMCallBack {
    final RegisterChatLogoutCallback previousCallback;

    RegisterChatReloginCallback(RegisterChatLogoutCallback previousCallback) {
        this.previousCallback = previousCallback;
    }


    @Override
    public void onSuccess() {
        // The task receives this callback and runs in parallel with the group and conversation
        // loads below.
        new Thread(new ChatLoginTask(this)).start();
        // 加载群信息列表等操作
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager()
                .loadAllConversations();
        EMClient.getInstance().groupManager()
                .getAllGroups();

        Logger.d("环信登录聊天服务器成功！");

    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(int arg0, String arg1) {
        Logger.d("环信登录聊天服务器失败！" + "code :" + arg0 + "message: " + arg1);
    }

}
