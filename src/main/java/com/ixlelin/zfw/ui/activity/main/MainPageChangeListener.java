/*
 * Keeps MainActivity's bottom radio group in step with the pager and lets the fragment now shown
 * restyle the status bar. Page 0 calls PriceFragment.initStatusBar, pages 2 and 3 call
 * setStatusBarColor on TradeFragment and MineFragment, and page 1 only checks its button.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.ixlelin.zfw.ui.fragment.MineFragment;
import com.ixlelin.zfw.ui.fragment.PriceFragment;
import com.ixlelin.zfw.ui.fragment.TradeFragment;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton) activity.rgp.getChildAt(position)).setChecked(true);
        // Each cast assumes the adapter holds that fragment type at that position. A different
        // order would throw ClassCastException.
        if (position == 0 && this.activity.pagerAdapter.getItem(0) != null) {
            ((PriceFragment) this.activity.pagerAdapter.getItem(0)).initStatusBar();
        }
        if (position == 2 && this.activity.pagerAdapter.getItem(2) != null) {
            ((TradeFragment) this.activity.pagerAdapter.getItem(2)).setStatusBarColor();
        }
        if (position == 3 && this.activity.pagerAdapter.getItem(3) != null) {
            ((MineFragment) this.activity.pagerAdapter.getItem(3)).setStatusBarColor();
        }
    }
}
