/*
 * Opens the comment input for a new reply to a whole comment row when its reply button is clicked.
 * The config is marked PUBLIC with the row's comment id as parent, whereas the per-reply tap
 * handler uses REPLY and names a target user.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.view.View;

import com.ixlelin.zfw.widget.comment.CommentConfig;

class ReplyClickListener implements View.OnClickListener {

    final CommentDetailAdapter adapter;
    final int position;

    ReplyClickListener(CommentDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no action listener set, the click is ignored.
        if (adapter.actionListener != null) {
            CommentConfig config = new CommentConfig();
            config.circlePosition = position;
            config.commentType = CommentConfig.Type.PUBLIC;
            config.parentId = adapter.comments.get(position).getId();
            adapter.actionListener.showCommentInput(config);
        }

    }
}
