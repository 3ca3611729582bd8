/*
 * Presenter for the depository order list. loadData must run first: it creates a DepositoryAdapter
 * over mDatas with the trade item layout, attaches it to the scroll list and registers a retry
 * listener. loadDeposits then requests the depository list and hands the response to
 * DepositListCallback.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.DepositoryAdapter;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.ui.view2.ScrollListStatusView;

import java.util.ArrayList;
import java.util.List;

public class BuyOrderAdapter extends BasePresenter<ScrollListStatusView> {

    public List<DepositoryModel.LISTBean> mDatas = new ArrayList<DepositoryModel.LISTBean>();
    DepositoryAdapter tradeAdapter;
    Context mContext;

    public BuyOrderAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void loadData() {
        tradeAdapter = new DepositoryAdapter(getContext(), mDatas,  R.layout.listview_item_trade);
        getView().getScrollListView().setAdapter(tradeAdapter);
        getView().getStatusView().setOnRetryClickListener(new DepositRefreshClickListener(this));
    }


    public void loadDeposits() {
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(apiService.getDepositoryList(), new DepositListCallback(this));
        } else {
            // Without a login, no request is made and the empty view is shown.
            getView().getStatusView().showEmpty();
        }
    }
}
