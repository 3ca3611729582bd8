/*
 * Confirms an unlike with a toast on status "0". Other statuses and failed requests show nothing,
 * and the lowered count and cleared flag set by unlikeComment stay as they are.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class UnlikeCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter commentPresenter;
    UnlikeCallback(CommentListPresenter presenter) {
        this.commentPresenter=presenter;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if("0".equals(model.getSTATUS())){
            ToastUtils.showShort(commentPresenter.mContext,"取消点赞");
        }
    }

    @Override
    public void onFailure(int cdoe, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
