/*
 * Handles the verification request made from BindSinaCardActivity. On success the SetSinaModel
 * result is checked, and when its status is "0" and its result string is not empty, that string
 * becomes the "ticket" extra for SendSMSActivity. A non-"0" status shows the MSG text in a toast;
 * onFinish hides the loading indicator.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

class BindSinaVerifyCallback extends HttpCallback {
    final BindSinaCardActivity activity;

    BindSinaVerifyCallback(BindSinaCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        this.handleVerifyResult((SetSinaModel)result);
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onFinish() {
        this.activity.hideLoading();
    }

    public void handleVerifyResult(SetSinaModel model) {
        if("0".equals(model.getSTATUS())) {
            // With status "0" but an empty result, nothing is opened and no toast is shown.
            if(!"".equals(model.getOBJECT().getResult())) {
                // Closes any open VerifyPersonActivity by class name before the SMS screen starts.
                AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.money.VerifyPersonActivity");
                Intent intent = new Intent();
                intent.putExtra("ticket", model.getOBJECT().getResult());
                intent.setClass(this.activity, SendSMSActivity.class);
                this.activity.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(this.activity.context, model.getMSG());
        }

    }
}
