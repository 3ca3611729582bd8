/*
 * Plays a voice message when its row is tapped. Each click creates a fresh VoicePlayer from the
 * message, the row's content image and unread marker, the adapter and the activity, and forwards
 * the click to it.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.ui.activity.groupchat.GroupChatAdapter.MessageViewHolder;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.ixlelin.zfw.ui.activity.customerchat.VoicePlayer;

class VoiceClickListener implements View.OnClickListener {
    final EMMessage message;
    final MessageViewHolder holder;

    final GroupChatAdapter adapter;

    VoiceClickListener(GroupChatAdapter groupChatAdapter, EMMessage eMMessage, MessageViewHolder messageViewHolder) {
        adapter = groupChatAdapter;
        message = eMMessage;
        holder = messageViewHolder;
    }

    public void onClick(View view) {
        new VoicePlayer(this.message, this.holder.contentImage, this.holder.unreadVoice, this.adapter, this.adapter.activity).onClick(view);
    }
}
