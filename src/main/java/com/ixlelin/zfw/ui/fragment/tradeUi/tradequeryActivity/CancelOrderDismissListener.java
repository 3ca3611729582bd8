/*
 * Closes the dialog and does nothing else; the item listener attaches it to the dialog's positive
 * button.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.content.DialogInterface;

class CancelOrderDismissListener implements DialogInterface.OnClickListener {
  final DelegateItemClickListener2 itemListener;

   CancelOrderDismissListener( DelegateItemClickListener2 itemListener){
    this.itemListener = itemListener;

  }

  @Override
  public void onClick( DialogInterface dialog,  int which){
    dialog.dismiss();

  }
}
