/*
 * After automatic re-login, calls bindResetListener on the presenter two owner links above the
 * stored ResetResultCallback. It passes back the phone, invite code and target class name kept on
 * the intermediate owner.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class LoginRetryCallBack implements AutoLogin.AutoCallBack {
    final ResetResultCallback presenter;

    LoginRetryCallBack(ResetResultCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callBack() {
        presenter.owner.owner.bindResetListener(presenter.owner.phone, presenter.owner.inviteCode,
                presenter.owner.targetClassName);
    }
}
