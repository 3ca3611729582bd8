/*
 * Handles the reply to a transaction-completion request, reaching the activity through the
 * ConfirmCompleteClickListener's holder.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class TransactionCallback extends HttpCallback<BaseModel> {
    final ConfirmCompleteClickListener listener;

    TransactionCallback(ConfirmCompleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Only STATUS "0" counts as success: it shows "transaction completed" and reloads the
        // order detail so the page shows the new state; any other status gives no feedback.
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(listener.holder.activity.context, "交易完成");
            listener.holder.activity.loadOrderDetail();
        }
    }

    @Override
    public void onFailure(int status, String errorMsg) {
        // Failures show the reported error message, using the application context.
        ToastUtils.showShort(listener.holder.activity.getApplicationContext(), errorMsg);
    }

    @Override
    public void onFinish() {
    }
}
