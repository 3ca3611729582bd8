/*
 * When the presale countdown started by PreDetailDetailCallback ends, it hides the countdown row
 * and shows the buy button on the owning PreDetailActivity.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.widget.CountDown.base.OnCountDownTimerListener;

class PreDetailCountDownListener implements OnCountDownTimerListener {
    final PreDetailDetailCallback owner;

    PreDetailCountDownListener(PreDetailDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        this.owner.activity.linearTimeView.setVisibility(View.GONE);
        this.owner.activity.details_buy_tv.setVisibility(View.VISIBLE);
    }
}
