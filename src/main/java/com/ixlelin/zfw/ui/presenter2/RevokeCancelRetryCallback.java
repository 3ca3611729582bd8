/*
 * After automatic login, repeats the request through RevokePresenter.loadList. It uses the
 * position, order code and order type kept by the cancel callback that got status "3".
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class RevokeCancelRetryCallback implements AutoLogin.AutoCallBack
{
    final RevokeCancelCallback cancelCallback;

    RevokeCancelRetryCallback(RevokeCancelCallback revokecancelcallback)
    {
        super();
        cancelCallback = revokecancelcallback;
    }

    public void callBack()
    {
        cancelCallback.presenter.loadList(cancelCallback.position, cancelCallback.orderCode, cancelCallback.orderType);
    }
}
