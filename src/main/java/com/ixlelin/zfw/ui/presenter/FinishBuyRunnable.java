/*
 * Closes the trade screen; BuyCallback schedules it 400 ms after a successful buy order.
 */
package com.ixlelin.zfw.ui.presenter;

class FinishBuyRunnable implements Runnable {
    final BuyCallback parent;

    FinishBuyRunnable(BuyCallback buyCallback) {
        this.parent = buyCallback;
    }

    @Override
    public void run() {
        parent.presenter.getActivity().finish();
    }
}
