package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Finds the keyboard height from the visible frame on each layout pass and closes the box or
 * scrolls the list to match.
 */
class CommentDetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final CommentDetailActivity activity;

  CommentDetailLayoutListener(CommentDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onGlobalLayout() {
    Rect r = new Rect();
    activity.body.getWindowVisibleDisplayFrame(r);

    int statusBarH =  activity.getStatusBarHeight();//状态栏高度
    int screenH = activity.body.getRootView().getHeight();
    if (r.top != statusBarH ){
      //r.top应为状态栏高度，不一致时以getStatusBarHeight获取的状态栏高度为准
      r.top = statusBarH;
    }
    // For example, screen 1920, top 60 and bottom 1120 give a keyboard height of 1920 - 1060 =
    // 860.
    int keyboardH = screenH - (r.bottom - r.top);

    // An unchanged height returns early, so repeated layout passes do no work.
    if (keyboardH == activity.keyboardHeight) {
      return;
    }

    activity.keyboardHeight = keyboardH;
    activity.screenHeight = screenH;//应用屏幕的高度
    activity.editTextHeight = activity.circleEt.getHeight();

    // Heights under 150 px are taken as a closed keyboard, which also clears commentConfig.
    if (keyboardH < 150) {//说明是隐藏键盘的情况
      activity.showCommentBox(View.GONE, null);
      return;
    }

    // 偏移listview
    if (activity.commentConfig != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      activity.contentView.setSelectionFromTop(activity.commentConfig.circlePosition, activity.computeListOffset(activity.commentConfig));
    }
  }
}
