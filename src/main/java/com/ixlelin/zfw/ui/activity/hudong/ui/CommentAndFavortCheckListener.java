package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Switches pages without animation to match the checked button.
 */
class CommentAndFavortCheckListener implements RadioGroup.OnCheckedChangeListener {
  final CommentAndFavortActivity activity;

  CommentAndFavortCheckListener(CommentAndFavortActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt) {
    for (int i = 0; i < paramRadioGroup.getChildCount(); i++) {
      RadioButton localRadioButton = (RadioButton) paramRadioGroup.getChildAt(i);
      if (localRadioButton.isChecked()) {
        activity.idViewpager.setCurrentItem(i, false);
      }
      // The box closes on every check change, since index 0 is always visited in the loop.
      if (i == 0) {
        activity.showCommentBox(View.GONE, null);
      }
    }
  }
}
