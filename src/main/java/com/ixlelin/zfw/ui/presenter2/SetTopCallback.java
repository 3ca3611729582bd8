/*
 * Reports the result of the sticky request sent by DepositPresenter.setTopItem. Status "0" toasts
 * success, other statuses toast the server message, and network failures show nothing.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SetTopCallback extends com.ixlelin.zfw.api.HttpCallback<BaseModel> {

    final DepositPresenter presenter;

    SetTopCallback(DepositPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "置顶成功");
        } else {
            ToastUtils.showShort(presenter.mContext, result.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
