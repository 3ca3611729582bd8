package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

/**
 * Positive button: sends the cancel request with the booking id and operateType as a string, for
 * example 1 becomes "1".
 */
class ConfirmCancelListener implements DialogInterface.OnClickListener {

    final CancelBookingClickListener owner;
    ConfirmCancelListener(CancelBookingClickListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request is tied to the activity's subscriptions; the dialog closes right after,
        // before any reply arrives.
        owner.owner.activity.addSubscription(ApiService2.mainService.cancelBooking(owner.owner.activity.orderId, "" + owner.owner.activity.operateType), new CancelBookingCallback(this));
        dialog.dismiss();
    }
}
