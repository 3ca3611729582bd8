/*
 * Receives the server reply to binding the JPush registration ID, which SplashActivity.bindJPush
 * sends. All three callbacks have empty bodies, so the reply does not change the splash flow.
 */
package com.ixlelin.zfw.ui.activity.start;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;

class JPushBindCallback extends HttpCallback<BaseModel> {
    final SplashActivity activity;

    JPushBindCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int status, String message) {

    }

    @Override
    public void onSuccess(BaseModel data) {

    }

    @Override
    public void onFinish() {

    }
}
