/*
 * Handles the reply to submitting an order evaluation. Status "0" toasts success and opens the
 * finish screen with the investor code, order id and house name; any other status toasts the
 * server message.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class EvaluateSubmitCallback extends HttpCallback<BaseModel> {

    final OrderEvaluateActivity activity;
    EvaluateSubmitCallback(OrderEvaluateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            ToastUtils.showShort(activity, "评价成功");
            // Started for result with request code 1002, so the evaluation activity gets that code
            // back when the finish screen closes.
            activity.startActivityForResult(new Intent(activity,
                    OrderEvaluateFinishActivity.class)
                    .putExtra("investorsCode", activity.investorsCode)
                    .putExtra("orderId", activity.orderId)
                    .putExtra("houseName", activity.houseName), 1002);
        } else {
            ToastUtils.showShort(activity, result.getMSG());
        }
    }

    /**
     * Failures show nothing to the user.
     */
    @Override
    public void onFailure(int errorNo, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
