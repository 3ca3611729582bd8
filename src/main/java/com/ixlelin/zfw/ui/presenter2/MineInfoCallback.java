/*
 * Handles the profile-page response. Status "0" passes the whole model to the view, status "3"
 * tries auto-login and then reloads through MineRetryLoginCallback, and any other status toasts
 * the server message. Network failures go to the presenter's shared failure handling.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.MineFgModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class MineInfoCallback extends com.ixlelin.zfw.api.HttpCallback<MineFgModel> {

    final MinePresenter presenter;

    MineInfoCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MineFgModel result) {
        handleMineResult(result);
    }

    public void handleMineResult(MineFgModel mineFgModel) {
        if ("0".equals(mineFgModel.getSTATUS())) {
            presenter.getView().showMine(mineFgModel);
        } else if ("3".equals(mineFgModel.getSTATUS())) {
            // If the app no longer counts the user as logged in, or auto-login is not allowed,
            // status "3" ends here with nothing shown.
            if (MyApplication.getInstance().isLogin()){
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new MineRetryLoginCallback(this));
                }
            }
        } else {
            ToastUtils.showShort(presenter.mContext, mineFgModel.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {

    }
}
