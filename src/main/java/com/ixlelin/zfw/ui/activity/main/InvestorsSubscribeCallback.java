/*
 * Handles the price-limit reply for the details screen. On STATUS "0" it stores the model, caches
 * the up and down limits as floats, and turns the two limit labels into buttons that copy their
 * price into the order field. Otherwise it shows the server message as a toast. Failure and finish
 * do nothing.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.utils.ToastUtils;

class InvestorsSubscribeCallback extends HttpCallback<RefreshPriceModel> {
    final DetailsActivity activity;

    InvestorsSubscribeCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(RefreshPriceModel model) {
        handleRefreshPrice(model);
    }

    public void handleRefreshPrice(final RefreshPriceModel refreshPriceModel) {
        if ("0".equals(refreshPriceModel.getSTATUS())) {
            activity.refreshPriceModel = refreshPriceModel;
            // Float.parseFloat throws if either limit is empty or not numeric.
            activity.limitUpPrice = Float.parseFloat(refreshPriceModel.getOBJECT().getLimitUpPrice());
            activity.limitDownPrice = Float.parseFloat(refreshPriceModel.getOBJECT().getLimitDownPrice());
            activity.tenlowPrice.setClickable(true);
            activity.tenupPrice.setClickable(true);
            activity.tenlowPrice.setText(refreshPriceModel.getOBJECT().getLimitDownPrice());
            activity.tenupPrice.setText(refreshPriceModel.getOBJECT().getLimitUpPrice());
            activity.tenupPrice.setTextColor(activity.getResources().getColor(R.color.red_text));
            // Each listener captures this model, so a later reply installs fresh listeners with
            // the new limits.
            activity.tenlowPrice.setOnClickListener(new LimitDownClickListener2(this,refreshPriceModel));
            activity.tenupPrice.setOnClickListener(new LimitUpClickListener2(this,refreshPriceModel));
            return;
        }
        ToastUtils.showShort(activity, refreshPriceModel.getMSG());
    }

    public void onFailure(int errorNo, String strMsg) {}

    public void onFinish() {}
}
