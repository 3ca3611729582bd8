/*
 * Positive-button handler of a send confirmation dialog. On click it posts the captured message
 * through ApiService2.mainService.sendChat and registers the request with the activity's
 * subscriptions, using SendDialogResultCallback to handle the reply.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class SendConfirmListener implements DialogInterface.OnClickListener {
  final ChatActivity activity;
  final String content;
  final String msgType;
  final int speechLength;

  SendConfirmListener(ChatActivity activity, String content, String msgType, int speechLength) {
    this.activity = activity;
    this.content = content;
    this.msgType = msgType;
    this.speechLength = speechLength;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The current time in milliseconds is sent as a string in the second argument, and the dialog
    // is handed on so the callback can close it in onFinish.
    this.activity.addSubscription(ApiService2.mainService.sendChat(this.activity.userId, "" + System.currentTimeMillis(), this.content, this.msgType, this.speechLength), new SendDialogResultCallback(this, dialog));
    dialog.dismiss();
  }
}
