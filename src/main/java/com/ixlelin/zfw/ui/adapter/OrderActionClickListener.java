/*
 * Runs when a row's cancel/delete button is tapped. It picks the dialog text and the action type
 * from the order status, stores both on the adapter, then shows a confirmation dialog whose
 * positive button sends the request.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.model.BookingListModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class OrderActionClickListener implements View.OnClickListener {
  final BookingListAdapter adapter;
  final BookingListModel.LISTBean booking;

  OrderActionClickListener(BookingListAdapter adapter, BookingListModel.LISTBean booking) {
    this.adapter = adapter;
    this.booking = booking;
  }

  @Override public void onClick(View v) {
    // Statuses 1 and 2 map to cancel ("0"); statuses 3, 4, 31 and 33 map to delete ("1"). For any
    // other status nothing is written here, so the values left by the previous tap stay on the
    // adapter.
    if ("1".equals(booking.getBookingStatus())) {
      adapter.dialogMessage = "确认取消预约？";
      adapter.actionType = "0";
    } else if ("2".equals(booking.getBookingStatus())) { //取消预约
      // For an order awaiting check-in, getFlag adds a warning that this cancellation gets no
      // refund.
      if (booking.getFlag()) {
        adapter.dialogMessage = "确认取消预约？\n当前取消预约订单将不予退款";
      } else {
        adapter.dialogMessage = "确认取消预约？";
      }
      adapter.actionType = "0";
    } else if ("3".equals(booking.getBookingStatus())) { //删除预约
      adapter.dialogMessage = "确认删除预约？";
      adapter.actionType = "1";
    } else if ("4".equals(booking.getBookingStatus())) { //删除预约
      adapter.dialogMessage = "确认删除预约？";
      adapter.actionType = "1";
    } else if ("31".equals(booking.getBookingStatus()) || "33".equals(booking.getBookingStatus())) { //删除预约
      adapter.dialogMessage = "确认删除预约？";
      adapter.actionType = "1";
    }
    // The dialog uses the dialogMessage set above; its confirm button reads actionType from the
    // adapter later.
    CustomDialog.Builder builder = new CustomDialog.Builder(adapter.mContext);
    builder.setMessage(adapter.dialogMessage);
    builder.setRelationShip(false);
    builder.setNegativeButton("取消", new DismissDialogListener2(this));
    builder.setPositiveButton("确定", new ConfirmActionListener(this));
    builder.create().show();
  }
}
