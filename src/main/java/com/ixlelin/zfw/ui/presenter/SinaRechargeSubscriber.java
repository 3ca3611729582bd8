/*
 * Applies one page of recharge records to SinaRecordPresenter's list and status view. A refresh
 * type of "1" marks a first-page load: it clears the list before adding, and shows the empty state
 * when nothing comes back. Any other type appends, or toasts that the end was reached when the
 * page is empty. Status "3" either auto-logs in and reloads, or opens the login screen, and
 * onFinish stops whichever list indicator matches the refresh type.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.SinaRecordActivity;
import com.ixlelin.zfw.ui.model.SinaRechargeModel;
import com.ixlelin.zfw.ui.view.ListStatusView;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class SinaRechargeSubscriber extends HttpCallback<SinaRechargeModel> {

    final SinaRecordPresenter presenter;
    final String refreshType;

    SinaRechargeSubscriber(SinaRecordPresenter presenter, String refreshType) {
        this.presenter = presenter;
        this.refreshType = refreshType;
    }

    @Override
    public void onSuccess(SinaRechargeModel model) {
        handleRecharge(model);
    }

    /**
     * Content is shown first on every response, so an error, empty or no-network state from an
     * earlier call is cleared before the branches below run, even for a non-zero status.
     */
    public void handleRecharge(SinaRechargeModel model) {
        ((ListStatusView) presenter.getView())
                .getStatusView().showContent();
        if ("0".equals(model.getSTATUS())) {
            // Example: refresh type "1" with 10 records replaces the list with those 10, while any
            // other type with 10 records adds them after the rows already there.
            if (model.getOBJECT().getDeposit_list().size() > 0) {
                if ("1".equals(refreshType)) {
                    presenter.rechargeRecords.clear();
                }
                presenter.rechargeRecords.addAll(model.getOBJECT().getDeposit_list());
                presenter.rechargeAdapter.notifyDataSetChanged();
            } else {
                if ("1".equals(refreshType)) {
                    ((ListStatusView) presenter.getView())
                            .getStatusView().showEmpty();
                } else {
                    ToastUtils.showShort(presenter.mContext, "到底啦~");
                }
            }
        } else if ("3".equals(model.getSTATUS())) {
            // 表示未登陆,下线
            if (MyApplication.getInstance().isLogin()) {
                // 已登陆了,自动登录
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(
                            new SinaRechargeLoginCallback(this));
                }
            } else {
                // 未登陆, 跳转到登入页面
                Intent intent = new Intent();
                // The extra names SinaRecordActivity as the page the login was started from.
                intent.putExtra("fromPager",
                        SinaRecordActivity.class.getName());
                intent.setClass(presenter.getActivity(),
                        LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(presenter.mContext, "网络拥堵,请稍后重试");
        // A failure while connected shows the error state, otherwise the no-network state; the
        // toast is shown in both cases.
        if (NetConnectedUtils.isConnected(presenter.mContext)) {
            ((ListStatusView) presenter.getView())
                    .getStatusView().showError();
        } else {
            ((ListStatusView) presenter.getView())
                    .getStatusView().showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
        if ("1".equals(refreshType)) {
            ((ListStatusView) presenter.getView())
                    .getSmoothListView().stopRefresh();
        } else {
            ((ListStatusView) presenter.getView())
                    .getSmoothListView().stopLoadMore();
        }
    }
}
