/*
 * Handles a tap on one reply inside a comment row's nested reply list. The reply is found first by
 * the row's position in adapter.comments and then by its index in that row's reply list. A
 * logged-out user is sent to the login screen. A logged-in user who wrote the reply gets the
 * operation dialog. Any other logged-in user gets a REPLY input built through the adapter's action
 * listener.
 */
package com.ixlelin.zfw.ui.activity.hudong.adapter;

import android.content.Intent;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.activity.hudong.CommentOperationDialog;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.comment.CommentListView;

class CommentItemClickListener implements CommentListView.OnItemClickListener {

    final CommentDetailAdapter adapter;
    /**
     * Index of the comment row in adapter.comments, fixed when the listener is created for that
     * row.
     */
    final int position;

    CommentItemClickListener(CommentDetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemClick(int commentPosition) {//CommentListView内部的position
        CommentModel.LISTBean.UserCommentListBean model = adapter.comments.get(position).getUserCommentList().get
                (commentPosition);
        if (MyApplication.getInstance().isLogin()) {
            // equals is called on the logged-in user's id, so that id must be non-null once the
            // user is logged in.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserId().equals(model.getUserId())) {
                CommentOperationDialog dialog = new CommentOperationDialog(adapter.context, adapter.actionListener,
                        model, position);
                dialog.show();
            } else {
                // With no action listener set, tapping someone else's reply does nothing.
                if (adapter.actionListener != null) {
                    CommentConfig config = new CommentConfig();
                    config.circlePosition = position;
                    config.commentPosition = commentPosition;
                    config.commentType = CommentConfig.Type.REPLY;
                    config.replyUser = model.getUserName();
                    config.replayId = model.getUserId();
                    // The config carries both indices (row 3, reply 1 gives circlePosition 3 and
                    // commentPosition 1), plus the replied user's name and id and the parent
                    // evaluation id.
                    config.parentId = model.getParentEvaId();
                    adapter.actionListener.showCommentInput(config);
                }
            }
        } else {
            Intent intent = new Intent();
            // The fromPager extra holds CommentActivity's class name, not the name of this screen.
            intent.putExtra("fromPager", CommentActivity.class.getName());
            intent.setClass(adapter.context, LoginActivity.class);
            adapter.context.startActivity(intent);
        }
    }
}
