/*
 * Negative button of the cancel/delete dialog; it closes the dialog and sends nothing.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
  final OrderActionClickListener parentListener;

  DismissDialogListener2(OrderActionClickListener parentListener) {
    this.parentListener = parentListener;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
