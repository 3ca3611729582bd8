/*
 * Dialog button handler that starts VerifyPersonActivity from the account management activity with
 * an explicit Intent, then dismisses the dialog. It reads neither the which argument nor the
 * dialog state.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.money.VerifyPersonActivity;

class ManagerAccountVerifyPersonListener implements DialogInterface.OnClickListener {
  final ManagerAccountActivity activity;

  ManagerAccountVerifyPersonListener(ManagerAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    Intent intent2 = new Intent();
    intent2.setClass(activity, VerifyPersonActivity.class);
    activity.startActivity(intent2);
    dialog.dismiss();
  }
}
