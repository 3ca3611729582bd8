/*
 * Long-pressing a message asks GroupChatActivity's static handler to insert an @-mention of its
 * sender, unless the activity reports that member as already mentioned.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.hyphenate.chat.EMMessage;

class MessageLongClickListener implements View.OnLongClickListener {
    final int position;
    final GroupChatAdapter adapter;

    MessageLongClickListener(GroupChatAdapter groupChatAdapter, int i) {
        adapter = groupChatAdapter;
        position = i;
    }

    public boolean onLongClick(View v) {
        String str = "";
        EMMessage message = adapter.getItem(position);
        String emName = message.getFrom();
        try {
            // A missing or unreadable nickname attribute leaves an empty string for getNickname
            // to resolve.
            str = message.getStringAttribute("nickname", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (GroupChatActivity.handler != null && !((GroupChatActivity) adapter.activity).isAtUser(emName)) {
            Message msg = GroupChatActivity.handler.obtainMessage();
            Bundle bundle = new Bundle();
            // The keys hxId and nickname are the ones GroupChatHandler reads when it builds the
            // mention.
            bundle.putString("hxId", emName);
            bundle.putString("nickname", adapter.getNickname(emName, str));
            msg.setData(bundle);
            msg.what = 1;
            GroupChatActivity.handler.sendMessage(msg);
        }
        // The long press is consumed, even when no mention is sent.
        return true;
    }
}
