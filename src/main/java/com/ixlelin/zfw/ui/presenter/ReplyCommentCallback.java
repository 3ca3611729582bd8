/*
 * Handles the reply to an answer posted under another comment through
 * CommentListPresenter.sendComment. On status "0" it builds a local reply naming config.replyUser,
 * with the typed content and the id the server returned. It appends that reply to the comment at
 * config.circlePosition and raises that comment's count. Any other status shows the server
 * message, and failures and onFinish do nothing.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.ui.model.SinaModel;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.comment.CommentConfig;
import com.ixlelin.zfw.widget.comment.DatasUtil;

class ReplyCommentCallback extends HttpCallback {
    final CommentListPresenter commentPresenter;
    final CommentConfig config ;
    final String content;

    ReplyCommentCallback(CommentListPresenter presenter, CommentConfig config, String content) {
        this.commentPresenter = presenter;
        this.config = config;
        this.content = content;
    }

    @Override
    public void onSuccess(Object o) {
        handleResult((SinaModel) o);
    }

    public void handleResult(SinaModel model) {
        if ("0".equals(model.getSTATUS())) {
            CommentModel.LISTBean.UserCommentListBean comment = DatasUtil.createReplyComment(config.replyUser, content, model.getOBJECT().getEvaId());
            if (comment != null) {
                CommentModel.LISTBean listBean = commentPresenter.commentList.get(config.circlePosition);
                // Same string arithmetic as for public comments: "0" becomes "1", and a
                // non-numeric count throws before the reply is added.
                listBean.setCommentNum((Integer.parseInt(listBean.getCommentNum()) + 1) + "");
                listBean.getUserCommentList().add(comment);
                commentPresenter.commentList.set(config.circlePosition, listBean);
                commentPresenter.commentAdapter.notifyDataSetChanged();
            }
            // Shown even when createReplyComment returned null and nothing was added.
            ToastUtils.showShort(commentPresenter.mContext, "回复成功");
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
