/*
 * Handles the pay-password check: when STATUS is "0" it opens WithDrawSmsCodeActivity with the
 * activity's money and bankId, then after 400 ms removes the password screen through
 * DelayedRefreshRunnable; otherwise it toasts the server message. A network failure toasts a fixed
 * retry message, and loading is hidden on finish.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.activity.password.WithDrawSmsCodeActivity;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class PayPwdSubmitCallback extends HttpCallback<BaseModel>{
    final PayInputFinishedListener outer;

    PayPwdSubmitCallback(PayInputFinishedListener outer){
        this.outer = outer;
    }
    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            Intent intent = new Intent();
            intent.setClass(outer.activity, WithDrawSmsCodeActivity.class);
            intent.putExtra("money", outer.activity.money)
                    .putExtra("bankId", outer.activity.bankId);
            outer.activity.startActivity(intent);
            // Popping runs on the UI thread 400 ms after startActivity returns, not at once.
            AppUtils.runOnUIDelayed(new DelayedRefreshRunnable(this), 400L);
        } else {
            ToastUtils.showShort(outer.activity.context, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String message) {
        ToastUtils.showShort(outer.activity.context, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        outer.activity.hideLoading();
    }
}
