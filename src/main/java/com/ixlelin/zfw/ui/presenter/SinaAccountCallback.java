/*
 * Handles one page of account-detail records for SinaRecordPresenter. A status "0" page is added
 * to the presenter's list, which is cleared first on a refresh, and the adapter is notified.
 * Status "3" either runs AutoLogin and retries or opens LoginActivity. Failures show an error or
 * no-network state, and onFinish stops the spinner that matches loadType.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.SinaRecordActivity;
import com.ixlelin.zfw.ui.model.SinaAccountModel;
import com.ixlelin.zfw.ui.view.ListStatusView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class SinaAccountCallback extends HttpCallback {
    final String loadType;
    final SinaRecordPresenter presenter;

    SinaAccountCallback(SinaRecordPresenter sinaRecordPresenter, String str) {
        this.presenter = sinaRecordPresenter;
        this.loadType = str;
    }

    @Override
    public void onSuccess(Object obj) {
        // The untyped result is cast; any other model type would throw ClassCastException.
        handleAccountResponse((SinaAccountModel) obj);
    }

    // loadType "1" is the first page (refresh), anything else loads more
    public void handleAccountResponse(SinaAccountModel sinaAccountModel) {
        ((ListStatusView) this.presenter.getView()).getStatusView().showContent();
        // Content is shown before the status is checked, so the empty, error and no-network
        // branches replace it with their own state, while the toast-only branches leave the
        // content showing.
        if ("0".equals(sinaAccountModel.getSTATUS())) {
            if (sinaAccountModel.getOBJECT().getDetail_list().size() > 0) {
                if ("1".equals(this.loadType)) {
                    // Only a refresh clears the list. For example, a refresh returning 10 items
                    // leaves 10, while a load-more of 10 onto 20 leaves 30.
                    this.presenter.accountDetails.clear();
                }
                this.presenter.accountDetails.addAll(sinaAccountModel.getOBJECT().getDetail_list());
                this.presenter.accountAdapter.notifyDataSetChanged();
            } else if ("1".equals(this.loadType)) {
                ((ListStatusView) this.presenter.getView()).getStatusView().showEmpty();
            } else {
                // An empty load-more page keeps the list unchanged and only shows a toast.
                ToastUtils.showShort(this.presenter.mContext, "到底啦~");
            }
        } else if (!"3".equals(sinaAccountModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, sinaAccountModel.getMSG());
        } else if (MyApplication.getInstance().isLogin()) {
            if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new SinaAccountAutoLoginCallback(this));
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("fromPager", SinaRecordActivity.class.getName());
            intent.setClass(this.presenter.getActivity(), LoginActivity.class);
            this.presenter.mContext.startActivity(intent);
        }
    }

    @Override
    public void onFailure(int i, String str) {
        ToastUtils.showShort(this.presenter.mContext, "网络拥堵,请稍后重试");
        // The toast is the same in both cases; only the status view tells a request error apart
        // from a missing connection.
        if (NetConnectedUtils.isConnected(this.presenter.mContext)) {
            ((ListStatusView) this.presenter.getView()).getStatusView().showError();
        } else {
            ((ListStatusView) this.presenter.getView()).getStatusView().showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
        // It must match the load type of the request, or the refresh or load-more indicator would
        // keep spinning.
        if ("1".equals(this.loadType)) {
            ((ListStatusView) this.presenter.getView()).getSmoothListView().stopRefresh();
        } else {
            ((ListStatusView) this.presenter.getView()).getSmoothListView().stopLoadMore();
        }
    }
}
