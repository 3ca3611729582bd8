/*
 * Opens the comment input for one top-level comment when its reply count is tapped, and does
 * nothing until the adapter has a presenter set.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.view.View;

import com.ixlelin.zfw.widget.comment.CommentConfig;

class CommentClickListener implements View.OnClickListener {
    final CommentDetailAdapter adapter;
    final int position;

    CommentClickListener(CommentDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            CommentConfig config = new CommentConfig();
            config.circlePosition = position;
            config.commentType = CommentConfig.Type.PUBLIC;
            // The tapped comment's id becomes the parent, so the new comment is posted as a reply
            // to it.
            config.parentId = adapter.comments.get(position).getId();
            adapter.actionListener.showCommentInput(config);
        }
    }
}
