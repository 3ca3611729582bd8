package com.ixlelin.zfw.ui.presenter2;

import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Delete result handler; position is the list index captured when the delete was requested.
 */
class DeleteCallback extends com.ixlelin.zfw.api.HttpCallback<BaseModel> {

    final CommentActionListener presenter;

    final int position;

    DeleteCallback(CommentActionListener presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseModel result) {
        if ("0".equals(result.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "删除成功");
        } else {
            ToastUtils.showShort(presenter.mContext, result.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    /**
     * Runs whether the request succeeded or failed, so the row is removed locally even when the
     * server refused the delete.
     */
    @Override
    public void onFinish() {
        // Removes by index; if the list changed since the request was made, a different row may go
        // or the index may be out of range.
        presenter.comments.remove(position);
        presenter.adapter.notifyDataSetChanged();
    }
}
