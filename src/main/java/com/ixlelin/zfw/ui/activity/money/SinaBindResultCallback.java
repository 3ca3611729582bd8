/*
 * Second stage of card binding, created by SinaBindCheckCallback for the pay-password check. On
 * STATUS "0" it toasts, asks AppNavigator to finish activities named BindSinaCardActivity, and
 * finishes SendSMSActivity through a runnable delayed by 300. A result of "Y" goes straight to
 * that finish; any other result first opens BindCardSucessActivity. A non-zero STATUS toasts the
 * server message.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class SinaBindResultCallback extends HttpCallback<SetSinaModel> {

    final SinaBindCheckCallback parent;

    SinaBindResultCallback(SinaBindCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(SetSinaModel t) {
        handleBindResult(t);
    }

    public void handleBindResult(SetSinaModel t) {
        if ("0".equals(t.getSTATUS())) {
            if ("Y".equals(t.getOBJECT().getResult())) {
                ToastUtils.showShort(parent.activity.context, "绑定成功");
                AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.BindSinaCardActivity");
                AppUtils.runOnUIDelayed(new BindFinishRunnable(this), 300);
            } else {
                ToastUtils.showShort(parent.activity.context, "绑定成功");
                AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.BindSinaCardActivity");
                Intent intent = new Intent();
                intent.setClass(parent.activity, BindCardSucessActivity.class);
                parent.activity.startActivity(intent);
                AppUtils.runOnUIDelayed(new BindFinishDelayRunnable(this), 300);
            }
        } else {
            ToastUtils.showShort(parent.activity.context, t.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String msg) {

    }

    @Override
    public void onFinish() {
        // parent.activity is the SendSMSActivity the bind check started from, so its loading
        // indicator is the one hidden.
        parent.activity.hideLoading();
    }
}
