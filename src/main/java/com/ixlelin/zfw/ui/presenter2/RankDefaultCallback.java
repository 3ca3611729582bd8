/*
 * Handles rank list responses for rank type "1". refreshFlag is the requested page number. Page
 * "1" replaces mDatas, or shows the empty view when there are no rows. Later pages append, or
 * toast that the end has been reached when there are no rows. rankAdapter is notified after rows
 * are added to the shared list.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.RankModel;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

import java.util.List;

class RankDefaultCallback extends HttpCallback<RankModel> {
    final RankPresenter presenter;
    final String refreshFlag;

    RankDefaultCallback(RankPresenter presenter,String refreshFlag) {
        this.presenter = presenter;
        this.refreshFlag=refreshFlag;
    }

    @Override
    public void onSuccess(RankModel model) {
        handleResult(model);
    }

    public void handleResult(RankModel model) {
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // Example: page "1" with 10 rows clears the list and leaves 10 rows. Page "2" with
                // 10 more rows then leaves 20.
                if ("1".equals(refreshFlag)){
                    presenter.mDatas.clear();
                }
                List<RankModel.LISTBean> list = model.getLIST();
                presenter.mDatas.addAll(list);
                presenter.rankAdapter.notifyDataSetChanged();
            } else {
                if ("1".equals(refreshFlag)){
                    presenter.getView().getStatusView().showEmpty();
                }else{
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
        // Page "1" ends a pull-to-refresh and any other page ends a load-more, matching the
        // gesture that issued the request.
        if ("1".equals(refreshFlag)){
            presenter.getView().getSmoothListView().stopRefresh();
        }else{
            presenter.getView().getSmoothListView().stopLoadMore();
        }
    }
}
