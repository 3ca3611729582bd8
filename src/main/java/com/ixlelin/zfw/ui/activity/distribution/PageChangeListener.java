/*
 * When a page is selected by swiping or by setCurrentItem, resizes the pager for that page and
 * checks the radio button at the same index, keeping the group in step.
 */
package com.ixlelin.zfw.ui.activity.distribution;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final DistributionRewardActivity activity;

    PageChangeListener(DistributionRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.idViewpager.resetHeight(position);
        // The cast assumes every child up to the last page index is a RadioButton.
        RadioButton radioButton = (RadioButton) activity.group.getChildAt(position);
        radioButton.setChecked(true);
    }
}
