package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;

class CancelOrderClickListener implements View.OnClickListener {
    final BookingDetailCallback holder;

    CancelOrderClickListener(BookingDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Cancels the booking for the activity's orderId. TransactionCallback handles the
        // response.
        holder.activity.addSubscription(ApiService2.mainService.cancelBooking(holder.activity.orderId), new TransactionCallback(this));
    }
}
