/*
 * Send callback attached to one chat message. Success and error both hand the message to the
 * adapter's refreshOnUiThread. Each progress report is posted to the UI thread as a
 * ProgressUpdateRunnable, which updates the percentage text through the held view holder.
 */
package com.ixlelin.zfw.ui.activity.customerchat;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

class SendProgressCallback implements EMCallBack {
    final ChatMessageAdapter chatAdapter;
    final EMMessage message;
    final ChatMessageAdapter.ChatViewHolder holder;

    SendProgressCallback(ChatMessageAdapter adapter, EMMessage msg, ChatMessageAdapter.ChatViewHolder h) {
        this.chatAdapter = adapter;
        this.message = msg;
        this.holder = h;
    }

    @Override
    public void onSuccess() {
        chatAdapter.refreshOnUiThread(message);
    }

    @Override
    public void onError(int code, String error) {
        chatAdapter.refreshOnUiThread(message);
    }

    @Override
    public void onProgress(final int progress, String status) {
        chatAdapter.activity.runOnUiThread(new ProgressUpdateRunnable(this, progress));
    }
}
