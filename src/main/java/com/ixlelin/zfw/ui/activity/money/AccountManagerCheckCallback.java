/*
 * Handles the server reply to an account status check for AccoutManagerActivity. When STATUS is
 * "0", it copies four payment status values from the first LIST entry into the activity's fields.
 * Otherwise it shows the server message as a toast. onFinish hides the activity's loading
 * indicator, and onFailure does nothing.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CheckModel;
import com.ixlelin.zfw.utils.ToastUtils;

class AccountManagerCheckCallback extends HttpCallback
{
    final AccoutManagerActivity activity;

    AccountManagerCheckCallback(AccoutManagerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data)
    {
        handleAccountCheckResult(((CheckModel)data));
    }

    public void handleAccountCheckResult(CheckModel model)
    {
        // "0".equals also catches a null STATUS, which goes to the toast branch.
        if (!"0".equals(model.getSTATUS()))
        {
            ToastUtils.showShort(activity, model.getMSG());
        }
        else
        {
            // Needs a non-empty LIST, because index 0 of an empty list throws before any field is
            // set.
            activity.payActivationStatus = model.getLIST().get(0).getPayActivationStatus();
            activity.payCertificationStatus = model.getLIST().get(0).getPayCertificationStatus();
            activity.payBankcardStatus = model.getLIST().get(0).getPay_bankcard_status();
            activity.payPasswordStatus = model.getLIST().get(0).getPay_password_status();
        }
    }

    @Override
    public void onFinish()
    {
        activity.hideLoading();
    }

    @Override
    public void onFailure(int statusCode, String message)
    {
    }
}
