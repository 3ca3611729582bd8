/*
 * On a long press of a sent message, this opens the ContextMenu screen for a result with request
 * code 100. It passes the list position, type 2 and the message time, and received messages open
 * nothing.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * 发送消息长按监听
 */

class SentMessageLongClickListener implements View.OnLongClickListener{
    final GroupChatAdapter adapter;
    final EMMessage message;
    final int position;

    SentMessageLongClickListener(GroupChatAdapter adapter, EMMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (message.direct() == EMMessage.Direct.SEND) {
            adapter.activity.startActivityForResult(new Intent(adapter.activity, ContextMenu.class)
                            .putExtra("position", position).putExtra("type", 2)
                            .putExtra("time", message.getMsgTime()),
                    100);

        }
        // Returning false leaves the long press unconsumed, as in the other long-press listener.
        return false;
    }
}
