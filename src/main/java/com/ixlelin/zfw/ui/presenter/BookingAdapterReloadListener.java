/*
 * Reloads the booking list from page "1" whenever the adapter reports an order change, so the
 * shown bookings are replaced.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.ui.adapter.BookingListAdapter;

class BookingAdapterReloadListener implements BookingListAdapter.OrderChangeListener {

    final BookingListPresenter outer;

    BookingAdapterReloadListener(BookingListPresenter presenter) {
        outer = presenter;
    }

    @Override
    public void onOrderChanged() {
        outer.sendRequest("1");
    }
}
