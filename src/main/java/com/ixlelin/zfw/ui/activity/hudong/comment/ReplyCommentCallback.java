/*
 * Adds a reply to an existing comment once the server accepts it. The reply user, the text and the
 * returned evaId go to DatasUtil.createReplyComment, and the result joins the userCommentList of
 * the row at circlePosition in the presenter's comments.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.comment.DatasUtil;

class ReplyCommentCallback extends HttpCallback<SinaModel> {
    final CommentConfig config;
    final String content;
    final CommentDetailPresenter presenter;

    ReplyCommentCallback(CommentDetailPresenter commentDetailPresenter, CommentConfig commentConfig, String str) {
        this.presenter = commentDetailPresenter;
        this.config = commentConfig;
        this.content = str;
    }

    @Override
    public void onFinish() {

    }

    public void onFailure(int i, String str) {

    }

    public void onSuccess(SinaModel o) {
        handleResult(o);
    }

    public void handleResult(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            CommentModel.LISTBean.UserCommentListBean createReplyComment = DatasUtil.createReplyComment(this.config.replyUser, this.content, model.getOBJECT().getEvaId());
            // If DatasUtil returns null, the row stays unchanged, yet the success toast is still
            // shown.
            if (createReplyComment != null) {
                CommentModel.LISTBean listBean = this.presenter.comments.get(this.config.circlePosition);
                // The reply count is parsed and raised by one, e.g. "7" becomes "8". The set call
                // below writes back the same object that was already edited in place.
                listBean.setCommentNum(String.valueOf(Integer.parseInt(listBean.getCommentNum()) + 1));
                listBean.getUserCommentList().add(createReplyComment);
                this.presenter.comments.set(this.config.circlePosition, listBean);
                this.presenter.adapter.notifyDataSetChanged();
            }
            ToastUtils.showShort(this.presenter.context, "回复成功");
        } else {
            ToastUtils.showShort(this.presenter.context, model.getMSG());
        }
    }

}
