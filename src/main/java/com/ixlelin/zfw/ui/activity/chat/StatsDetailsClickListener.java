/*
 * Purchase-button handler for the dialog raised by ChatSendStatsResultCallback on status "7". It
 * opens DetailsActivity with the activity's name, the investors code from the send response and a
 * "stats" extra, then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.SendChatModel;

class StatsDetailsClickListener implements DialogInterface.OnClickListener {
  final ChatSendStatsResultCallback callback;
  final SendChatModel model;

  StatsDetailsClickListener(ChatSendStatsResultCallback callback, SendChatModel model) {
    this.callback = callback;
    this.model = model;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    intent.putExtra("name", callback.activity.name);
    // The response's OBJECT must be non-null, or this click throws before the dialog is closed.
    intent.putExtra("code", model.getOBJECT().getInvestorsCode());
    // Unlike the other details listeners, this one also adds the "stats" extra with the value "2".
    intent.putExtra("stats", "2");
    intent.setClass(callback.activity, DetailsActivity.class);
    callback.activity.startActivity(intent);
    dialog.dismiss();
  }
}
