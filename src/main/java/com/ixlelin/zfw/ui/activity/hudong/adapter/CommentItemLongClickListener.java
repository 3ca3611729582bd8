/*
 * Handles a long press on a reply in a comment row's nested reply list by opening the operation
 * dialog for that reply. Unlike the tap handler, it makes no login or ownership check. The reply
 * is found by row position and then by its index within that row's reply list.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import com.ixlelin.zfw.ui.activity.hudong.CommentOperationDialog;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.widget.comment.CommentListView;

class CommentItemLongClickListener implements CommentListView.OnItemLongClickListener {

    final CommentDetailAdapter adapter;
    final int position;

    CommentItemLongClickListener(CommentDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemLongClick(int commentPosition) {//CommentListView内部的position
        CommentModel.LISTBean.UserCommentListBean model = adapter.comments.get(position).getUserCommentList().get
                (commentPosition);
        CommentOperationDialog dialog = new CommentOperationDialog(adapter.context, adapter.actionListener, model,
                position);
        dialog.show();
    }
}
