/*
 * Presenter for the pre-buy list. init binds the item click and retry listeners. The adapter is
 * not created here but by PreBuyRequestCallback on each successful load. loadPreBuyList stores its
 * time and end date so the retry listener can repeat the same request.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.PreBuyAdapter;
import com.ixlelin.zfw.ui.model.PreBuyModel;
import com.ixlelin.zfw.ui.view2.ListOnlyView;

import java.util.ArrayList;
import java.util.List;

public class PreBuyPresenter extends BasePresenter<ListOnlyView> {
    List<PreBuyModel.LISTBean> mDatas = new ArrayList<PreBuyModel.LISTBean>();
    Context mContext;
    PreBuyAdapter preBuyAdapter;

    public PreBuyPresenter(Context mContext) {
        this.mContext = mContext;
    }


    public void init() {
        getView().getListView().setOnItemClickListener(new PreBuyItemClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new PreBuyRetryListener(this));
    }

    String mTime;
    String endDate;

    public void loadPreBuyList(String mTime,String endDate) {
        this.endDate=endDate;
        this.mTime=mTime;
        addSubscription(apiService.getPreBuyList(mTime, endDate), new PreBuyRequestCallback(this));

    }
}
