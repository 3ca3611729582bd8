package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.activity.hudong.comment.CommentDetailPresenter;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.comment.CommentConfig;

/**
 * Sends the typed text with the config captured when the box was opened.
 */
class CommentDetailSendListener implements View.OnClickListener {
  final CommentDetailActivity activity;
  final CommentConfig config;

  CommentDetailSendListener(CommentDetailActivity activity,CommentConfig config) {
    this.activity = activity;
    this.config = config;
  }

  @Override public void onClick(View v) {
    if(MyApplication.getInstance().isLogin()){
      // The text is trimmed, so whitespace-only input counts as empty and is refused.
      String content = activity.circleEt.getText().toString().trim();
      if (TextUtils.isEmpty(content)) {
        ToastUtils.showShort(activity,"内容不能为空");
      } else {
        ((CommentDetailPresenter)activity.presenter).sendComment(content, config);
        // The box closes as soon as the request is sent, before any reply comes back.
        activity.showCommentBox(View.GONE,null);
      }
    }else{
      // Users not logged in go to login; fromPager names CommentActivity as the origin.
      Intent intent = new Intent();
      intent.putExtra("fromPager", CommentActivity.class.getName());
      intent.setClass(activity, LoginActivity.class);
      activity.startActivity(intent);
    }
  }
}
