/*
 * Interprets the server reply to a DetailPresenter entrust request. It keeps the request's
 * arguments so the same request can be sent again after an automatic login. The reply's STATUS
 * picks the branch: "0" records an analytics event and toasts success; "3" leads to login or a
 * retry; "7" zeroes the "2hour" preference and refreshes the detail view; any other status zeroes
 * it and toasts the server message.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.PrefsUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.view.DetailView;
import com.umeng.analytics.MobclickAgent;

class EntrustCallback extends HttpCallback {
    /**
     * Request arguments kept so that EntrustRetryCallback can call sell again with the same
     * values.
     */
    final String code;
    final String entrustCount;
    final String entrustPrice;
    final DetailPresenter presenter;
    final String timeLimit;

    EntrustCallback(DetailPresenter presenter, String timeLimit, String code, String entrustPrice, String entrustCount) {
        this.presenter = presenter;
        this.timeLimit = timeLimit;
        this.code = code;
        this.entrustPrice = entrustPrice;
        this.entrustCount = entrustCount;
    }

    public void onSuccess(Object result) {
        // The raw result is cast to SetSinaModel, so a reply of another type throws
        // ClassCastException here.
        this.handleResult((SetSinaModel)result);
    }

    public void handleResult(SetSinaModel model) {
        if("0".equals(model.getSTATUS())) {
            MobclickAgent.onEvent(this.presenter.mContext, "userSell");
            ToastUtils.showShort(this.presenter.mContext, "委托成功");
            // The "2hour" value is stored only when a time limit was given. The result string must
            // parse as a long, or Long.parseLong throws NumberFormatException.
            if(this.timeLimit != null && !"".equals(this.timeLimit)) {
                PrefsUtils.INSTANCE.put("2hour", Long.parseLong(model.getOBJECT().getResult()));
            }
        } else if("3".equals(model.getSTATUS())) {
            // If the user is not logged in, LoginActivity opens with the detail page's class name
            // as fromPager. If the user is logged in and auto-login is possible, the user is
            // logged in again and the entrust request is resent.
            if(!MyApplication.getInstance().isLogin()) {
                Intent intent = new Intent();
                intent.putExtra("fromPager", DetailsActivity.class.getName());
                intent.setClass(this.presenter.getActivity(), LoginActivity.class);
                this.presenter.mContext.startActivity(intent);
            } else if(AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new EntrustRetryCallback(this));
            }
        } else if("7".equals(model.getSTATUS())) {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            ((DetailView)this.presenter.getView()).refresh();
        } else {
            PrefsUtils.INSTANCE.put("2hour", 0L);
            ToastUtils.showShort(this.presenter.mContext, model.getMSG());
        }

    }

    public void onFailure(int code, String msg) {
        this.presenter.handleFailure(code, msg);
    }

    public void onFinish() {
        this.presenter.getActivity().hideLoading();
    }
}
