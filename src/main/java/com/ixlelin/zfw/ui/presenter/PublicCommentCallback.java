/*
 * Handles the reply to a new top-level comment posted by CommentListPresenter.sendComment. On
 * status "0" it builds a local comment from the typed content and the id the server returned. It
 * adds that comment under the comment at config.circlePosition and raises that comment's count.
 * Any other status shows the server message, and failures and onFinish do nothing.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.comment.DatasUtil;

class PublicCommentCallback extends HttpCallback {
    final CommentListPresenter commentPresenter;
    final String content;
    final CommentConfig config ;

    PublicCommentCallback(CommentListPresenter presenter, String content, CommentConfig config) {
        this.commentPresenter = presenter;
        this.content = content;
        this.config = config;
    }

    @Override
    public void onSuccess(Object o) {
        handleResult((SinaModel) o);
    }

    public void handleResult(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            CommentModel.LISTBean.UserCommentListBean comment = DatasUtil.createPublicComment(content, model.getOBJECT().getEvaId());
            if (comment != null) {
                CommentModel.LISTBean listBean = commentPresenter.commentList.get(config.circlePosition);
                // The count is kept as a string, so "4" becomes "5"; a non-numeric value makes
                // parseInt throw before the comment is added.
                listBean.setCommentNum((Integer.parseInt(listBean.getCommentNum()) + 1) + "");
                listBean.getUserCommentList().add(comment);
                commentPresenter.commentList.set(config.circlePosition, listBean);
                commentPresenter.commentAdapter.notifyDataSetChanged();
            }
            // The success toast is shown even when createPublicComment returned null and nothing
            // was added.
            ToastUtils.showShort(commentPresenter.mContext, "评论成功");
        } else {
            ToastUtils.showShort(commentPresenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int cdoe, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
