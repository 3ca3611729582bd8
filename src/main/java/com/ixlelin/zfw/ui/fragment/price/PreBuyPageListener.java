/*
 * Whenever the pager selects a page, checks the radio button at the same index. That check in turn
 * fires PreBuyCheckListener for that index.
 */
package com.ixlelin.zfw.ui.fragment.price;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class PreBuyPageListener extends ViewPager.SimpleOnPageChangeListener {
  final PreBuyFragment fragment;

  PreBuyPageListener(PreBuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageSelected(int position) {
    ((RadioButton) fragment.preGroup.getChildAt(position)).setChecked(true);
  }
}
