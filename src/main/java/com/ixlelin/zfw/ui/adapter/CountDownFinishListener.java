package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.widget.CountDown.base.OnCountDownTimerListener;

/**
 * Switches a row to its buyable state when its countdown ends.
 */
class CountDownFinishListener implements OnCountDownTimerListener {
    final PreBuyAdapter adapter;
    final int position;
    final PreBuyAdapter.PreBuyViewHolder holder;

    CountDownFinishListener(PreBuyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        // The row being bound now; the adapter's holder field moves on to later rows.
        this.holder = adapter.holder;
    }

    @Override
    public void onFinish() {
        // Works on the holder of the row this countdown was bound to.
        holder.preImage.setVisibility(View.GONE);
        holder.countDown.setVisibility(View.GONE);
        holder.status.setVisibility(View.VISIBLE);
        holder.buyConfirm.setVisibility(View.VISIBLE);
        // Setting status "1" makes later getView calls draw this row as buyable with no countdown.
        adapter.preBuyList.get(position).setStatus("1");
        holder.buyConfirm.setOnClickListener(new PreBuyConfirmClickListener(CountDownFinishListener.this));
    }
}
