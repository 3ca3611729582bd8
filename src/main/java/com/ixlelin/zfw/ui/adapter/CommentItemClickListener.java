/*
 * Handles a tap on one reply inside a comment row: position picks the row in adapter.comments and
 * commentPosition picks the reply inside that row's user comment list. A logged-in user tapping
 * their own reply gets a CommentDialog, tapping someone else's reply opens the comment input in
 * REPLY mode, and a logged-out user is sent to LoginActivity with CommentActivity as the return
 * page.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;

import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.activity.comment.CommentActivity;
import com.ixlelin.zfw.ui.activity.login.LoginActivity;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.comment.CommentDialog;
import com.ixlelin.zfw.widget.comment.CommentListView;

/**
 * 说明：评论列表条目点击事件
 */
class CommentItemClickListener implements CommentListView.OnItemClickListener {
    private final CommentListAdapter adapter;
    private final int position;

    CommentItemClickListener(CommentListAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onItemClick(int commentPosition) {
        // The list element is cast, so each entry of getUserCommentList must be a
        // UserCommentListBean.
        CommentModel.LISTBean.UserCommentListBean commentItem=(CommentModel.LISTBean.UserCommentListBean)adapter.comments.get(position).getUserCommentList().get(commentPosition);
        if (MyApplication.getInstance().isLogin()){
            // Ownership is decided by equals between the logged-in user id and the reply's author
            // id, so the login model's user id must not be null.
            if (MyApplication.getInstance().getLoginModel().getOBJECT().getUserId().equals(commentItem.getUserId())) {
                new CommentDialog(adapter.context, adapter.actionListener, commentItem, position).show();
            }else {
                if(adapter.actionListener!=null) {
                    // The config carries both indexes plus the reply's author name, author id,
                    // parent id and own id, so the input targets this exact reply.
                    CommentConfig commentConfig = new CommentConfig();
                    commentConfig.circlePosition = position;
                    commentConfig.commentPosition = commentPosition;
                    commentConfig.commentType = CommentConfig.Type.REPLY;
                    commentConfig.replyUser = commentItem.getUserName();
                    commentConfig.replayId = commentItem.getUserId();
                    commentConfig.parentId = commentItem.getParentEvaId();
                    commentConfig.replayToId = commentItem.getEvaId();
                    adapter.actionListener.showCommentInput(commentConfig);
                }
            }
        }else {
            Intent intent=new Intent();
            intent.putExtra("fromPager", CommentActivity.class.getName());
            intent.setClass(adapter.context,LoginActivity.class);
            adapter.context.startActivity(intent);
        }

    }
}
