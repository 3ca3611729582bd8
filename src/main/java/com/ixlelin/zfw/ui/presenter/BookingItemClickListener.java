/*
 * Opens OrderDetailActivity for the tapped booking, passing its id and a flag that marks the order
 * list as where the user came from.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.activity.offlinebooking.OrderDetailActivity;

class BookingItemClickListener implements AdapterView.OnItemClickListener {

    final BookingListPresenter outer;

    BookingItemClickListener(BookingListPresenter presenter) {
        outer = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List position n maps to bookings[n-1], so position 0 and positions past the list are
        // ignored; tapping position 3 opens bookings.get(2).
        if (position >= 1 && position - 1 < outer.bookings.size() && outer.bookings.get(position - 1) != null) {
            Intent intent = new Intent();
            intent.putExtra("orderId", outer.bookings.get(position - 1).getBookingId());
            //从订单跳到订单详情面额
            intent.putExtra("fromOrderList", true);
            intent.setClass(outer.getContext(), OrderDetailActivity.class);
            outer.mContext.startActivity(intent);
        }
    }
}
