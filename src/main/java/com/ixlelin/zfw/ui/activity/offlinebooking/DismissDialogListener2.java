/*
 * Dialog button handler for OrderDetailActivity that only dismisses the dialog, so no cancel
 * listener set on it runs.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener
{
	final OrderDetailActivity activity;
	
  DismissDialogListener2(OrderDetailActivity activity)
  {
	  this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
