package com.ixlelin.zfw.ui.activity.hudong.ui;

import android.view.View;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Shows the result of sending a reply; failure and finish do nothing.
 */
class CommentSendCallback extends HttpCallback {
  final CommentAndFavortActivity activity;

  CommentSendCallback(CommentAndFavortActivity activity) {
    super();
    this.activity = activity;
  }

  @Override public void onSuccess(Object response) {
    SinaModel model = (SinaModel) response;
    handleSendResult(model);
  }

  @Override public void onFailure(int code, String msg) {

  }

  @Override public void onFinish() {

  }

  public void handleSendResult(SinaModel model) {
    // STATUS "0" means success; any other status shows the server message.
    if ("0".equals(model.getSTATUS())) {
      ToastUtils.showShort(activity, "回复成功");
      activity.showCommentBox(View.GONE, null);
      activity.circleEt.setText("");
    } else {
      ToastUtils.showShort(activity, model.getMSG());
    }
  }
}
