/*
 * Cancel-button handler for the cancel-order dialog that closes the dialog without contacting the
 * presenter.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
  final DelegateItemClickListener owner;

  DismissDialogListener(DelegateItemClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
