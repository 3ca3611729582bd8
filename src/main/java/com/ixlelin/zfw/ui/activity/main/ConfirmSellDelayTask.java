/*
 * Runnable with the same effect as ConfirmBuyDelayTask: it reveals bottomWave and the pre-buy
 * panel and hides detailBuyLinear and the confirm panel.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

class ConfirmSellDelayTask implements Runnable {
    final DetailsActivity activity;

    ConfirmSellDelayTask(DetailsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.bottomWave.setVisibility(View.VISIBLE);
        activity.detailBuyLinear.setVisibility(View.GONE);
        activity.prebuyLl.setVisibility(View.VISIBLE);
        activity.confirmLl.setVisibility(View.GONE);
    }
}
