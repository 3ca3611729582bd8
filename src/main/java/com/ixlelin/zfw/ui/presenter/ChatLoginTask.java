/*
 * Runnable that fetches the joined groups from the chat server; the returned list is dropped here.
 */
package com.ixlelin.zfw.ui.presenter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 环信登录成功后获取已加入群组的任务
 */
public class ChatLoginTask implements Runnable {
    /**
     * The chat callback that started this task.
     */
    final Object owner;

    public ChatLoginTask(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            //从服务器获取已加入的群组
            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
        } catch (HyphenateException e) {
            // A failed fetch is only printed, so run() ends normally either way.
            e.printStackTrace();
        }
    }
}
