/*
 * Runnable that checks the message status when it runs. Only FAIL shows a long toast joining the
 * send-failed and connection-failure strings and refreshes the chat adapter; any other status does
 * nothing.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.utils.ToastUtils;

class SendFailRunnable implements Runnable {
    final ChatMessageAdapter chatAdapter;
    final EMMessage message;

    SendFailRunnable(ChatMessageAdapter adapter, EMMessage msg) {
        this.chatAdapter = adapter;
        this.message = msg;
    }

    @Override
    public void run() {
        if (message.status() == EMMessage.Status.FAIL) {
            ToastUtils.showLong(chatAdapter.activity, chatAdapter.activity.getString(R.string.send_fail) + chatAdapter.activity.getString(R.string.connect_failuer_toast));
            chatAdapter.notifyDataSetChanged();
        }
    }
}
