/*
 * Handler bound to the looper of the creating thread: a message with what equal to 1 makes
 * ConfimOrderActivity run loadPayInfo, and other messages do nothing.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.os.Handler;
import android.os.Message;

class ConfirmOrderHandler extends Handler {
	final ConfimOrderActivity activity;
	
  ConfirmOrderHandler(ConfimOrderActivity activity)
  {
	  super();
	  this.activity = activity;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    if (message.what == 1)
      this.activity.loadPayInfo();
  }
}
