/*
 * Handles the app-version check from MainPresenter.checkVersion. On STATUS "0" the model goes to
 * the view's showVersion, and any other status is ignored with no toast or retry. Transport
 * failures go to the presenter's handleFailure, and the reply arrives as Object before being cast
 * to AppVersionCheck.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.AppVersionCheck;

class VersionCheckCallBack extends HttpCallback {
    final MainPresenter presenter;

    VersionCheckCallBack(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        handleVersion((AppVersionCheck) data);
    }

    public void handleVersion(AppVersionCheck data) {
        if ("0".equals(data.getSTATUS())) {
            presenter.getView().showVersion(data);
        }
    }

    @Override
    public void onFailure(int err, String msg) {
        presenter.handleFailure(err, msg);
    }

    @Override
    public void onFinish() {

    }
}
