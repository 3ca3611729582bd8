/*
 * Opens DetailsActivity for the house of a booking detail, passing its house name as "name" and
 * its booking investors id as "code", started from the callback's activity.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.BookDetailModel;

class HouseDetailsClickListener implements View.OnClickListener {
    final BookingDetailCallback holder;
    final BookDetailModel bookDetail;

    HouseDetailsClickListener(BookingDetailCallback holder, BookDetailModel bookDetail) {
        this.holder = holder;
        this.bookDetail = bookDetail;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The OBJECT is read from the model at click time rather than when the listener is built.
        intent.putExtra("name", bookDetail.getOBJECT().getHouseName());
        intent.putExtra("code", bookDetail.getOBJECT().getBookingInvestorsId());
        intent.setClass(holder.activity, DetailsActivity.class);
        // No result is expected, so a plain startActivity is used.
        holder.activity.startActivity(intent);
    }
}
