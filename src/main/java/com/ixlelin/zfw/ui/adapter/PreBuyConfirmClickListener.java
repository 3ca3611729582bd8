/*
 * On click, passes the name and code of the row's pre-sale item to MainActivity.setTradeParams. It
 * reaches the adapter and position through the CountDownFinishListener that attached it once that
 * row's countdown finished.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.activity.main.MainActivity;

class PreBuyConfirmClickListener implements View.OnClickListener {
    final CountDownFinishListener listener;

    PreBuyConfirmClickListener(CountDownFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity)(listener.adapter.mActivity)).setTradeParams(listener.adapter.preBuyList.get(listener.position).getInvestorsName(),
                listener.adapter.preBuyList.get(listener.position).getInvestorsCode());
    }
}
