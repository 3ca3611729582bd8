/*
 * Checks the radio button in the activity's group at the selected page index. This is the reverse
 * of WithDrawCheckedChangeListener, so swiping the pager updates the buttons.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class WithDrawPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final WithDrawActivity activity;

  WithDrawPageChangeListener(WithDrawActivity paramWithDrawActivity)
  {
    this.activity = paramWithDrawActivity;
  }

  public void onPageSelected(int paramInt) {
    RadioButton localRadioButton = (RadioButton)this.activity.group.getChildAt(paramInt);
    localRadioButton.setChecked(true);
  }
}
