/*
 * On a long press, copies the text of the comment-detail row at the bound position through
 * StringUtils.copy, using the adapter's context.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.utils.StringUtils;

/**
 * 说明：评论详情复制评论点击事件
 */
class CommentDetailCopyLongClickListener implements View.OnLongClickListener {
    private final CommentListDetailAdapter adapter;
    private final int position;

    CommentDetailCopyLongClickListener(CommentListDetailAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public boolean onLongClick(View v) {
        StringUtils.copy(adapter.context,adapter.comments.get(position).getContent());
        // Returning false leaves the long press unconsumed, so the view may still deliver a normal
        // click afterwards.
        return false;
    }
}
