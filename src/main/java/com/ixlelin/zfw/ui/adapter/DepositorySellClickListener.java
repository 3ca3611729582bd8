/*
 * Switches the trade screen to its sell tab for the row's holding when investorsStatus is "2",
 * passing its name, code and buyerOrderNum; otherwise shows a toast that transfer is not supported
 * yet.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.fragment.tradeUi.SellFragment;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 说明：出售点击事件
 */
class DepositorySellClickListener implements View.OnClickListener {
    private final DepositoryAdapter adapter;
    private final DepositoryModel.LISTBean bean;

    DepositorySellClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean bean) {
        this.adapter=depositoryAdapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        if ("2".equals(bean.getInvestorsStatus())) {
            adapter.tradeFragment.selectSellTab(bean.getInvestorsName(), bean.getInvestorsCode(), bean.getBuyerOrderNum());
            // The sell page is taken as child fragment 1 after the tab switch, so the index and
            // cast assume it is TradeFragment's second child.
            SellFragment sellFragment = (SellFragment) adapter.tradeFragment.getChildFragmentManager().getFragments().get(1);
            sellFragment.setSelectedStock(bean.getInvestorsName(), bean.getInvestorsCode(), bean.getBuyerOrderNum());
        } else {
            ToastUtils.showLong(adapter.mContext, "等待出售,暂不支持转让");
        }
    }
}
