/*
 * On a pull-to-refresh, asks HousePricePresenter to reload the house list and the house data for
 * the fragment's current mTime, sortType and zoneId, then schedules PriceRefreshDoneRunnable to
 * close the refresh.
 */
package com.ixlelin.zfw.ui.fragment;

import com.ixlelin.zfw.ui.presenter2.HousePricePresenter;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.widget.PullToRefreshLayout;

class PriceRefreshListener implements PullToRefreshLayout.OnRefreshListener {
    final PriceFragment priceFragment;

    PriceRefreshListener(PriceFragment priceFragment) {
        this.priceFragment = priceFragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        ((HousePricePresenter) priceFragment.presenter).loadHouses(priceFragment.mTime, priceFragment.sortType, priceFragment.zoneId);
        ((HousePricePresenter) priceFragment.presenter).loadHouseData(priceFragment.zoneId);
        // The close runs on a fixed delay of 200 and is not tied to either load finishing.
        AppUtils.runOnUIDelayed(new PriceRefreshDoneRunnable(this, pullToRefreshLayout), 200);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }
}
