/*
 * Handles the pre-buy list response for PreBuyPresenter. STATUS "0" with rows replaces mDatas and
 * attaches a newly built PreBuyAdapter to the list. An empty list shows the empty view. Other
 * statuses show the error view and toast the server message.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.adapter.PreBuyAdapter;
import com.ixlelin.zfw.ui.model.PreBuyModel;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;

class PreBuyRequestCallback extends HttpCallback<PreBuyModel> {
    final PreBuyPresenter presenter;

    PreBuyRequestCallback(PreBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PreBuyModel model) {
        handleResult(model);
    }

    public void handleResult(PreBuyModel model) {
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // Earlier rows are dropped, so each successful load replaces the list instead of
                // appending to it.
                if (presenter.mDatas.size() > 0) {
                    presenter.mDatas.clear();
                }
                List<PreBuyModel.LISTBean> list = model.getLIST();
                presenter.mDatas.addAll(list);
                // A new adapter is built and set on every successful load; no earlier adapter is
                // reused.
                presenter.preBuyAdapter = new PreBuyAdapter(presenter.mDatas, presenter.mContext, presenter.getActivity());
                presenter.getView().getListView().setAdapter(presenter.preBuyAdapter);
            } else {
                presenter.getView().getStatusView().showEmpty();
            }
        } else {
            presenter.getView().getStatusView().showError();
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Connectivity picks between the error and no-network states before the presenter's shared
        // failure handling runs.
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {

    }
}
