/*
 * Lets the purchase screen trigger a submission by posting a message; only what == 1 acts, and
 * other codes are ignored.
 */
package com.ixlelin.zfw.ui.activity.payconfirm;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
    final PreBuyConfirmActivity activity;

    UpdateHandler(PreBuyConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.submitPurchase();
        }
    }
}
