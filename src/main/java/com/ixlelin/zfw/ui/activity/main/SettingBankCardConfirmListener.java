/*
 * Confirm action of the bank-card dialog: starts VerifyPersonActivity with an explicit Intent from
 * the SettingActivity held by the owning callback, then dismisses the dialog, without reloading
 * account info.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixlelin.zfw.ui.activity.money.VerifyPersonActivity;

class SettingBankCardConfirmListener implements DialogInterface.OnClickListener {

  final SettingBankCardCallback owner;

  SettingBankCardConfirmListener(SettingBankCardCallback owner) {
    this.owner = owner;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent();
    intent.setClass(owner.activity, VerifyPersonActivity.class);
    owner.activity.startActivity(intent);
    dialog.dismiss();
  }
}
