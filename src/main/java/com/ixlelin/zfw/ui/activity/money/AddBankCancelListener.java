/*
 * Dialog button handler for the bank-card screen that only dismisses the dialog, changing nothing
 * on the activity.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class AddBankCancelListener implements DialogInterface.OnClickListener {
  final AddBankActivity activity;

  AddBankCancelListener(AddBankActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
