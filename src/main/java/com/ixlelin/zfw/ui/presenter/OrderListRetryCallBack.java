/*
 * After automatic re-login, calls loadOrders again with the refresh type, page size and both
 * filters captured by the earlier OrderListCallBack, so the same page is requested.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.utils.AutoLogin;

class OrderListRetryCallBack implements AutoLogin.AutoCallBack {
    final OrderListCallBack callback;

    OrderListRetryCallBack(OrderListCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void callBack() {
        callback.presenter.loadOrders(callback.refreshType, callback.pageSize, callback.firstFilter,
                callback.secondFilter);
    }
}
