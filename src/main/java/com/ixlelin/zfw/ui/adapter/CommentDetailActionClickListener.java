/*
 * Forwards a tap on a comment-detail row to the adapter's commentActionListener as onCommentClick,
 * using the row position fixed when this listener was built.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

/**
 * 说明：评论详情回复点击事件
 */
class CommentDetailActionClickListener implements View.OnClickListener {
    private final CommentListDetailAdapter adapter;
    private final int position;

    CommentDetailActionClickListener(CommentListDetailAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        // commentActionListener must already be set on the adapter before any tap reaches here.
        adapter.commentActionListener.onCommentClick(position);
    }
}
