/*
 * Cancel action of the bank-card dialog: dismisses it, then re-requests account info on the
 * SettingActivity reached through the owning callback.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

class SettingBankCardCancelListener implements DialogInterface.OnClickListener {

  final SettingBankCardCallback owner;

  SettingBankCardCancelListener(SettingBankCardCallback owner) {
    this.owner = owner;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    owner.activity.requestAccountInfo();
  }
}
