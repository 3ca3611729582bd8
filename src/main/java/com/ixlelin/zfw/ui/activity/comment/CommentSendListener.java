/*
 * Click handler of the comment input bar's send button. A logged-in user's trimmed text goes to
 * the screen's CommentListPresenter, together with the CommentConfig captured when the bar opened,
 * and then the bar closes. A logged-out user is sent to LoginActivity instead.
 */
package com.ixlelin.zfw.ui.activity.comment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.presenter.CommentListPresenter;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.comment.CommentConfig;

/**
 * Sends the typed text with the config the input bar was opened with.
 */
class CommentSendListener implements View.OnClickListener {
    /**
     * The screen whose edit text, presenter and input bar this listener reads and closes.
     */
    final CommentActivity activity;
    /**
     * Kept from the moment the bar was opened, so the comment goes to the target chosen then, even
     * if the screen's own config changes later.
     */
    final CommentConfig config;

    CommentSendListener(CommentActivity activity, CommentConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().isLogin()) {
            String content = activity.circleEt.getText().toString().trim();
            // Trimming first means text made only of spaces counts as empty and is not sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(activity, "内容不能为空");
            } else {
                ((CommentListPresenter) activity.presenter).sendComment(content, config);
                // The bar closes only after a send, so an empty-text toast leaves the typed state
                // in place.
                activity.showCommentDialog(View.GONE, null);
            }
        } else {
            Intent intent = new Intent();
            // fromPager carries CommentActivity's class name to the login screen.
            intent.putExtra("fromPager", CommentActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
