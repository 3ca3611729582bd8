/*
 * Cancel-button handler for the dialog raised by ChatSendResultCallback, which only dismisses that
 * dialog and starts no request.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

class DialogCancelListener2 implements DialogInterface.OnClickListener {
  final ChatSendResultCallback callback;

  DialogCancelListener2(ChatSendResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
