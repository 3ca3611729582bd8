/*
 * Adds a newly posted top-level comment to the detail screen once the server accepts it. The
 * content and CommentConfig captured at send time, together with the evaId the server returns,
 * build the local entry through DatasUtil. circlePosition picks which row of the shared comments
 * list receives it.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.comment.DatasUtil;

class PublicCommentCallback extends HttpCallback<SinaModel> {
    final String content;
    final CommentConfig config;
    final CommentDetailPresenter presenter;

    PublicCommentCallback(CommentDetailPresenter commentDetailPresenter, String str, CommentConfig commentConfig) {
        this.presenter = commentDetailPresenter;
        this.content = str;
        this.config = commentConfig;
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
            CommentModel.LISTBean.UserCommentListBean createPublicComment = DatasUtil.createPublicComment(this.content, model.getOBJECT().getEvaId());
            // If DatasUtil returns null, the list update is skipped but the success toast is still
            // shown.
            if (createPublicComment != null) {
                CommentModel.LISTBean listBean = this.presenter.comments.get(this.config.circlePosition);
                // The count is stored as a string, e.g. "2" becomes "3". The row index comes from
                // the config, so the list must not have been reloaded or shortened since the
                // comment was sent.
                listBean.setCommentNum(String.valueOf(Integer.parseInt(listBean.getCommentNum()) + 1));
                listBean.getUserCommentList().add(createPublicComment);
                this.presenter.comments.set(this.config.circlePosition, listBean);
                this.presenter.adapter.notifyDataSetChanged();
            }
            ToastUtils.showShort(this.presenter.context, "评论成功");
        } else {
            ToastUtils.showShort(this.presenter.context, model.getMSG());
        }
    }

}
