/*
 * A presenter for the depository list on a ScrollRefreshView. initList builds a DepositoryAdapter
 * over mDatas with the trade row layout and sets the status view's retry handler. loadTrades
 * requests the list, and TradeListCallback writes the reply into mDatas. initList must run before
 * any reply arrives, because the callback redraws adapter.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.DepositoryAdapter;
import com.ixlelin.zfw.ui.fragment.TradeFragment;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.ui.view2.ScrollRefreshView;

import java.util.ArrayList;
import java.util.List;

public class SellOrderAdapter extends BasePresenter<ScrollRefreshView> {
    /**
     * Public and handed to the adapter; TradeListCallback only clears and refills it in place.
     */
    public List<DepositoryModel.LISTBean> mDatas=new ArrayList<>();
    Context mContext;
    DepositoryAdapter adapter;
    private TradeFragment tradeFragment;
    public SellOrderAdapter(Context mContext){
        super();
        this.mContext=mContext;

    }

    public void setTradeFragment(TradeFragment tradeFragment){
        this.tradeFragment=tradeFragment;
    }

    public void initList(){
        adapter = new DepositoryAdapter(getContext(), mDatas, R.layout.listview_item_trade);
        getView().getScrollListView().setAdapter(adapter);
        getView().getStatusView().setOnRetryClickListener(new TradeRetryClickListener(this));
    }

    public void loadTrades(boolean refresh) {
        // Without a login no request is sent, and the empty view is shown at once.
        if(MyApplication.getInstance().isLogin()){
            addSubscription(apiService.getDepositoryList(), new TradeListCallback(this, refresh));
        }else{
            getView().getStatusView().showEmpty();
        }

    }
}
