/*
 * Dialog button handler that casts the activity's presenter to AppInfoPresenter, calls
 * loadAppStatus, then dismisses the dialog; a presenter of another type throws ClassCastException.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.zfw.ui.presenter.AppInfoPresenter;

class SettingLogoutConfirmListener implements DialogInterface.OnClickListener {

  final SettingActivity activity;

  SettingLogoutConfirmListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    ((AppInfoPresenter) activity.presenter).loadAppStatus();
    dialog.dismiss();
  }
}
