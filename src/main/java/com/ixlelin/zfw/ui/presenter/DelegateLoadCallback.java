/*
 * Handles a delegate list response for HaveDelegatePresenter and keeps the request arguments so
 * the request can be repeated. STATUS "0" replaces or appends list rows. STATUS "3" tries
 * automatic re-login when the app reports a logged-in user. Any other status shows the error state
 * with the server message. onFinish stops the refresh or load-more indicator, depending on the
 * mode.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.HaveDelegateModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class DelegateLoadCallback extends HttpCallback {
    final HaveDelegatePresenter presenter;
    /**
     * "1" means a fresh load that replaces the list, and any other value is treated as loading
     * another page.
     */
    final String refreshMode;
    final String pageSize;
    final String firstInput;
    final String secondInput;

    DelegateLoadCallback(HaveDelegatePresenter presenter, String refreshMode, String pageSize, String firstInput, String secondInput) {
        this.presenter = presenter;
        this.refreshMode = refreshMode;
        this.pageSize = pageSize;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    public void onSuccess(Object model) {
        handleResponse((HaveDelegateModel) model);
    }

    public void handleResponse(HaveDelegateModel model) {
        presenter.getView().getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // The list is cleared only on refresh, so load-more rows are appended after the
                // existing ones.
                if ("1".equals(refreshMode)) {
                    presenter.getView().getDataList().clear();
                }

                // 赋值listview数据
                presenter.getView().getDataList().addAll(model.getLIST());
                presenter.getView().getAdapter().notifyDataSetChanged();
            } else {
                // An empty result on refresh means there is no data, so the empty state is shown.
                // On load-more it means the end was reached, so only a toast appears.
                if ("1".equals(refreshMode)) {
                    presenter.getView().getStatusView().showEmpty();
                } else {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else if ("3".equals(model.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                // On success the same request is repeated through AutoLoginRetry. If auto login is
                // not possible, nothing more happens and the content state set above remains.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new AutoLoginRetry(this));
                }
            } else {
                presenter.getView().getStatusView().showEmpty();
            }
        } else {
            presenter.getView().getStatusView().showError();
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String error) {
        // Picks the error or no-network state based on connectivity, then hands the failure to the
        // presenter's shared handler.
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            presenter.getView().getStatusView().showError();
        } else {
            presenter.getView().getStatusView().showNoNetwork();
        }
        presenter.handleFailure(code, error);
    }

    @Override
    public void onFinish() {
        // 停止刷新
        if ("1".equals(refreshMode)) {
            presenter.getView().getSmoothListView().stopRefresh();
        } else {
            presenter.getView().getSmoothListView().stopLoadMore();
        }
    }
}
