/*
 * Callback for AccountPresenter requests whose result is not used: success, failure and finish are
 * all ignored, so even an error shows no toast or view change.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;

class NoOpResponseCallback extends HttpCallback<BaseModel> {
    final AccountPresenter presenter;

    NoOpResponseCallback(AccountPresenter accountPresenter) {
        this.presenter = accountPresenter;
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void onFinish() {
    }
}
