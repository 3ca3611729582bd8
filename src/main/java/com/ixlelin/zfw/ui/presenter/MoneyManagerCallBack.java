/*
 * Handles the fund-account query started by MoneyManagerPresenter.loadMoneyManager. It hides the
 * loading indicator first. On STATUS "0" it passes the model to the view. On "3" it either re-logs
 * in automatically and retries through MoneyManagerRetryCallBack, or, when logged out, opens
 * LoginActivity with MoneyManagerActivity's class name as "fromPager". Other statuses toast the
 * server message, and transport failures go to the presenter's handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.money.MoneyManagerActivity;
import com.ixlelin.zfw.ui.model.MoneyManagerModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class MoneyManagerCallBack extends HttpCallback {
    final MoneyManagerPresenter presenter;

    MoneyManagerCallBack(MoneyManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The raw HttpCallback delivers the reply as Object, so it is cast here; any other model
        // type would throw ClassCastException.
        handleMoneyManager((MoneyManagerModel) data);
    }

    public void handleMoneyManager(MoneyManagerModel data) {
        // Every parsed reply closes the indicator shown by loadMoneyManager, even when a retry
        // will show it again.
        presenter.getActivity().hideLoading();
        if ("0".equals(data.getSTATUS())) {
            presenter.getView().showMoneyManager(data);
        } else if ("3".equals(data.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new MoneyManagerRetryCallBack(MoneyManagerCallBack.this));
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("fromPager", MoneyManagerActivity.class.getName());
                intent.setClass(presenter.getActivity(), LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(presenter.mContext, data.getMSG());
        }
    }

    @Override
    public void onFailure(int err, String msg) {
        presenter.handleFailure(err, msg);
    }

    @Override
    public void onFinish() {

    }
}
