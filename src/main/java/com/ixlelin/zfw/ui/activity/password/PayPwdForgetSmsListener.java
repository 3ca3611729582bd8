/*
 * When SMSBroadcastReceiver reports a message, a non-null message is written into the activity's
 * SMS code field and the activity's receiver is then unregistered. A null message leaves both the
 * field and the registration unchanged.
 */
package com.ixlelin.zfw.ui.activity.password;

import com.ixlelin.zfw.widget.broadcast.SMSBroadcastReceiver;

class PayPwdForgetSmsListener implements SMSBroadcastReceiver.MessageListener {
  final PayPwdForgetActivity activity;

  PayPwdForgetSmsListener(PayPwdForgetActivity activity) {
    this.activity = activity;
  }

  @Override public void onReceived(java.lang.String message) {
    if (message != null) {
      activity.forgetPayPwdSmsCode.setText(message);
      activity.unregisterReceiver(activity.smsReceiver);
    }
  }
}
