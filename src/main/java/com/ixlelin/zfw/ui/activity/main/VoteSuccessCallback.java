/*
 * Handles the vote submission result. On status "0" it toasts success, shows bottomWave, hides
 * detailBuyLinear and vote_ll, and reloads the stock detail without a refresh layout. Any other
 * status toasts the server message, and transport failures toast their error text.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.presenter.DetailPresenter;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 用户投票回调
 */
class VoteSuccessCallback extends HttpCallback<BaseModel> {
    final DetailsActivity activity;

    VoteSuccessCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showLong(activity, "投票成功");
            activity.bottomWave.setVisibility(View.VISIBLE);
            activity.detailBuyLinear.setVisibility(View.GONE);
            activity.vote_ll.setVisibility(View.GONE);
            ((DetailPresenter) activity.presenter).loadDetail(activity.stockCode, null);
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
