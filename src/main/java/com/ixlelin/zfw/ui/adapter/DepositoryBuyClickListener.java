/*
 * Switches the trade screen to its buy tab for the row's holding when investorsStatus is "2",
 * otherwise shows a toast that buying is not supported yet.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 说明：买入点击事件
 */
class DepositoryBuyClickListener implements View.OnClickListener {
    private final DepositoryAdapter adapter;
    private final DepositoryModel.LISTBean bean;

    DepositoryBuyClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean bean) {
        this.adapter=depositoryAdapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        if ("2".equals(bean.getInvestorsStatus())) {
            // The tab switch runs first, then the buy page is fetched as child fragment 0, so the
            // index and cast assume it is TradeFragment's first child; tradeFragment is non-null
            // here because the adapter attaches this listener only when it is set.
            adapter.tradeFragment.resetToBuyTab(bean.getInvestorsName(), bean.getInvestorsCode());
            BuyFragment buyFragment = (BuyFragment) adapter.tradeFragment.getChildFragmentManager().getFragments().get(0);
            buyFragment.showStockInfo(bean.getInvestorsName(), bean.getInvestorsCode());
        } else {
            ToastUtils.showLong(adapter.mContext, "等待出售,暂不支持买入");
        }
    }
}
