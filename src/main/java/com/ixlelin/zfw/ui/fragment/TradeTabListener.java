/*
 * Keeps the trade fragment's pager on the page whose index matches the checked radio child, and
 * jumps there without a scroll animation.
 */
package com.ixlelin.zfw.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

//当选中改变时切换
class TradeTabListener implements RadioGroup.OnCheckedChangeListener {
    final TradeFragment tradeFragment;

    TradeTabListener(TradeFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child of the group must be a RadioButton, or this cast throws; checkedId is
            // not used, and if no child is checked the pager stays where it is.
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                tradeFragment.idViewpager.setCurrentItem(i, false);
                break;
            }
        }
    }
}
