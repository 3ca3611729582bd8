package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.zfw.ui.presenter.impl.SettingPresenter;

class SettingLogoutConfirmListener implements DialogInterface.OnClickListener {

  final SettingActivity activity;

  SettingLogoutConfirmListener(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    ((SettingPresenter) activity.presenter).loadAppStatus();
    dialog.dismiss();
  }
}
