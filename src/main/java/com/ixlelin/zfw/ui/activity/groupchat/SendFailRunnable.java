/*
 * Reports a failed send. Only when the message's status is FAIL, it shows a long toast built from
 * two string resources and refreshes the adapter.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.R;
import com.ixlelin.zfw.utils.ToastUtils;

class SendFailRunnable implements Runnable {
    final EMMessage message;
    final GroupChatAdapter adapter;

    SendFailRunnable(GroupChatAdapter groupChatAdapter, EMMessage eMMessage) {
        adapter = groupChatAdapter;
        message = eMMessage;
    }

    public void run() {
        if (message.status() == EMMessage.Status.FAIL) {
            ToastUtils.showLong(adapter.activity, adapter.activity.getString(R.string.send_fail) + adapter.activity.getString(R.string.connect_failuer_toast));
            adapter.notifyDataSetChanged();
        }
    }
}
