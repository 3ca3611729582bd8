/*
 * Applies a page of delegated orders to DelegatePresenter's view. The constructor keeps the
 * arguments of the originating loadOrders call so that, on STATUS "3", OrderListRetryCallBack can
 * repeat it after automatic re-login. refreshType "1" marks a first-page refresh, and it changes
 * three things: the list is replaced rather than appended, an empty reply shows the empty state
 * instead of an end-of-list toast, and onFinish stops the pull-to-refresh instead of load-more.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.DelegateModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class OrderListCallBack extends HttpCallback {
    final DelegatePresenter presenter;
    final String refreshType;
    final String pageSize;
    final String firstFilter;
    final String secondFilter;

    OrderListCallBack(DelegatePresenter presenter, String refreshType, String pageSize, String firstFilter,
                      String secondFilter) {
        this.presenter = presenter;
        this.refreshType = refreshType;
        this.pageSize = pageSize;
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
    }

    @Override
    public void onSuccess(Object data) {
        // The reply arrives as Object through the raw HttpCallback and is cast; any other type
        // would throw ClassCastException.
        handleOrders((DelegateModel) data);
    }

    public void handleOrders(DelegateModel data) {
        // Content is shown first for every reply, and the branches below may switch it to empty or
        // error.
        presenter.getView().getStatusView().showContent();
        if ("0".equals(data.getSTATUS())) {
            // Example: a refresh returning 15 items clears the old rows and leaves 15, while a
            // load-more returning 15 items appends them to the existing 15 for 30.
            if (data.getLIST().size() > 0) {
                if ("1".equals(refreshType))
                    presenter.getView().getDataList().clear();
                presenter.getView().getDataList().addAll(data.getLIST());
                presenter.getView().getAdapter().notifyDataSetChanged();
            } else {
                // An empty page on refresh means there is nothing at all; on load-more it means
                // the end was reached, and the existing rows stay.
                if ("1".equals(refreshType)) {
                    presenter.getView().getStatusView().showEmpty();
                } else {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else if ("3".equals(data.getSTATUS())) {
            // When logged in but auto-login is not possible, the view stays on the content state
            // with no message.
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new OrderListRetryCallBack(OrderListCallBack.this));
                }
            } else {
                presenter.getView().getStatusView().showEmpty();
            }
        } else {
            presenter.getView().getStatusView().showError();
            ToastUtils.showShort(presenter.mContext, data.getMSG());
        }
    }

    @Override
    public void onFailure(int err, String msg) {
        // Offline and online failures get different status screens, and the presenter's
        // handleFailure runs in both cases.
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        presenter.handleFailure(err, msg);
    }

    @Override
    public void onFinish() {
        // Stops whichever list indicator matches the kind of request that was made.
        if ("1".equals(refreshType)) {
            presenter.getView().getSmoothListView().stopRefresh();
        } else {
            presenter.getView().getSmoothListView().stopLoadMore();
        }
    }
}
