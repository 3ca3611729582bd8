/*
 * Dialog button handler that uses an explicit Intent to open BindSinaCardActivity from the account
 * management activity, then dismisses the dialog. The which argument is not read, so any button
 * this listener is attached to acts the same way.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.money.BindSinaCardActivity;

class ManagerAccountBindSinaCardListener implements DialogInterface.OnClickListener {
  final ManagerAccountActivity activity;

  ManagerAccountBindSinaCardListener(ManagerAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    Intent intent1 = new Intent();
    intent1.setClass(activity, BindSinaCardActivity.class);
    activity.startActivity(intent1);
    dialog.dismiss();
  }
}
