/*
 * Handles the forgot-pay-password response from setPayPasswordAndFinish. Status "0" shows a
 * success toast, marks the cached login model's pay status as "1" and pops the current activity.
 * Other statuses show the server message, and failures go to handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class PayPasswordFinishCallback extends HttpCallback<BaseModel> {
    final PayPasswordPresenter presenter;

    PayPasswordFinishCallback(PayPasswordPresenter payPasswordPresenter) {
        this.presenter = payPasswordPresenter;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "设置成功");
            // Requires a login model to be cached in MyApplication; the pay status is changed in
            // memory only.
            MyApplication.getInstance().getLoginModel().getOBJECT().setUserPayStats("1");
            AppNavigator.pop(this.presenter.getActivity());
            return;
        }
        ToastUtils.showShort(this.presenter.mContext, baseModel.getMSG());
    }

    @Override
    public void onFailure(int i, String str) {
        this.presenter.handleFailure(i, str);
    }

    @Override
    public void onFinish() {
    }
}
