package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.widget.CountDown.base.OnCountDownTimerListener;

/**
 * Switches a row to its buyable state when its countdown ends.
 */
class CountDownFinishListener implements OnCountDownTimerListener {
    final PreBuyAdapter adapter;
    final int position;

    CountDownFinishListener(PreBuyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onFinish() {
        // Works on adapter.holder, which is the holder from the latest getView call.
        adapter.holder.preImage.setVisibility(View.GONE);
        adapter.holder.countDown.setVisibility(View.GONE);
        adapter.holder.status.setVisibility(View.VISIBLE);
        adapter.holder.buyConfirm.setVisibility(View.VISIBLE);
        // Setting status "1" makes later getView calls draw this row as buyable with no countdown.
        adapter.preBuyList.get(position).setStatus("1");
        adapter.holder.buyConfirm.setOnClickListener(new PreBuyConfirmClickListener(CountDownFinishListener.this));
    }
}
