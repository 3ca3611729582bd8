/*
 * Handles the price-refresh response. On status "0" it keeps the model on the activity and parses
 * the limit-up and limit-down prices into floats. It then shows both prices in clickable labels
 * and attaches listeners that copy them into the price field. Other statuses toast the server
 * message, and failures are ignored.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RefreshPriceModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 刷新价格接口回调
 */
class RefreshPriceCallback extends HttpCallback {
    final DetailsActivity activity;

    RefreshPriceCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        handleRefreshPrice((RefreshPriceModel) object);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void handleRefreshPrice(RefreshPriceModel refreshPriceModel) {
        if ("0".equals(refreshPriceModel.getSTATUS())) {
            activity.refreshPriceModel = refreshPriceModel;
            // The model is stored before both prices are parsed, so a non-numeric price throws
            // with the model already saved but the labels unchanged.
            activity.limitUpPrice = Float.parseFloat(refreshPriceModel.getOBJECT().getLimitUpPrice());
            activity.limitDownPrice = Float.parseFloat(refreshPriceModel.getOBJECT().getLimitDownPrice());
            activity.tenlowPrice.setClickable(true);
            activity.tenupPrice.setClickable(true);
            activity.tenlowPrice.setText(refreshPriceModel.getOBJECT().getLimitDownPrice());
            activity.tenupPrice.setText(refreshPriceModel.getOBJECT().getLimitUpPrice());
            activity.tenupPrice.setTextColor(activity.getResources().getColor(R.color.red_text));

            // 设置点击监听器
            activity.tenlowPrice.setOnClickListener(new LimitDownClickListener(this, refreshPriceModel));
            // The listeners are recreated on each successful refresh and hold this model, so a tap
            // copies the prices from the newest response.
            activity.tenupPrice.setOnClickListener(new LimitUpClickListener(this, refreshPriceModel));
        } else {
            ToastUtils.showShort(activity, refreshPriceModel.getMSG());
        }
    }
}
