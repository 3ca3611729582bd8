/*
 * On a long press of a chat message, this opens the ContextMenu screen for a result with request
 * code 100 and passes the list position. Sent messages get type 1 plus the message time, and
 * received messages get type 0 without a time.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * 消息长按监听
 */

class MessageLongClickListener2 implements View.OnLongClickListener {
    final GroupChatAdapter adapter;
    final EMMessage message;
    final int position;

    MessageLongClickListener2(GroupChatAdapter adapter, EMMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {

        if (message.direct() == EMMessage.Direct.SEND) {
            adapter.activity.startActivityForResult(new Intent(adapter.activity, ContextMenu.class)
                            .putExtra("position", position).putExtra("type", 1)
                            .putExtra("time", message.getMsgTime()),
                    100);
        } else if (message.direct() == EMMessage.Direct.RECEIVE) {
            adapter.activity.startActivityForResult(new Intent(adapter.activity, ContextMenu.class)
                            .putExtra("position", position)
                            .putExtra("type", 0),
                    100);
        }
        // Returning false leaves the long press unconsumed, so the view can still treat it as a
        // normal click when it is released.
        return false;
    }
}
