/*
 * Switches the trade section between llDetailTrade and detailsTradeList depending on which of the
 * group's first two radio buttons is checked. A checked button at a later position changes
 * nothing.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 交易明细和成交列表切换监听器
 */
class TradeTabListener implements RadioGroup.OnCheckedChangeListener {
    final DetailsActivity activity;

    TradeTabListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons are matched by position, not by checkedId, so reordering them in the layout
        // swaps which view each one shows.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                if (i == 0) {
                    activity.llDetailTrade.setVisibility(View.VISIBLE);
                    activity.detailsTradeList.setVisibility(View.GONE);
                } else if (i == 1) {
                    activity.llDetailTrade.setVisibility(View.GONE);
                    activity.detailsTradeList.setVisibility(View.VISIBLE);
                    activity.detailsTradeList.setSelection(activity.detailsTradeList.getBottom());
                }
                break;
            }
        }
    }
}
