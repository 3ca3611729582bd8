/*
 * Pops the current screen through AppNavigator; BookingCallback schedules it 400 ms after a paid
 * booking of order type 1.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class OpenOrderRunnable implements Runnable {
    final BookingCallback parent;

    OpenOrderRunnable(BookingCallback bookingCallback) {
        this.parent = bookingCallback;
    }

    @Override
    public void run() {
        AppNavigator.pop(parent.presenter.getActivity());
    }
}
