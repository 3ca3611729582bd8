/*
 * Dialog button handler for the account-entry screen that only closes the dialog, leaving the
 * activity and its input untouched.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class AddAliacountCancelListener implements DialogInterface.OnClickListener {
  final AddAliacountActivity activity;

  AddAliacountCancelListener(AddAliacountActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
