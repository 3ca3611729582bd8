/*
 * Click handler that hides linear_house_intro and shows linear_house_intro2. It fills
 * house_description2 with the house description of the investor captured when the listener was
 * built.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.ui.model.DetailModel;

class InvestorIntroShowListener implements View.OnClickListener {
    final PreDetailDetailCallback callback;
    final DetailModel.OBJECTBean.InvestorsBean investor;

    InvestorIntroShowListener(PreDetailDetailCallback callback, DetailModel.OBJECTBean.InvestorsBean investorsBean) {
        this.callback = callback;
        this.investor = investorsBean;
    }

    @Override
    public void onClick(View v) {
        // This is the mirror of InvestorIntroHideListener: each listener shows one container,
        // hides the other, and writes the same description into the text view of the container it
        // shows.
        this.callback.activity.linear_house_intro.setVisibility(View.GONE);
        this.callback.activity.linear_house_intro2.setVisibility(View.VISIBLE);
        this.callback.activity.house_description2.setText(this.investor.getHouseDescription());
    }
}
