/*
 * When a page is selected, checks the radio button at the same position. That fires
 * RankCheckedChangeListener, which then sets the pager to the page already showing.
 */
package com.ixlelin.zfw.ui.activity.ranking;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class RankPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final RankActivity activity;

  RankPageChangeListener(RankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    ((RadioButton)this.activity.group.getChildAt(position)).setChecked(true);
  }
}
