/*
 * Toggles the like on one comment. A logged-in user gets addLike or cancelLike on the presenter,
 * depending on the comment's current liked flag, and anyone else is sent to the login screen. The
 * flag is read at tap time from the adapter's list, so the action follows the list rather than the
 * icon that was drawn.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;

class LikeClickListener implements View.OnClickListener {
    final CommentDetailAdapter adapter;
    final int position;

    LikeClickListener(CommentDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (MyApplication.getInstance().isLogin()) {
            //300毫秒内的重复点击忽略
            if (System.currentTimeMillis() - ((CommentDetailAdapter) adapter).lastClickTime < 300)
                return;
            ((CommentDetailAdapter) adapter).lastClickTime = System.currentTimeMillis();
            if (((CommentDetailAdapter) adapter).actionListener != null) {
                // Only "0" and "1" act. Any other liked value does nothing, though the tap still
                // restarts the 300 ms window.
                if ("0".equals(((CommentDetailAdapter) adapter).comments.get(position).getIsLiked())) {
                    ((CommentDetailAdapter) adapter).actionListener.addLike(position);
                } else if ("1".equals(((CommentDetailAdapter) adapter).comments.get(position).getIsLiked())) {
                    ((CommentDetailAdapter) adapter).actionListener.cancelLike(position);
                }
            }
        } else {
            Intent intent = new Intent();
            // The login screen is told which page sent it, by the comment activity's class name.
            intent.putExtra("fromPager", CommentActivity.class.getName());
            intent.setClass(((CommentDetailAdapter) adapter).context, LoginActivity.class);
            ((CommentDetailAdapter) adapter).context.startActivity(intent);
        }
    }
}
