/*
 * Handles the reply to a like request: status "0" shows a short success toast, and other statuses,
 * failures and finish have no visible effect.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class LikeCallback extends com.ixlelin.zfw.api.HttpCallback<BaseModel> {

    final CommentActionListener presenter;

    LikeCallback(CommentActionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "点赞成功");
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
