/*
 * Purchase-button handler for the dialog shown by ChatSendResultCallback on status "7". It opens
 * DetailsActivity with the activity's name and the investors code taken from the send response,
 * then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.SendChatModel;

class DetailsClickListener2 implements DialogInterface.OnClickListener {
  final ChatSendResultCallback callback;
  final SendChatModel model;

  DetailsClickListener2(ChatSendResultCallback callback, SendChatModel model) {
    this.callback = callback;
    this.model = model;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    intent.putExtra("name", callback.activity.name);
    // The response's OBJECT must be non-null here, or the click throws before the dialog is
    // dismissed.
    intent.putExtra("code", model.getOBJECT().getInvestorsCode());
    intent.setClass(callback.activity, DetailsActivity.class);
    callback.activity.startActivity(intent);
    dialog.dismiss();
  }
}
