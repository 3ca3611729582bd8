/*
 * Handles the reply to a cancel-like request: only status "0" shows a short confirmation toast,
 * and other statuses, failures and finish have no visible effect.
 */
package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class CancelLikeCallback extends com.ixlelin.zfw.api.HttpCallback<BaseModel> {

    final CommentActionListener presenter;

    CancelLikeCallback(CommentActionListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "取消点赞");
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
