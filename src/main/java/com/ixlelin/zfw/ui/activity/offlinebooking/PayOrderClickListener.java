/*
 * Opens ConfimOrderActivity for a result with request code 2 when the pay button set by
 * BookingDetailCallback is clicked, passing the detail screen's orderId and pay_from_which 1.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;

class PayOrderClickListener implements View.OnClickListener
{
	final BookingDetailCallback callback;
	
  PayOrderClickListener(BookingDetailCallback callback)
  {
	  this.callback = callback;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent();
    intent.putExtra("orderId", callback.activity.orderId);
    intent.putExtra("pay_from_which", 1);
    intent.setClass(callback.activity, ConfimOrderActivity.class);
    callback.activity.startActivityForResult(intent, 2);
  }
}
