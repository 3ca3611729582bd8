/*
 * Click handler for the limit-up label: it copies the limit-up price from the model it was built
 * with into the order price field.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.ui.model.RefreshPriceModel;

class LimitUpClickListener2 implements View.OnClickListener {
    final RefreshPriceModel refreshPriceModel ;
    final InvestorsSubscribeCallback investorsSubscribeCallback;

    LimitUpClickListener2(final InvestorsSubscribeCallback investorsSubscribeCallback,RefreshPriceModel refreshPriceModel) {
        this.investorsSubscribeCallback = investorsSubscribeCallback;
        this.refreshPriceModel = refreshPriceModel;
    }

    public void onClick(View v) {
        // The activity is reached through the owning callback, and setSelection puts the cursor
        // after the copied text.
        investorsSubscribeCallback.activity.price.setText(refreshPriceModel.getOBJECT().getLimitUpPrice());
        investorsSubscribeCallback.activity.price.setSelection(investorsSubscribeCallback.activity.price.getText().length());
    }
}
