/*
 * Dialog button listener whose only action is to dismiss the dialog it belongs to. The stored sell
 * fragment is never read.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.content.DialogInterface;

class SellDismissDialogListener implements DialogInterface.OnClickListener {
  final SellFragment sellFragment;

  SellDismissDialogListener(SellFragment fragment) {
    this.sellFragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
