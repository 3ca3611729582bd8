/*
 * Cancel-button handler for the dialog raised by ChatSendStatsResultCallback, which only dismisses
 * that dialog and starts no request.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

class StatsCancelListener implements DialogInterface.OnClickListener {
  final ChatSendStatsResultCallback callback;

  StatsCancelListener(ChatSendStatsResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
