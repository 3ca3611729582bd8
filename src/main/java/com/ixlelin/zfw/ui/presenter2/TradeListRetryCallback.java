/*
 * After automatic login, calls loadTrades again with the refresh flag of the request that got
 * status "3", so its onFinish behaves the same way.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.utils.AutoLogin;

class TradeListRetryCallback implements AutoLogin.AutoCallBack
{
    final TradeListCallback listCallback;

    TradeListRetryCallback(TradeListCallback tradelistcallback)
    {
        super();
        listCallback = tradelistcallback;
    }

    public void callBack()
    {
        listCallback.presenter.loadTrades(listCallback.refresh);
    }
}
