/*
 * After automatic re-login, calls submitBuy on the presenter held by AddBankCardCallback and
 * passes back the four arguments that callback stored.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class RetryLoginCallBack implements AutoLogin.AutoCallBack {
    final AddBankCardCallback presenter;

    RetryLoginCallBack(AddBankCardCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callBack() {
        presenter.presenter.submitBuy(presenter.firstArg, presenter.secondArg, presenter.thirdArg, presenter.fourthArg);
    }
}
