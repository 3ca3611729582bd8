/*
 * Reports the result of deleting a reply with a toast. The reply itself was already removed from
 * the shared list by CommentListPresenter.deleteReply, and a failing status or request leaves that
 * local removal in place.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class DeleteReplyCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter commentPresenter;
    DeleteReplyCallback(CommentListPresenter presenter) {
        this.commentPresenter=presenter;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if("0".equals(model.getSTATUS()))
            ToastUtils.showShort(commentPresenter.mContext,"删除成功");
        else{
            ToastUtils.showShort(commentPresenter.mContext,model.getMSG());
        }
    }

    @Override
    public void onFailure(int cdoe, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
