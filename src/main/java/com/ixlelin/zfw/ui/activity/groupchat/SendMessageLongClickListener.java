/*
 * Opens the ContextMenu screen for messages this user sent, passing the row position, type 3 and
 * the message time, and expects a result under request code 100.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;

class SendMessageLongClickListener implements View.OnLongClickListener {
    final EMMessage message;
    final int position;
    final GroupChatAdapter adapter;

    SendMessageLongClickListener(GroupChatAdapter groupChatAdapter, EMMessage eMMessage, int i) {
        adapter = groupChatAdapter;
        message = eMMessage;
        position = i;
    }

    public boolean onLongClick(View v) {
        if (message.direct() == EMMessage.Direct.SEND) {
            this.adapter.activity.startActivityForResult(new Intent(this.adapter.activity, ContextMenu.class).putExtra("position", this.position).putExtra("type", 3)
                    .putExtra("time", this.message.getMsgTime()), 100);
        }
        // Returning false leaves the long press unconsumed; messages sent by others are ignored.
        return false;
    }
}
