/*
 * Back-button listener that hands each click to DistributionRewardActivity.onClick. That method
 * switches on the view id and pops the screen. The ButterKnife debouncing base calls doClick only
 * for clicks it does not filter as repeats.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final DistributionRewardActivity$$ViewBinder binder;
    final DistributionRewardActivity activity;

    BackClickListener(DistributionRewardActivity$$ViewBinder binder, DistributionRewardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
