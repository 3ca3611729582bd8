/*
 * Applies one page of the deposit-list response to the view and then stops the matching refresh or
 * load-more gesture. Page "1" replaces the list and shows the empty state when nothing comes back,
 * while later pages append rows and toast at the end of data. Status "3" triggers auto-login when
 * the app still counts the user as logged in, and DepositRetryLoginCallback then repeats this same
 * request.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class DepositCallback extends com.ixlelin.zfw.api.HttpCallback<DepositoryModel> {

    final DepositPresenter presenter;

    final String pageNum;

    final boolean showLoading;

    final String pageSize;

    DepositCallback(DepositPresenter presenter, String pageNum,
                    boolean showLoading, String pageSize) {
        this.presenter = presenter;
        this.pageNum = pageNum;
        this.showLoading = showLoading;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(DepositoryModel result) {
        handleDepositResult(result);
    }

    /**
     * Content is shown first, so each branch below only has to switch to empty or error where
     * needed.
     */
    public void handleDepositResult(DepositoryModel depositModel) {
        presenter.getView().getStatusView().showContent();
        if ("0".equals(depositModel.getSTATUS())) {
            presenter.getView().setPositionPrice(depositModel.getOBJECT().getPositionPrice());
            presenter.getView().setUserPurse(depositModel.getOBJECT().getUserPurse());
            if (depositModel.getLIST().size() > 0) {
                // Clearing only on page "1" makes a refresh replace the rows, while pages 2 and up
                // append to what is already shown.
                if ("1".equals(pageNum)) {
                    presenter.getView().getDataList().clear();
                }
                presenter.getView().getDataList().addAll(depositModel.getLIST());

                if (showLoading) {
                }
                presenter.getView().onListUpdated();
                presenter.getView().getAdapter().notifyDataSetChanged();
            } else {
                if ("1".equals(pageNum)) {
                    presenter.getView().getStatusView().showEmpty();
                } else {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else if ("3".equals(depositModel.getSTATUS())) {
            // Status "3" with a local login retries only when auto-login is allowed; otherwise
            // nothing more happens here. Without a local login, balances read "0.00" and the empty
            // state shows, as in loadDeposit.
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new DepositRetryLoginCallback(this));
                }
            } else {
                presenter.getView().setPositionPrice("0.00");
                presenter.getView().setUserPurse("0.00");
                presenter.getView().getStatusView().showEmpty();
            }
        } else {
            // The error page replaces the list only when no rows are shown yet, so a failed later
            // page keeps existing rows and just toasts the server message.
            if (presenter.getView().getDataList().size() == 0) {
                presenter.getView().getStatusView().showError();
            }
            ToastUtils.showShort(presenter.mContext, depositModel.getMSG());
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
        // The page number picks which gesture to stop, so it must be the page that was actually
        // requested.
        if ("1".equals(pageNum)) {
            presenter.getView().getListView().stopRefresh();
        } else {
            presenter.getView().getListView().stopLoadMore();
        }
    }
}
