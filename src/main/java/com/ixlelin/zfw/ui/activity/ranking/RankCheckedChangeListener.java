/*
 * Moves the ranking pager to the page whose index matches the checked radio button, with no scroll
 * animation.
 */
package com.ixlelin.zfw.ui.activity.ranking;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class RankCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final RankActivity activity;

  RankCheckedChangeListener(RankActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Scans the children instead of using checkedId, so the page is the button's position in the
    // group; every child must be a RadioButton or the cast fails.
    for (int i = 0; i < group.getChildCount(); i++) {
      RadioButton radioButton = (RadioButton) group.getChildAt(i);

      if (radioButton.isChecked()) {
        activity.idViewpager.setCurrentItem(i,false);
      }
    }
  }
}
