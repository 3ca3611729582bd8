/*
 * Four tab fragments for the main screen, created fresh in the order price, information, trade,
 * mine. Index 0 is therefore the price fragment and index 3 the mine fragment.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.ui.fragment.InformationFragment;
import com.ixlelin.zfw.ui.fragment.MineFragment;
import com.ixlelin.zfw.ui.fragment.PriceFragment;
import com.ixlelin.zfw.ui.fragment.TradeFragment;

import java.util.ArrayList;

class MainFragmentList extends ArrayList<BaseFragment> {
    final MainPresenter presenter;

    MainFragmentList(MainPresenter presenter) {
        this.presenter = presenter;
        add(new PriceFragment());
        add(new InformationFragment());
        add(new TradeFragment());
        add(new MineFragment());
    }
}
