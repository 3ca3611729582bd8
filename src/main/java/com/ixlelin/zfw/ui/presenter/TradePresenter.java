/*
 * Sends buy, sell and booking-payment requests for the trade screens, showing the loading
 * indicator before each one. The matching callback hides the indicator in onFinish and handles
 * navigation, retries and messages. Those callbacks read the stored context for toasts, analytics
 * events and starting activities.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.view.RefreshView;

public class TradePresenter extends BasePresenter<RefreshView> {
    Context mContext;
    public TradePresenter(Context context){
        this.mContext=context;
    }
    public void entrustBuy(String code, String price, String count, String hourValue){
       getActivity().showLoading();
        // The argument order changes here: price and count land in the callback's market and
        // quantity fields.
        addSubscription(apiService.entrust(code, price, count, hourValue),
                new BuyCallback(this, hourValue, code, price, count));
    }
    public void entrustSell(String code, String price, String count, String hourValue) {
        getActivity().showLoading();
        addSubscription(apiService.requestEntrustSell(code, price, count, hourValue),
                new SellCallback(this, hourValue, code, price, count));
    }
    public void submitBooking(String order_id, String coupon, int from){
        getActivity().showLoading();
        addSubscription(apiService.requestPayBooking(order_id, coupon),
                new BookingCallback(this, from, order_id));

    }
}
