/*
 * Handles the bank card list reply for a BankCardActivity by writing into that activity's
 * bankCards, adapter and commonstatusview fields. Status "0" shows the cards or the empty view,
 * "3" leads to re-login, and any other status toasts the server message; failures choose an error
 * or no-network view, and loading is hidden on finish.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.BankCardModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class BankCardCallback extends HttpCallback<BankCardModel>{

    final BankCardActivity activity;

    BankCardCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BankCardModel model) {
        handleResponse(model);
    }

    public void handleResponse(BankCardModel model) {
        if ("0".equals(model.getSTATUS())) {
            if (model.getLIST().size() > 0) {
                // The activity field and the adapter end up holding the same list object taken
                // from the reply.
                activity.bankCards = model.getLIST();
                activity.adapter.setBankCards(activity.bankCards);
                activity.commonstatusview.showContent();
            } else {
                activity.commonstatusview.showEmpty();
            }
        } else if ("3".equals(model.getSTATUS())) {
            // When the app still counts the user as logged in, re-login silently and reload
            // through AutoLoginCallback; otherwise open LoginActivity with this page's class name
            // as fromPager.
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new AutoLoginCallback(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", BankCardActivity.class.getName());
                intent.setClass(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(activity.context, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(activity.getApplicationContext(), "网络拥堵,请稍后重试");
        // The toast appears in every failure; the status view then depends on whether the device
        // is connected when the failure arrives.
        if (NetConnectedUtils.isConnected(activity)) {
            activity.commonstatusview.showError();
        } else {
            activity.commonstatusview.showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
