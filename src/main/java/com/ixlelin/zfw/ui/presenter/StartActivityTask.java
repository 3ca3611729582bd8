/*
 * Runnable for a BookingCallback that starts no activity; it only pops the booking presenter's
 * activity through AppNavigator.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class StartActivityTask implements Runnable {
    final BookingCallback owner;

    StartActivityTask(BookingCallback onSuccessBook) {
        owner = onSuccessBook;
    }

    @Override
    public void run() {

        AppNavigator.pop(owner.presenter.getActivity());
    }
}
