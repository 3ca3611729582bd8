/*
 * Dialog button handler for OrderDetailActivity that cancels the dialog; unlike dismiss, cancel
 * also fires any cancel listener set on it.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
	
  final OrderDetailActivity activity;
  
  CancelDialogListener(OrderDetailActivity activity)
  {
	this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
