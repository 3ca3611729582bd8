/*
 * Passes a tap on a comment's delete control to the adapter's actionListener, with the row
 * position captured when this listener was created.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

/**
 * 评论列表点击事件
 */
class CommentDeleteClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    final int position;

    CommentDeleteClickListener(CommentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.deleteComment(position);
    }
}
