/*
 * Called back by AutoLogin.Login; resends the booking request for the same page string as the
 * reply that started it.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class RetryBookingListCallback implements AutoLogin.AutoCallBack {

    final BookingListCallback outer;

    RetryBookingListCallback(BookingListCallback callback) {
        outer = callback;
    }

    @Override
    public void callBack() {
        outer.outer.sendRequest(outer.requestType);
    }
}
