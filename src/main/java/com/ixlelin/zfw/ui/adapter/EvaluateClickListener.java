/*
 * Opens OrderEvaluateActivity for one completed order, passing the booking id as orderId, the
 * investor id as investorsCode, and the house name.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.offlinebooking.OrderEvaluateActivity;
import com.ixlelin.zfw.ui.model.BookingListModel;

class EvaluateClickListener implements View.OnClickListener {
  final BookingListAdapter adapter;
  final BookingListModel.LISTBean booking;

  EvaluateClickListener(BookingListAdapter adapter, BookingListModel.LISTBean booking) {
    this.adapter = adapter;
    this.booking = booking;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("orderId", booking.getBookingId());
    intent.putExtra("investorsCode", booking.getBookingInvestorsId());
    intent.putExtra("houseName", booking.getHouseName());
    // The activity is started from the adapter's Context.
    intent.setClass(adapter.mContext, OrderEvaluateActivity.class);
    adapter.mContext.startActivity(intent);
  }
}
