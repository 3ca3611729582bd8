/*
 * Reports the result of a reply deletion. CommentDetailPresenter.deleteReply has already removed
 * the reply and redrawn the list, so this callback touches no data. It toasts a success text on
 * status "0" and the server message otherwise.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class DeleteReplyCallback extends HttpCallback<BaseModel> {
    final CommentDetailPresenter presenter;

    DeleteReplyCallback(CommentDetailPresenter commentDetailPresenter) {
        this.presenter = commentDetailPresenter;
    }

    @Override
    public void onFinish() {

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
