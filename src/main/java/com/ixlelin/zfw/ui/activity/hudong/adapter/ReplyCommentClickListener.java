/*
 * Opens the reply box for one reply when its reply button is tapped, but only when the adapter's
 * activity is the comment-and-likes screen. Otherwise the tap does nothing.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.activity.hudong.ui.CommentAndFavortActivity;
import com.ixlelin.zfw.ui.model.ReplayModel;
import com.ixlelin.zfw.widget.comment.CommentConfig;

class ReplyCommentClickListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    final ReplayModel.LISTBean reply;

    ReplyCommentClickListener(ReplyAdapter adapter, ReplayModel.LISTBean item) {
        this.adapter = adapter;
        reply = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mActivity != null) {
            if (adapter.mActivity instanceof CommentAndFavortActivity) {
                // The config names the reply's author as the user being replied to, the parent
                // comment the reply belongs to, the investor code, and the reply's own id as the
                // target.
                final CommentConfig config = new CommentConfig();
                config.replyUser = reply.getUserName();
                config.replayId = reply.getUserId();
                config.parentId = reply.getParentEvaId();
                config.code = reply.getInvestorsCode();
                config.replayToId = reply.getEvaId();
                ((CommentAndFavortActivity) adapter.mActivity).showCommentBox(View.VISIBLE, config);
            }
        }
    }
}
