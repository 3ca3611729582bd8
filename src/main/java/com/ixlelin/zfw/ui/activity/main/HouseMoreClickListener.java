/*
 * Click handler that opens the HouseMore screen for the current stock code.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.House.HouseMore;

class HouseMoreClickListener implements View.OnClickListener {
    final DetailsActivity activity;

    HouseMoreClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The extra key is "mStocKCode" with this exact casing, and the receiving screen must read
        // the same key.
        activity.startActivity(new Intent(activity,HouseMore.class).putExtra("mStocKCode", activity.stockCode));
    }
}
