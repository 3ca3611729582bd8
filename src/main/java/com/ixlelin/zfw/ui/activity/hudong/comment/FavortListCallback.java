/*
 * Handles the server reply for a page of like notifications. On success it appends the page to the
 * presenter's data, or for a refresh replaces the data first, and it switches the status view
 * between content, empty and error. A refreshType of "1" marks a pull-to-refresh and any other
 * value a load-more, which also decides which list animation onFinish stops. Status "3" triggers
 * an automatic login, after which ReloginCallback repeats the same request.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.hudong.ui.CommentAndFavortActivity;
import com.ixlelin.zfw.ui.model.UpFavortModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class FavortListCallback extends HttpCallback {
    final UpFavortPresenter presenter;
    final String refreshType;

    FavortListCallback(UpFavortPresenter presenter, String refreshType) {
        this.presenter = presenter;
        this.refreshType = refreshType;
    }

    @Override
    public void onSuccess(Object o) {
        handleResult((UpFavortModel) o);
    }

    public void handleResult(UpFavortModel result) {
        presenter.getView().getStatusView().showContent();
        if ("0".equals(result.getSTATUS())) {
            if (result.getLIST().size() > 0) {
                if ("1".equals(refreshType)) {
                    // A refresh resets the per-user "isUpFavort" preference, keyed by that prefix
                    // plus the stored user id, to 0, and drops the old rows before the new page is
                    // added.
                    PrefsUtils.INSTANCE.putInt("isUpFavort" + PrefsUtils.INSTANCE.get("userId", ""), 0);
                    ((CommentAndFavortActivity) presenter.getActivity()).refresh();
                    presenter.mDatas.clear();
                }
                presenter.mDatas.addAll(result.getLIST());
                presenter.adapter.notifyDataSetChanged();
            } else {
                // An empty page on refresh means there is no data at all; on load-more it only
                // means the end was reached.
                if ("1".equals(refreshType)) {
                    presenter.getView().getStatusView().showEmpty();
                } else {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else if ("3".equals(result.getSTATUS())) {
            // Re-login runs only for a logged-in user with auto-login available; otherwise status
            // "3" just leaves the content view shown.
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new ReloginCallback(this));
            }
        } else {
            presenter.getView().getStatusView().showError();
            ToastUtils.showShort(presenter.mContext, result.getMSG());
        }
    }

    @Override
    public void onFailure(int i, String s) {
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            //显示网络错误的提示
            presenter.getView().getStatusView().showError();
        } else {
            //显示网络连接错误的提示
            presenter.getView().getStatusView().showNoNetwork();
        }
        presenter.handleFailure(i, s);
    }

    @Override
    public void onFinish() {
        if ("1".equals(refreshType)) {
            presenter.getView().getSmoothListView().stopRefresh();
        } else {
            presenter.getView().getSmoothListView().stopLoadMore();
        }
    }
}
