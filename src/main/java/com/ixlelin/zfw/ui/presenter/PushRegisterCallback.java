/*
 * HTTP callback for a BaseModel reply. When the status is "0" it logs the JPush registration ID
 * for the presenter's context, and failure and finish do nothing.
 */
package com.ixlelin.zfw.ui.presenter;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;

class PushRegisterCallback extends HttpCallback<BaseModel> {
    final RegisterPresenter presenter;

    PushRegisterCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {

        // With the literal first, a null status fails the test instead of throwing.
        if ("0".equals(baseModel.getSTATUS())) {
            Logger.d("极光注册ID", JPushInterface.getRegistrationID(presenter.mContext));
        }
    }

    @Override
    public void onFailure(int error, String msg) {
    }


    @Override
    public void onFinish() {
    }

}
