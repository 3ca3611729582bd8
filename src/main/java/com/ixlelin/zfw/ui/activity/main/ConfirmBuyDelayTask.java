/*
 * Runnable that puts the details screen into pre-buy mode: it shows bottomWave and the pre-buy
 * panel and hides the buy bar and the confirm panel.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

class ConfirmBuyDelayTask implements Runnable {
    final DetailsActivity activity;

    ConfirmBuyDelayTask(DetailsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.bottomWave.setVisibility(View.VISIBLE);
        activity.detailBuyLinear.setVisibility(View.GONE);
        activity.prebuyLl.setVisibility(View.VISIBLE);
        activity.confirmLl.setVisibility(View.GONE);
    }
}
