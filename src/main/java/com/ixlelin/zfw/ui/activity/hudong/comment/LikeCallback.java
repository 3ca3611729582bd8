/*
 * Receives the reply to the like request sent by CommentDetailPresenter.addLike, which has already
 * updated the row locally. It shows a toast only for status "0" and stays silent on failures and
 * other statuses.
 */
package com.ixlelin.zfw.ui.activity.hudong.comment;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class LikeCallback extends HttpCallback<BaseModel> {
    final CommentDetailPresenter presenter;

    LikeCallback(CommentDetailPresenter commentDetailPresenter) {
        this.presenter = commentDetailPresenter;
    }

    @Override
    public void onFinish() {

    }

    public void onFailure(int i, String str) {

    }

    public void onSuccess(BaseModel o) {
        if ("0".equals(o.getSTATUS())) {
            ToastUtils.showShort(this.presenter.context, "点赞成功");
        }
    }
}
