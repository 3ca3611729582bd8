/*
 * Handles the money screen's status check reply. STATUS "0" copies four payment status values from
 * the first LIST entry into MoneyManagerActivity. STATUS "3" starts an automatic login, and
 * AutoLoginCallbackAdapter reloads user info once that login completes. Any other status shows the
 * server message as a toast.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.CheckModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class MoneyCheckCallback extends HttpCallback
{
    final MoneyManagerActivity activity;

    MoneyCheckCallback(MoneyManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data)
    {
        handleMoneyCheckResult(((CheckModel)data));
    }

    public void handleMoneyCheckResult(CheckModel model)
    {
        if (!"0".equals(model.getSTATUS()))
        {
            // With STATUS "3", auto-login runs only if the app reports a logged-in user and
            // AutoLogin allows it; otherwise nothing is shown and no field changes.
            if ("3".equals(model.getSTATUS()))
            {
                if (MyApplication.getInstance().isLogin() && AutoLogin
                        .INSTANCE.autoLoginAlbe())
                    AutoLogin.INSTANCE.Login(new AutoLoginCallbackAdapter(this));
            }
            else
            {
                ToastUtils.showShort(activity, model.getMSG());
            }
        }
        else
        {
            // Needs a non-empty LIST, because index 0 of an empty list throws before any status
            // field is set.
            activity.payActivationStatus = model.getLIST().get(0).getPayActivationStatus();
            activity.payCertificationStatus = model.getLIST().get(0).getPayCertificationStatus();
            activity.payBankcardStatus = model.getLIST().get(0).getPay_bankcard_status();
            activity.payPasswordStatus = model.getLIST().get(0).getPay_password_status();
        }
    }

    @Override
    public void onFinish()
    {

    }

    @Override
    public void onFailure(int statusCode, String message)
    {
    }
}
