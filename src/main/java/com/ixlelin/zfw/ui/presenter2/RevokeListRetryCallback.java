/*
 * After automatic login, calls RevokePresenter.loadBalance again with the page and page size of
 * the request that got status "3".
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class RevokeListRetryCallback implements AutoLogin.AutoCallBack
{
    final RevokeListCallback listCallback;

    RevokeListRetryCallback(RevokeListCallback revokelistcallback) {
        super();
        listCallback = revokelistcallback;
    }

    public void callBack() {
        listCallback.presenter.loadBalance(listCallback.page, listCallback.pageSize);
    }


}
