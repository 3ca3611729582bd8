/*
 * Confirm-button handler that posts the content, media type and duration to sendChat for the
 * activity's userId, with the current time in milliseconds as a string. It dismisses the dialog at
 * once, while SendMessageCallback keeps the dialog and reads this listener's fields when the reply
 * arrives.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class SendMessageConfirmListener implements DialogInterface.OnClickListener {
    final ChatActivity activity;
    final String content;
    final String mediaType;
    final int duration;

    SendMessageConfirmListener(ChatActivity activity, String content, String mediaType, int duration) {
        this.activity = activity;
        this.content = content;
        this.mediaType = mediaType;
        this.duration = duration;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int i) {
        activity.addSubscription(ApiService2.mainService.sendChat(activity.userId, "" + System.currentTimeMillis(), content, mediaType, duration),
                new SendMessageCallback(this, dialogInterface));
        dialogInterface.dismiss();
    }
}
