/*
 * Dialog button handler that closes the dialog and calls ManagerAccountActivity.loadAccountStatus
 * to fetch the account state again and refresh the screen.
 */
package com.ixlelin.zfw.ui.activity.password;

import android.content.DialogInterface;

class ManagerAccountDismissDialogListener implements DialogInterface.OnClickListener {
  final ManagerAccountActivity activity;

  ManagerAccountDismissDialogListener(ManagerAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    activity.loadAccountStatus();
  }
}
