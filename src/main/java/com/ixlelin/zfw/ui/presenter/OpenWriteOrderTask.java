/*
 * Runnable for a BookingCallback: asks AppNavigator to finish activities with the
 * WriteOrderActivity class name, then pops the booking presenter's activity.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.app.AppNavigator;

class OpenWriteOrderTask implements Runnable {
    final BookingCallback owner;

    OpenWriteOrderTask(BookingCallback onSuccessBook) {
        owner = onSuccessBook;
    }

    @Override
    public void run() {
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.offlinebooking.WriteOrderActivity");
        AppNavigator.pop(owner.presenter.getActivity());
    }
}
