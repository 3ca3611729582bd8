/*
 * Dialog button handler that dismisses the dialog and then re-requests account info on
 * SettingActivity.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnClickListener {

  final SettingActivity activity;

  SettingDismissListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    activity.requestAccountInfo();
  }
}
