/*
 * Presenter for the house price list. setupViews creates houseAdapter and binds the item click and
 * retry listeners. It must run before a load succeeds, because AllHouseRequestCallback pushes
 * results into houseAdapter. loadHouses records its time, end date and type for the retry
 * listener, and loadHouseData fetches the detail for one code.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.HouseListAdapter;
import com.ixlelin.zfw.ui.model.AllHouseModel;
import com.ixlelin.zfw.ui.view2.HouseDataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HousePricePresenter extends BasePresenter<HouseDataView> {
    /**
     * Holds the deduplicated products in display order; AllHouseItemClickListener indexes it by
     * list position.
     */
    public List<AllHouseModel.Product> mDatas = new ArrayList<AllHouseModel.Product>();
    public HouseListAdapter houseAdapter;
    /**
     * Maps each investors code to the first product seen for it, and is used to drop duplicates
     * while mDatas is rebuilt.
     */
    public HashMap<String, AllHouseModel.Product> productsByCode = new HashMap<>();

    Context mContext;

    public HousePricePresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void setupViews() {
        houseAdapter = new HouseListAdapter(mContext);
        getView().getScrollListView().setAdapter(houseAdapter);
        getView().getScrollListView().setOnItemClickListener(new AllHouseItemClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new AllHouseRetryListener(this));
    }

    String endDate;
    String mTime;
    String type;

    public void loadHouses(String mTime, String endDate, String type) {
        this.endDate = endDate;
        this.mTime = mTime;
        this.type = type;
        addSubscription(apiService.getAllHouse(mTime, endDate, type), new AllHouseRequestCallback(this, mTime, endDate, type));
    }


    public void loadHouseData(String inverstorsCode) {
        addSubscription(apiService.getHouseData(inverstorsCode), new HouseDataCallback(this));
    }
}
