/*
 * Handles the set-pay-password response. On status "0" it shows a toast and marks the cached pay
 * status "1", then either pops the current activity or, when a target class name was given, starts
 * that activity and then pops. Other statuses show the server message, and failures go to
 * handleFailure.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class PayPasswordRedirectCallback extends HttpCallback<BaseModel> {
    final PayPasswordPresenter presenter;
    final String targetClassName;

    PayPasswordRedirectCallback(PayPasswordPresenter payPasswordPresenter, String str) {
        this.presenter = payPasswordPresenter;
        this.targetClassName = str;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        if ("0".equals(baseModel.getSTATUS())) {
            ToastUtils.showShort(this.presenter.mContext, "设置成功");
            MyApplication.getInstance().getLoginModel().getOBJECT().setUserPayStats("1");
            Intent intent = new Intent();
            // With an empty target the intent built above is never used; the screen just closes.
            if (StringUtils.isEmpty(this.targetClassName)) {
                AppNavigator.pop(this.presenter.getActivity());
                return;
            }
            Class cls;
            try {
                // The name must be fully qualified for Class.forName, for example
                // "com.ixlelin.zfw.ui.activity.main.MainActivity".
                cls = Class.forName(this.targetClassName);
            } catch (ClassNotFoundException e) {
                cls = null;
                e.printStackTrace();
            }
            intent.setClass(this.presenter.mContext, cls);
            this.presenter.mContext.startActivity(intent);
            // The pop comes after startActivity, so the new screen is launched before this one
            // closes.
            AppNavigator.pop(this.presenter.getActivity());
            return;
        }
        ToastUtils.showShort(this.presenter.mContext, baseModel.getMSG());
    }

    @Override
    public void onFailure(int i, String str) {
        this.presenter.handleFailure(i, str);
    }

    @Override
    public void onFinish() {
    }
}
