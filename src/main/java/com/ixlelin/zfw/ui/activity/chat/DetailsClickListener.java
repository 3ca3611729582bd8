/*
 * Purchase-button handler for the dialog raised after a confirmed send fails with status "7". It
 * opens DetailsActivity with the chat activity's name and the investors code from the send
 * response, then closes the dialog.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.SendChatModel;

class DetailsClickListener implements DialogInterface.OnClickListener {
  final SendDialogResultCallback callback;
  final SendChatModel model;

  DetailsClickListener(SendDialogResultCallback callback, SendChatModel model) {
    this.callback = callback;
    this.model = model;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    // The activity is reached through the callback's SendConfirmListener, which is the only path
    // this class has to ChatActivity.
    intent.putExtra("name", callback.sendListener.activity.name);
    // The response's OBJECT must be non-null for this click to succeed.
    intent.putExtra("code", model.getOBJECT().getInvestorsCode());
    intent.setClass(callback.sendListener.activity, DetailsActivity.class);
    callback.sendListener.activity.startActivity(intent);
    dialog.dismiss();
  }
}
