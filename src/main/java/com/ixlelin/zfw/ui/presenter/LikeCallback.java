/*
 * Confirms a like with a toast on status "0". Other statuses and failed requests show nothing, and
 * the count and flag already raised by likeComment stay as they are.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class LikeCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter commentPresenter;
    LikeCallback(CommentListPresenter presenter) {
       this.commentPresenter=presenter;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if("0".equals(model.getSTATUS())){
            ToastUtils.showShort(commentPresenter.mContext,"点赞成功");
        }
    }

    @Override
    public void onFailure(int cdoe, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
