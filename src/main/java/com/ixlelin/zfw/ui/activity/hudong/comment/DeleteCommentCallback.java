/*
 * Completes a comment deletion started by CommentDetailPresenter.deleteComment. The row at the
 * captured position leaves the shared comments list in onFinish, and onSuccess only chooses the
 * toast from the status.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class DeleteCommentCallback extends HttpCallback<BaseModel> {
    /**
     * The index in the comments list at the moment the delete was sent.
     */
    final int position;
    final CommentDetailPresenter presenter;

    DeleteCommentCallback(CommentDetailPresenter commentDetailPresenter, int i3) {
        this.presenter = commentDetailPresenter;
        this.position = i3;
    }

    @Override
    public void onFinish() {
        // The removal sits in onFinish, so it does not depend on status "0". remove(int) shifts
        // later rows up, e.g. deleting index 2 of 5 moves the rows at 3 and 4 to 2 and 3.
        this.presenter.comments.remove(this.position);
        this.presenter.adapter.notifyDataSetChanged();
    }

    public void onFailure(int i, String str) {

    }

    public void onSuccess(BaseModel o) {
        if ("0".equals(o.getSTATUS())) {
            ToastUtils.showShort(this.presenter.context, "删除成功");
        } else {
            ToastUtils.showShort(this.presenter.context, o.getMSG());
        }
    }
}
