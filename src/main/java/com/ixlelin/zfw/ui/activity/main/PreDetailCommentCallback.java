/*
 * Receives the comment list for PreDetailActivity. When STATUS is "0" it replaces the activity's
 * comments with the reply's LIST and refreshes the adapter. Any other status, failures and finish
 * are ignored.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CommentModel;

class PreDetailCommentCallback extends HttpCallback {
    final PreDetailActivity activity;

    PreDetailCommentCallback(PreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        showComments((CommentModel) model);
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }

    public void showComments(CommentModel commentModel) {
        if ("0".equals(commentModel.getSTATUS())) {
            // The old comments are cleared before the new LIST is checked. An empty LIST therefore
            // leaves the list empty without calling notifyDataSetChanged.
            if (this.activity.comments != null) {
                if (this.activity.comments.size() > 0)
                    this.activity.comments.clear();
            }
            if (commentModel.getLIST().size() > 0) {
                this.activity.comments.addAll(commentModel.getLIST());
                if (this.activity.commentAdapter != null) {
                    // The adapter receives the activity's own comments list object.
                    this.activity.commentAdapter.setData(this.activity.comments);
                    this.activity.commentAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
