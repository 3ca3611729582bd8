/*
 * Cancel button of the identity prompt. It dismisses the dialog, then reaches the activity through
 * the owning callback and reloads the account status.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.DialogInterface;

class ManagerAccountRealNameCancelListener implements DialogInterface.OnClickListener {
  final ManagerAccountRealNameCallback callback;

  ManagerAccountRealNameCancelListener(ManagerAccountRealNameCallback callback) {
    this.callback = callback;
  }

  @Override public void onClick(DialogInterface dialog1, int which) {
    dialog1.dismiss();
    callback.activity.loadAccountStatus();
  }
}
