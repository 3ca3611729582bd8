/*
 * Keeps the withdraw pager on the page that matches the checked radio button. Each child of the
 * group is cast to RadioButton, and for a checked button at index i the pager moves to page i
 * without animation; for example, checking the third button shows page 2.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class WithDrawCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final WithDrawActivity activity;

  WithDrawCheckedChangeListener(WithDrawActivity paramWithDrawActivity)
  {
    this.activity = paramWithDrawActivity;
  }

  public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    for (int i = 0; ; i++) {
      if (i >= paramRadioGroup.getChildCount())
        return;
      RadioButton localRadioButton = (RadioButton)paramRadioGroup.getChildAt(i);
      if (!localRadioButton.isChecked())
        continue;
      this.activity.idViewpager.setCurrentItem(i, false);
    }
  }
}
