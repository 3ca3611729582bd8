/*
 * Handles the reply to the guest list request and drives the check-in screen's status view. Status
 * "0" with a non-empty list stores the guests, gives them to the adapter and shows content; an
 * empty list shows the empty view. Status "3" tries an automatic re-login and reload, or opens the
 * login screen when no user is logged in. Other statuses toast the server message. onFinish hides
 * the loading indicator in every case.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.BankCardActivity;
import com.ixlelin.zfw.ui.model.UserGuestModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class GuestListCallback extends HttpCallback {

    final QueryChechInActivity activity;
    GuestListCallback(QueryChechInActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        UserGuestModel result = (UserGuestModel) o;
        if ("0".equals(result.getSTATUS())) {
            if (result.getLIST().size()>0){
                activity.guests = result.getLIST();
                activity.adapter.setData(activity.guests);
                activity.commonstatusview.showContent();
            }else {
                activity.commonstatusview.showEmpty();

            }
        } else if ("3".equals(result.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()){
                // When auto-login is not possible, nothing is shown and the status view keeps its
                // previous state.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new GuestListLoginRetryCallback(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", BankCardActivity.class.getName());
                intent.setClass(activity, LoginActivity.class);
                activity.startActivity(intent);
            }

        } else {
            ToastUtils.showShort(activity.context, result.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String msg) {
        ToastUtils.showShort(activity.getApplicationContext(),"网络拥堵,请稍后重试");
        // A failure always toasts first. The status view then separates an unreachable network
        // from a server error.
        if (NetConnectedUtils.isConnected(activity)){
            activity.commonstatusview.showError();

        }else {
            activity.commonstatusview.showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
        activity.hideLoading();
    }
}
