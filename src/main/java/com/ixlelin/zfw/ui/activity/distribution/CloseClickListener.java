/*
 * Click handler that closes the QRcodeActivity it was built with by calling finish on it.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
   final QRcodeActivity activity;

   CloseClickListener(QRcodeActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
