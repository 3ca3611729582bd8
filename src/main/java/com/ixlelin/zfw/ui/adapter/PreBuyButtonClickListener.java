/*
 * On click, passes the name and code of the pre-sale item at the stored position to
 * MainActivity.setTradeParams. The cast throws ClassCastException if the adapter's activity is not
 * a MainActivity.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.activity.main.MainActivity;

class PreBuyButtonClickListener implements View.OnClickListener {
    final PreBuyAdapter adapter;
    final int position;

    PreBuyButtonClickListener(PreBuyAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity)(adapter.mActivity)).setTradeParams(adapter.preBuyList.get(position).getInvestorsName(),
                adapter.preBuyList.get(position).getInvestorsCode());
    }
}
