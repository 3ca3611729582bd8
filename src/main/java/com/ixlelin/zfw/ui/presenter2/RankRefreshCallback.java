/*
 * Handles rank list responses for rank type "3"; the body matches the type "1" and "2" callbacks.
 * Page "1" in refreshFlag resets mDatas before rows are added, and other pages extend it.
 * rankAdapter is notified afterwards. Non-zero statuses show the error view and toast the server's
 * message.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RankModel;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;

class RankRefreshCallback extends HttpCallback<RankModel> {
    final RankPresenter presenter;
    final String refreshFlag;

    RankRefreshCallback(RankPresenter presenter, String refreshFlag) {
        this.presenter = presenter;
        this.refreshFlag = refreshFlag;
    }

    @Override
    public void onSuccess(RankModel model) {
        handleResult(model);
    }

    public void handleResult(RankModel model) {
        presenter.getView().getStatusView().showContent();
        // showContent has already run, so a status "0" response with rows simply keeps the list
        // visible.
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // Example: after pages 1 and 2 hold 20 rows, a fresh page "1" of 10 rows leaves
                // exactly 10.
                if ("1".equals(refreshFlag)) {
                    presenter.mDatas.clear();
                }
                List<RankModel.LISTBean> list = model.getLIST();
                presenter.mDatas.addAll(list);
                presenter.rankAdapter.notifyDataSetChanged();
            } else {
                if ("1".equals(refreshFlag)) {
                    presenter.getView().getStatusView().showEmpty();
                } else {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else {
            presenter.getView().getStatusView().showError();
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
        // Stops the refresh header for page "1" and the load-more footer for any other page.
        if ("1".equals(refreshFlag)) {
            presenter.getView().getSmoothListView().stopRefresh();
        } else {
            presenter.getView().getSmoothListView().stopLoadMore();
        }
    }
}
