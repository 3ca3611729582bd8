/*
 * Click handler that shows linear_house_intro and hides linear_house_intro2. It fills
 * houseDescription with the house description of the investor captured when the listener was
 * built.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.ui.model.DetailModel;

class InvestorIntroHideListener implements View.OnClickListener {
    final PreDetailDetailCallback callback;
    final DetailModel.OBJECTBean.InvestorsBean investor;

    InvestorIntroHideListener(PreDetailDetailCallback callback, DetailModel.OBJECTBean.InvestorsBean investorsBean) {
        this.callback = callback;
        this.investor = investorsBean;
    }

    @Override
    public void onClick(View v) {
        // InvestorIntroShowListener makes the opposite swap and fills house_description2, so the
        // two listeners switch back and forth between the panels. Each sets its own text view on
        // every click.
        this.callback.activity.linear_house_intro.setVisibility(View.VISIBLE);
        this.callback.activity.linear_house_intro2.setVisibility(View.GONE);
        this.callback.activity.houseDescription.setText(this.investor.getHouseDescription());
    }
}
