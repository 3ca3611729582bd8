package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.ui.model.CommentModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Delete result handler; item is the comment at the list index when the delete was requested.
 */
class DeleteCallback extends com.ixlelin.zfw.api.HttpCallback<BaseModel> {

    final CommentActionListener presenter;

    final CommentModel.LISTBean item;

    DeleteCallback(CommentActionListener presenter, int position) {
        this.presenter = presenter;
        this.item = presenter.comments.get(position);
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            presenter.comments.remove(item);
            presenter.adapter.notifyDataSetChanged();
            ToastUtils.showShort(presenter.mContext, "删除成功");
        } else {
            ToastUtils.showShort(presenter.mContext, result.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    /**
     * Runs whether the request succeeded or failed.
     */
    @Override
    public void onFinish() {
    }
}
