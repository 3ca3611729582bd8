/*
 * Keeps PreBuyFragment's pager in step with its radio group. When a button is checked, the pager
 * jumps to the page with the same child index, and that page's fragment reloads its hot list.
 */
package com.ixlelin.zfw.ui.fragment.price;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.zfw.ui.fragment.price.hot.BuyAndSellFragment;
import com.ixlelin.zfw.ui.fragment.price.hot.ChangeFragment;
import com.ixlelin.zfw.ui.fragment.price.hot.PersonValueFragment;

class PreBuyCheckListener implements RadioGroup.OnCheckedChangeListener {
  final PreBuyFragment fragment;

  PreBuyCheckListener(PreBuyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // This loop scans the children instead of using checkedId, so the page index is the checked
    // button's position in the group. Button order must match the fragment order 0, 1, 2, or the
    // casts below fail. For example, checking the second button gives i = 1, which shows page 1
    // with no animation and reloads ChangeFragment.
    for (int i = 0; i < fragment.preGroup.getChildCount(); i++) {
      if (((RadioButton) fragment.preGroup.getChildAt(i)).isChecked()) {
        fragment.idViewpager.setCurrentItem(i, false);
        if (i == 0 && fragment.pagerAdapter.getItem(0) != null) {
          ((BuyAndSellFragment) fragment.pagerAdapter.getItem(0)).loadData();
        }
        if (i == 1 && fragment.pagerAdapter.getItem(1) != null) {
          ((ChangeFragment) fragment.pagerAdapter.getItem(1)).loadData();
        }
        if (i == 2 && fragment.pagerAdapter.getItem(2) != null) {
          ((PersonValueFragment) fragment.pagerAdapter.getItem(2)).loadData();
        }
      }
    }
  }
}
