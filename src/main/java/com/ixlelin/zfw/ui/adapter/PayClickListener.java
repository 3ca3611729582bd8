/*
 * Opens ConfimOrderActivity for an order awaiting payment, passing its booking id as orderId and 2
 * as pay_from_which.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.offlinebooking.ConfimOrderActivity;
import com.ixlelin.zfw.ui.model.BookingListModel;

class PayClickListener implements View.OnClickListener {
  final BookingListAdapter adapter;
  final BookingListModel.LISTBean booking;

  PayClickListener(BookingListAdapter adapter, BookingListModel.LISTBean booking) {
    this.adapter = adapter;
    this.booking = booking;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("orderId", booking.getBookingId());
    intent.putExtra("pay_from_which", 2);
    intent.setClass(adapter.mContext, ConfimOrderActivity.class);
    adapter.mContext.startActivity(intent);
  }
}
