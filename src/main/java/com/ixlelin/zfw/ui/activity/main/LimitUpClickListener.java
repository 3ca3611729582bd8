/*
 * Click handler for the limit-up label. It copies the limit-up price from the stored
 * RefreshPriceModel into the activity's price field and moves the cursor to its end.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.ui.model.RefreshPriceModel;

/**
 * 涨停价点击监听器
 */
class LimitUpClickListener implements View.OnClickListener {
    final RefreshPriceCallback parent;
    final RefreshPriceModel priceModel;

    LimitUpClickListener(RefreshPriceCallback parent, RefreshPriceModel priceModel) {
        this.parent = parent;
        this.priceModel = priceModel;
    }

    @Override
    public void onClick(View view) {
        parent.activity.price.setText(priceModel.getOBJECT().getLimitUpPrice());
        parent.activity.price.setSelection(parent.activity.price.getText().length());
    }
}
