package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.ixlelin.zfw.utils.PrefsUtils;

/**
 * Keeps the radio group in step with swipes and clears the unread flag, keyed per user id, for the
 * page shown.
 */
class CommentAndFavortPageListener extends ViewPager.SimpleOnPageChangeListener {
  final CommentAndFavortActivity activity;

  CommentAndFavortPageListener(CommentAndFavortActivity activity) {
    super();
    this.activity = activity;
  }

  @Override public void onPageSelected(int paramInt) {
    ((RadioButton) activity.group.getChildAt(paramInt)).setChecked(true);
    // Page 0 also closes the comment input box.
    if (paramInt == 0) {
      activity.showCommentBox(View.GONE, null);
      activity.upRead.setVisibility(View.GONE);
      PrefsUtils.INSTANCE.putInt("isUpFavort"+PrefsUtils.INSTANCE.get("userId", ""),0);
    } else if (paramInt == 1) {
      activity.commentRead.setVisibility(View.GONE);
      PrefsUtils.INSTANCE.putInt("isComment"+PrefsUtils.INSTANCE.get("userId", ""),0);
    }
  }
}
