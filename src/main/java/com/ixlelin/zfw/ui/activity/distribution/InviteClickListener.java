/*
 * Invite button listener that forwards each unfiltered click to
 * DistributionRewardActivity.onClick. That method builds the invite link from the broker number
 * and nickname and opens the share dialog.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InviteClickListener extends DebouncingOnClickListener {
    final DistributionRewardActivity$$ViewBinder binder;
    final DistributionRewardActivity activity;

    InviteClickListener(DistributionRewardActivity$$ViewBinder binder, DistributionRewardActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
