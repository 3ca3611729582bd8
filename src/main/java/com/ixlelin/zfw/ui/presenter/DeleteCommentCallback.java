/*
 * Reports the result of deleting a whole comment with a toast. It then removes that comment's row
 * from the shared list, using the index captured when the request was sent.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class DeleteCommentCallback extends HttpCallback<BaseModel> {
    final CommentListPresenter commentPresenter;
    final int position;
    DeleteCommentCallback(CommentListPresenter presenter, int position) {
        this.commentPresenter=presenter;
        this.position = position;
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
        // The removal runs in onFinish whatever status the server returned; the index refers to
        // the list as it was when deleteComment was called.
        commentPresenter.commentList.remove(position);
        commentPresenter.commentAdapter.notifyDataSetChanged();
    }
}
