/*
 * Click handler for the limit-down label. It copies the limit-down price from the stored
 * RefreshPriceModel into the activity's price field and puts the cursor after the text.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.ui.model.RefreshPriceModel;

/**
 * 跌停价点击监听器
 */
class LimitDownClickListener implements View.OnClickListener {
    final RefreshPriceCallback parent;
    final RefreshPriceModel priceModel;

    LimitDownClickListener(RefreshPriceCallback parent, RefreshPriceModel priceModel) {
        this.parent = parent;
        this.priceModel = priceModel;
    }

    @Override
    public void onClick(View view) {
        parent.activity.price.setText(priceModel.getOBJECT().getLimitDownPrice());
        parent.activity.price.setSelection(parent.activity.price.getText().length());
    }
}
