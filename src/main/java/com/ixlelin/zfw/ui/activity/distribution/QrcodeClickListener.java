/*
 * QR-code button listener that forwards clicks to DistributionRewardActivity.onClick, which opens
 * QRcodeActivity with the broker number. The debouncing base passes unfiltered clicks to doClick.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeClickListener extends DebouncingOnClickListener {
    final DistributionRewardActivity$$ViewBinder binder;
    final DistributionRewardActivity activity;

    QrcodeClickListener(DistributionRewardActivity$$ViewBinder binder, DistributionRewardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
