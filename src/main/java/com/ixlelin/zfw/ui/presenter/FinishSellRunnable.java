/*
 * Closes the trade screen; SellCallback schedules it 400 ms after a successful sell order.
 */
package com.ixlelin.zfw.ui.presenter;

class FinishSellRunnable implements Runnable {
    final SellCallback parent;

    FinishSellRunnable(SellCallback sellCallback) {
        this.parent = sellCallback;
    }

    @Override
    public void run() {
        parent.presenter.getActivity().finish();
    }
}
