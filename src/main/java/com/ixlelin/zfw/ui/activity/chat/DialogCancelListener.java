/*
 * Cancel-button handler for the dialog raised by SendDialogResultCallback, which only dismisses
 * that dialog and starts no request.
 */
package com.ixlelin.zfw.ui.activity.chat;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
  final SendDialogResultCallback callback;

  DialogCancelListener(SendDialogResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
