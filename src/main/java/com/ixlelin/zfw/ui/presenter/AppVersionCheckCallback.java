/*
 * Handles the version-check response for AppInfoPresenter. Status "0" passes the model to the
 * VersionView, any other status shows the server message as a toast, and failures go to the
 * presenter's shared failure handler.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.AppVersionCheck;
import com.ixlelin.zfw.ui.view.VersionView;
import com.ixlelin.zfw.utils.ToastUtils;

class AppVersionCheckCallback extends HttpCallback {
    final AppInfoPresenter presenter;

    AppVersionCheckCallback(AppInfoPresenter appInfoPresenter) {
        this.presenter = appInfoPresenter;
    }

    @Override
    public void onSuccess(Object obj) {
        // HttpCallback is used untyped here, so the result is cast; a result of another model type
        // would throw ClassCastException.
        handleVersionCheck((AppVersionCheck) obj);
    }

    public void handleVersionCheck(AppVersionCheck appVersionCheck) {
        if ("0".equals(appVersionCheck.getSTATUS())) {
            ((VersionView) this.presenter.getView()).showVersion(appVersionCheck);
        } else {
            ToastUtils.showShort(this.presenter.mContext, appVersionCheck.getMSG());
        }
    }

    @Override
    public void onFailure(int i, String str) {
        this.presenter.handleFailure(i, str);
    }

    @Override
    public void onFinish() {
    }
}
