/*
 * Collapses the house introduction back to the first panel, hiding linear_house_intro2, and writes
 * the investor's description into houseDescription. LinearDownClickListener does the opposite.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.ui.model.DetailModel;

class LinearUpClickListener implements View.OnClickListener {
    final DetailsActivity activity;
    final DetailModel.OBJECTBean.InvestorsBean investor;

    LinearUpClickListener(DetailsActivity activity,DetailModel.OBJECTBean.InvestorsBean investor) {
        this.activity = activity;
        this.investor = investor;
    }

    public void onClick(View v) {
        activity.linear_house_intro.setVisibility(View.VISIBLE);
        activity.linear_house_intro2.setVisibility(View.GONE);
        activity.houseDescription.setText(investor.getHouseDescription());
    }
}
