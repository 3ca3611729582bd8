/*
 * Opens OrderEvaluateActivity for the order held by the callback's activity, passing the order id
 * and house code from that activity and the house name from the booking bean captured at
 * construction.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.model.BookDetailModel;

class EvaluateClickListener implements View.OnClickListener {
    final BookingDetailCallback holder;
    final BookDetailModel.OBJECTBean bookingBean;

    EvaluateClickListener(BookingDetailCallback holder, BookDetailModel.OBJECTBean bookingBean) {
        this.holder = holder;
        this.bookingBean = bookingBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent();
        // orderId and investorsCode are read at click time, so values the activity holds when the
        // user taps are the ones sent.
        intent1.putExtra("orderId", holder.activity.orderId);
        intent1.putExtra("investorsCode", holder.activity.investorsCode);
        intent1.putExtra("houseName", bookingBean.getHouseName());
        intent1.setClass(holder.activity, OrderEvaluateActivity.class);
        // Started for a result with request code 1, so the reply arrives in holder.activity's
        // onActivityResult under that code.
        holder.activity.startActivityForResult(intent1, 1);

    }
}
