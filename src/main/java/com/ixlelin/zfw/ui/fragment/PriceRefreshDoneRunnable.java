/*
 * Ends the pull-to-refresh state by calling refreshFinish(0) on the layout given at construction;
 * PriceRefreshListener posts it with a delay after starting a reload.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.widget.PullToRefreshLayout;

class PriceRefreshDoneRunnable implements Runnable {
    final PriceRefreshListener refreshListener;
    final PullToRefreshLayout layout;

    PriceRefreshDoneRunnable(PriceRefreshListener refreshListener, PullToRefreshLayout layout) {
        this.refreshListener = refreshListener;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.refreshFinish(0);
    }

}
