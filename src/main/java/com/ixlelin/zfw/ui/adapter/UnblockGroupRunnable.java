/*
 * Unblocks the joined group's messages through the EMClient group manager, using the group id
 * reached through the callback chain; JoinGroupCallback runs it on a new thread, and a
 * HyphenateException is only printed.
 */
package com.ixlelin.zfw.ui.adapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class UnblockGroupRunnable implements Runnable {
    final JoinGroupCallback callback;

    UnblockGroupRunnable(JoinGroupCallback joinGroupCallback) {
        this.callback = joinGroupCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            EMClient.getInstance().groupManager().unblockGroupMessage(this.callback.confirmListener.joinListener.group.getGroupId());
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
