/*
 * Handles the cancel-vote result. On status "0" it reloads the stock detail through
 * DetailPresenter, passing no refresh layout, and toasts a success message. Any other status
 * toasts the server message, and a transport failure toasts its error text.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.presenter.DetailPresenter;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 取消投票回调
 */
class CancelVoteCallback extends HttpCallback<BaseModel> {
    final DetailsActivity activity;

    CancelVoteCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ((DetailPresenter) activity.presenter).loadDetail(activity.stockCode, null);
            ToastUtils.showLong(activity, "投票取消成功");
        } else {
            ToastUtils.showLong(activity, baseModel.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showLong(activity, strMsg);
    }

    @Override
    public void onFinish() {
    }
}
