package com.ixlelin.zfw.ui.activity.password;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.money.VerifyPersonActivity;

/**
 * Confirm button of the identity prompt. It uses the activity held by the owning callback to start
 * VerifyPersonActivity with an explicit Intent, then dismisses the dialog. The which argument is
 * not read.
 */
class ManagerAccountRealNameConfirmListener implements DialogInterface.OnClickListener {
  final ManagerAccountRealNameCallback callback;

  ManagerAccountRealNameConfirmListener(ManagerAccountRealNameCallback callback) {
    this.callback = callback;
  }

  @Override public void onClick(DialogInterface dialog1, int which) {
    Intent intent = new Intent();
    intent.setClass(callback.activity, VerifyPersonActivity.class);
    callback.activity.startActivity(intent);
    dialog1.dismiss();
  }
}
