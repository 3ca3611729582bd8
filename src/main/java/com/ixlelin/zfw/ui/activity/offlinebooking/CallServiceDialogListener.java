/*
 * Dialog button handler for OrderDetailActivity that starts a call to a fixed tel: URI and then
 * dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallServiceDialogListener implements DialogInterface.OnClickListener
{
	final OrderDetailActivity activity;
	
  CallServiceDialogListener(OrderDetailActivity activity)
  {
	this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    Intent intent = new Intent();
    intent.setData(Uri.parse("tel:00000000000"));
    // ACTION_CALL places the call directly instead of opening the dialer, and Android requires the
    // CALL_PHONE permission for it.
    intent.setAction("android.intent.action.CALL");
    this.activity.startActivity(intent);
    dialog.dismiss();
  }
}
