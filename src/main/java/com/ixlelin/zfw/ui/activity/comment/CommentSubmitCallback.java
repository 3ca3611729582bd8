/*
 * Handles the server reply to a comment submission from WriteCommentActivity. onSuccess casts the
 * result to SinaModel, and handleSubmitResult treats STATUS "0" as success. On success it shows a
 * toast, finishes the activity and, if the previous activity is a CommentActivity, asks it to
 * reload its comments. Any other status shows the server's MSG. Failure and finish do nothing.
 */
package com.ixlelin.zfw.ui.activity.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 评论提交回调
 */
class CommentSubmitCallback extends HttpCallback {
    final WriteCommentActivity activity;

    CommentSubmitCallback(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        handleSubmitResult((SinaModel) object);
    }

    public void handleSubmitResult(SinaModel result) {
        if ("0".equals(result.getSTATUS())) {
            ToastUtils.showShort(activity, "评论成功");
            activity.finish();
            if (AppNavigator.getPreviousActivity() != null
                    && AppNavigator.getPreviousActivity() instanceof CommentActivity) {
                ((CommentActivity) AppNavigator.getPreviousActivity()).refreshComments();
            }
        } else {
            ToastUtils.showShort(activity, result.getMSG());
        }
    }

    @Override
    public void onFailure(int i, String msg) {
    }

    @Override
    public void onFinish() {
    }
}
