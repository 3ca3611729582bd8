/*
 * Runs 300 ms after a successful delete and finishes the booking detail activity, reached through
 * the owner chain of the callbacks.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

class FinishActivityRunnable implements Runnable {
    final CancelBookingCallback owner;
    FinishActivityRunnable(CancelBookingCallback owner){
        this.owner = owner;
    }
    @Override
    public void run() {
        this.owner.owner.owner.owner.activity.finish();
    }
}
