/*
 * Opens the comment input for a new PUBLIC comment under the row at position, with parentId set to
 * that row's comment id; nothing happens while actionListener is unset.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.widget.comment.CommentConfig;

/**
 * 说明：评论点击事件
 */
class CommentReplyClickListener implements View.OnClickListener {
    private final CommentListAdapter adapter;
    private final int position;

    CommentReplyClickListener(CommentListAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener!=null){
            CommentConfig commentConfig = new CommentConfig();
            commentConfig.circlePosition = position;
            // commentPosition and the reply fields keep their CommentConfig defaults because no
            // single reply is targeted.
            commentConfig.commentType = CommentConfig.Type.PUBLIC;
            commentConfig.parentId=adapter.comments.get(position).getId();
            adapter.actionListener.showCommentInput(commentConfig);
        }
    }
}
