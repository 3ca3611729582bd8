/*
 * Hands the splash image to the ToastView as its message. It passes the boot image string when the
 * status is "0" and the string is non-empty, and an empty string in every other case, including a
 * request failure.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.AppStartImageEntity;
import com.ixlelin.zfw.ui.view.ToastView;
import com.ixlelin.zfw.utils.StringUtils;

class StartImageSubscriber extends HttpCallback<AppStartImageEntity> {

    final SplashPresenter presenter;

    StartImageSubscriber(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AppStartImageEntity model) {
        handleStartImage(model);
    }

    public void handleStartImage(AppStartImageEntity model) {
        // Both branches call showMessage, so the view gets one call per successful response
        // whether or not an image came back.
        if ("0".equals(model.getSTATUS())
                && !StringUtils.isEmpty(model.getOBJECT().getBootImage())) {
            ((ToastView) presenter.getView())
                    .showMessage(model.getOBJECT().getBootImage());
        } else {
            ((ToastView) presenter.getView())
                    .showMessage("");
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ((ToastView) presenter.getView())
                .showMessage("");
    }

    @Override
    public void onFinish() {
    }
}
