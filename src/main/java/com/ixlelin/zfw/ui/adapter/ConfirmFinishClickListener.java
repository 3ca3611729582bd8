/*
 * Sends the complete-booking request for one order as soon as its confirm-complete button is
 * tapped, with no confirmation dialog; the answer goes to ConfirmFinishCallback.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.ui.model.BookingListModel;

class ConfirmFinishClickListener implements View.OnClickListener {
  final BookingListAdapter adapter;
  final BookingListModel.LISTBean booking;

  ConfirmFinishClickListener(BookingListAdapter adapter, BookingListModel.LISTBean booking) {
    this.adapter = adapter;
    this.booking = booking;
  }

  @Override public void onClick(View v) {
    adapter.addSubscription(ApiService2.mainService.completeBooking(booking.getBookingId()), new ConfirmFinishCallback(this));
  }
}
