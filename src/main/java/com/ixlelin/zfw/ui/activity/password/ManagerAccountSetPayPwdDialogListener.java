/*
 * Confirm button that shows the loading indicator and subscribes to the set-password request with
 * a SetPayPwdCallback, which hides the indicator again in onFinish. The dialog is then dismissed.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class ManagerAccountSetPayPwdDialogListener implements DialogInterface.OnClickListener {
  final ManagerAccountActivity activity;

  ManagerAccountSetPayPwdDialogListener(ManagerAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.showLoading();
    // The callback is handed this listener and reaches the activity later as listener.activity.
    activity.addSubscription(ApiService2.mainService.setSinaPassword(), new SetPayPwdCallback(this));
    dialog.dismiss();
  }
}
