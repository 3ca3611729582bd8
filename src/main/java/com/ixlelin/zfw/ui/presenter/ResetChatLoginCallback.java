/*
 * Chat-server login listener for the Hyphenate EMClient SDK, used by ResetResultCallback. On
 * success it starts a ChatLoginTask on a new thread, then loads the locally stored groups and
 * conversations into the SDK and logs the result. On error it only logs the code and message, and
 * progress is ignored.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.orhanobut.logger.Logger;

/**
 * 环信登录回调
 */

class ResetChatLoginCallback implements EMCallBack {
    final ResetResultCallback presenter;

    ResetChatLoginCallback(ResetResultCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        // The task runs on its own thread, concurrently with the loads below, with no ordering
        // between them.
        new Thread(new ChatLoginTask(this)).start();

        // 加载本地群组和会话
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        Logger.d("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(final int code, String message) {
        Logger.d("环信登录聊天服务器失败！" + "code :" + code + "message: " + message);
    }

}
