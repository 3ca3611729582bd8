/*
 * Dialog button handler that starts VerifyPersonActivity from SettingActivity with an explicit
 * Intent, then dismisses the dialog; it mirrors SettingBankCardConfirmListener but holds the
 * activity directly.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.money.VerifyPersonActivity;

class SettingVerifyPersonListener implements DialogInterface.OnClickListener {

  final SettingActivity activity;

  SettingVerifyPersonListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    intent.setClass(activity, VerifyPersonActivity.class);
    activity.startActivity(intent);
    dialog.dismiss();
  }
}
