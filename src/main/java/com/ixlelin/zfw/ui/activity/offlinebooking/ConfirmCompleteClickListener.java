package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;

/**
 * This listener is not debounced, so each tap sends another completion request. orderId is read at
 * click time.
 */
class ConfirmCompleteClickListener implements View.OnClickListener {
    final BookingDetailCallback holder;

    ConfirmCompleteClickListener(BookingDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Marks the booking for the activity's orderId as completed. TransactionCallback handles the
        // response.
        holder.activity.addSubscription(ApiService2.mainService.completeBooking(holder.activity.orderId), new TransactionCallback(this));
    }
}
