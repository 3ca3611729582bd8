/*
 * On a long press of a reply inside a comment row, opens a CommentDialog for that reply, found
 * from the row at position and the reply at commentPosition.
 */
package com.ixlelin.zfw.ui.adapter;

import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.widget.comment.CommentDialog;
import com.ixlelin.zfw.widget.comment.CommentListView;

/**
 * 说明：评论列表条目长按监听事件
 */
class CommentItemLongClickListener implements CommentListView.OnItemLongClickListener {
    private final CommentListAdapter adapter;
    private final int position;

    CommentItemLongClickListener(CommentListAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onItemLongClick(int commentPosition) {
        CommentModel.LISTBean.UserCommentListBean commentItem=(CommentModel.LISTBean.UserCommentListBean)adapter.comments.get(position).getUserCommentList().get(commentPosition);
            // Unlike the tap handler, no login or ownership check is made before showing the
            // dialog.
            new CommentDialog(adapter.context, adapter.actionListener, commentItem, position).show();
    }
}
