/*
 * Positive button of the cancel/delete dialog: it sends one cancelBooking request for the tapped
 * order, using the adapter's actionType, then closes the dialog.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.ApiService2;

class ConfirmActionListener implements DialogInterface.OnClickListener {
  final OrderActionClickListener parentListener;

  ConfirmActionListener(OrderActionClickListener parentListener) {
    this.parentListener = parentListener;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    // Cancel and delete use the same cancelBooking call and differ only by actionType. The request
    // keeps running after the dialog is dismissed, and its result goes to CancelOrderCallback.
    parentListener.adapter.addSubscription(ApiService2.mainService.cancelBooking(parentListener.booking.getBookingId(), "" + parentListener.adapter.actionType), new CancelOrderCallback(this));
    dialog.dismiss();
  }
}
