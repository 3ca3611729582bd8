/*
 * Pins a tapped list item to the top locally, then reports the item's investor code to
 * DepositPresenter.setTopItem.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import com.ixlelin.zfw.ui.adapter.DepositoryAdapter;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.ui.presenter2.DepositPresenter;

 class DepositoryItemTopListener implements  DepositoryAdapter.OnItemTopListener{

    final DepositoryFragment depositoryFragment;

    DepositoryItemTopListener(DepositoryFragment depositoryFragment) {
        this.depositoryFragment = depositoryFragment;
    }

    @Override
    public void onUp(int position, DepositoryModel.LISTBean bean) {
        // remove matches by equals, so the bean must be the list's own element, or the move leaves
        // a second copy behind.
        depositoryFragment.mDatas.remove(bean);
        bean.setShowBootom(false);
        depositoryFragment.mDatas.add(0,bean);
        depositoryFragment.depositoryAdapter.notifyDataSetChanged();
        ((DepositPresenter) depositoryFragment.presenter).setTopItem(bean.getInvestorsCode());
    }
}
