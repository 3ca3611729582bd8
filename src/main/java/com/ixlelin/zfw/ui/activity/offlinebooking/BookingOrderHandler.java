/*
 * Handler bound to a BookingOrderActivity whose handleMessage only calls the base implementation,
 * so messages posted to it have no effect of their own.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.os.Handler;
import android.os.Message;

class BookingOrderHandler extends Handler {
    final BookingOrderActivity activity;

    BookingOrderHandler(BookingOrderActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
