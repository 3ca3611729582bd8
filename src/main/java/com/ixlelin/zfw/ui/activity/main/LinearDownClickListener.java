/*
 * Expands the house introduction: it hides linear_house_intro, shows linear_house_intro2, and puts
 * the investor's house description into house_description2. LinearUpClickListener reverses this.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.ui.model.DetailModel;

class LinearDownClickListener implements View.OnClickListener {
    final DetailsActivity activity;
    final DetailModel.OBJECTBean.InvestorsBean investor;

    LinearDownClickListener(DetailsActivity activity,DetailModel.OBJECTBean.InvestorsBean investor) {
        this.activity = activity;
        this.investor = investor;
    }

    public void onClick(View v) {
        activity.linear_house_intro.setVisibility(View.GONE);
        activity.linear_house_intro2.setVisibility(View.VISIBLE);
        activity.house_description2.setText(investor.getHouseDescription());
    }
}
