/*
 * Dialog button handler that only dismisses the dialog, without reloading account info as
 * SettingDismissListener does.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

class SettingDismissOnlyListener implements DialogInterface.OnClickListener {

  final SettingActivity activity;

  SettingDismissOnlyListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
