/*
 * Works the same as ChatSendConfirmListener. On confirm it queues message code 1, with the
 * VoiceClickListener's position and message id, on ChatActivity.handler.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import com.ixlelin.zfw.ui.activity.chat.ChatActivity;

class ChatSendConfirmListenerB implements DialogInterface.OnClickListener {
    final VoiceClickListener parent;

    ChatSendConfirmListenerB(VoiceClickListener listener) {
        this.parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putInt("position",parent.position);
        bundle.putString("messageId",parent.bean.getMiaochatId());
        Message message = ChatActivity.handler.obtainMessage();
        message.setData(bundle);
        message.what = 1;
        ChatActivity.handler.sendMessage(message);
        // The dialog closes after the message is queued.
        dialog.dismiss();
    }
}
