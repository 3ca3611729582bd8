/*
 * Handles the response to an avatar upload started by MinePresenter, keeping the uploaded File so
 * the upload can be repeated after auto-login. STATUS "0" passes the returned image URL to the
 * view's showError and toasts success. STATUS "3" logs in again through UploadRetryCallback. A
 * failure toasts that the upload failed.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.HeadImgModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

import java.io.File;

class HeadImgUploadCallback extends HttpCallback<HeadImgModel> {
    final MinePresenter presenter;
    final File file;

    HeadImgUploadCallback(MinePresenter presenter,File file) {
        this.presenter = presenter;
        this.file=file;
    }

    @Override
    public void onSuccess(HeadImgModel model) {
        handleUploadResult(model);
    }

    public void handleUploadResult(HeadImgModel model) {
        // Statuses other than 0 and 3 produce no toast and no view update.
        if ("0".equals(model.getSTATUS())) {
            presenter.getView().showError(model.getOBJECT().getImageURL());
            ToastUtils.showShort(presenter.mContext, "上传成功");
        }else if ("3".equals(model.getSTATUS()) ) {//登录失败
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new UploadRetryCallback(this));
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(presenter.mContext, "上传失败");
        presenter.getView().showError("erro");
    }

    @Override
    public void onFinish() {
        // The activity's loading indicator is hidden here rather than in the success and failure
        // branches.
        presenter.getActivity().hideLoading();
    }
}
