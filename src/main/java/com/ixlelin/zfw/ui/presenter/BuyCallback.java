/*
 * Handles the reply to a buy order placed by TradePresenter.entrustBuy, and keeps the order values
 * so it can resend the order. Status "0" records an event, stores the returned result under
 * "2hour" when an hour value was supplied, and closes the screen 400 ms later. Status "3" either
 * logs in again automatically and resends through BuyRetryLoginCallback, or opens the login
 * screen. Every status other than "0" and "3" resets "2hour" to 0. Failures go to the presenter's
 * shared handler, and onFinish hides the loading indicator.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.umeng.analytics.MobclickAgent;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.ConfimBuyActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class BuyCallback extends HttpCallback {
    final TradePresenter presenter;
    final String hourValue;
    final String code;
    /**
     * Holds the price argument of entrustBuy, and quantity holds its count; BuyRetryLoginCallback
     * passes both back in those same positions.
     */
    final String market;
    final String quantity;

    BuyCallback(TradePresenter tradePresenter, String hourValue, String code, String market, String quantity) {
        this.presenter = tradePresenter;
        this.hourValue = hourValue;
        this.code = code;
        this.market = market;
        this.quantity = quantity;
    }

    @Override
    public void onSuccess(Object o) {
        handleBuy((SetSinaModel) o);
    }

    public void handleBuy(SetSinaModel object) {
        if ("0".equals(object.getSTATUS())) {
            MobclickAgent.onEvent(presenter.mContext, "userBuy");
            ToastUtils.showShort(presenter.mContext, "委托成功");
            // A null or empty hourValue leaves the stored value untouched; otherwise parseLong
            // throws NumberFormatException if the result is not a decimal long, such as "12a".
            if (hourValue != null && !"".equals(hourValue))
                PrefsUtils.INSTANCE.put("2hour", Long.parseLong(object.getOBJECT().getResult()));
            AppUtils.runOnUIDelayed(new FinishBuyRunnable(this), 400L);
        } else if ("3".equals(object.getSTATUS())) {
            // not logged in: log in again automatically or open the login screen
            if (MyApplication.getInstance().isLogin()) {
                // When the app believes a session exists but automatic login is not possible,
                // nothing further happens for this reply.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new BuyRetryLoginCallback(this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", ConfimBuyActivity.class.getName());
                intent.setClass(presenter.getActivity(), LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }
        } else if ("7".equals(object.getSTATUS())) {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            // Unlike the last branch, no message is shown; the view is asked to refresh instead.
            presenter.getView().refresh();
        } else {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            ToastUtils.showShort(presenter.mContext, object.getMSG());
        }
    }

    @Override
    public void onFailure(int cdoe, String msg) {
        presenter.handleFailure(cdoe, msg);
    }

    @Override
    public void onFinish() {
        presenter.getActivity().hideLoading();
    }
}
