/*
 * Forwards a stock code, type, price and number to one of two service calls: submitBuy calls
 * addBank and submitSell calls updateBank. Each hands the reply to a callback object built from
 * this presenter and the same four values.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;

public class OrderPresenter extends BasePresenter<Object> {
    Context mContext;

    public OrderPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void submitBuy(String stockCode, String type, String price, String num){
        addSubscription(apiService.addBank(stockCode, type, price, num),
                new AddBankCardCallback(this, stockCode, type, price, num));
    }
    public void submitSell(String stockCode, String type, String price, String num) {
        addSubscription(apiService.updateBank(stockCode, type, price, num),
                new PayPresenter(this, stockCode, type, price, num));
    }
}
