/*
 * Keeps TradeFragment's tabs in step with its pager: a selected page checks the radio button at
 * the same index and, for pages 0 to 3, calls refresh on that page's fragment. Page 4 gets no
 * refresh.
 */
package com.ixlelin.zfw.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.ixlelin.zfw.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.zfw.ui.fragment.tradeUi.SellFragment;

class TradePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final TradeFragment tradeFragment;
    TradePageChangeListener(TradeFragment tradeFragment){
        super();
        this.tradeFragment = tradeFragment;
    }
    @Override
    public void onPageSelected(int position) {
        // Needs a RadioButton in group at every page index.
        RadioButton rb = (RadioButton) tradeFragment.group.getChildAt(position);
        rb.setChecked(true);
        // Each cast assumes the adapter returns pages in the order TradeFragment.initPages adds
        // them.
        if (position == 0 && tradeFragment.pagerAdapter.getItem(0) != null) {
            ((BuyFragment) tradeFragment.pagerAdapter.getItem(0)).refresh();
        }
        if (position == 1 && tradeFragment.pagerAdapter.getItem(1) != null) {
            ((SellFragment) tradeFragment.pagerAdapter.getItem(1)).refresh();
        }
        if (position == 2 && tradeFragment.pagerAdapter.getItem(2) != null) {
            ((RevokeFragment) tradeFragment.pagerAdapter.getItem(2)).refresh();
        }
        if (position == 3 && tradeFragment.pagerAdapter.getItem(3) != null) {
            ((DepositoryFragment) tradeFragment.pagerAdapter.getItem(3)).refresh();
        }
    }
}
