/*
 * Callback for a RegisterFormPresenter request whose outcome is discarded. All three handlers have
 * empty bodies, so neither success nor failure changes any state or view.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;

class NoopModelCallBack extends HttpCallback<BaseModel> {
    final RegisterFormPresenter presenter;

    NoopModelCallBack(RegisterFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel model) {

    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {
    }
}
