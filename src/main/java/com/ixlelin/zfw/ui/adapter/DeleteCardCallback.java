/*
 * Applies the result of a delete request. A status of "0" removes the card at the stored position
 * from the adapter's list, passes that list back through setBankCards, and shows a success toast.
 * Any other status shows the server's message, and a network failure shows a fixed busy message.
 */
package com.ixlelin.zfw.ui.adapter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class DeleteCardCallback extends HttpCallback<BaseModel> {
    final ConfirmDeleteListener parent;

    DeleteCardCallback(ConfirmDeleteListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(BaseModel data) {
        if ("0".equals(data.getSTATUS())) {
            parent.parent.adapter.bankCards.remove(parent.parent.position);
            parent.parent.adapter.setBankCards(parent.parent.adapter.bankCards);
            ToastUtils.showShort(parent.parent.adapter.context, "删除成功");
        } else {
            ToastUtils.showShort(parent.parent.adapter.context, data.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(parent.parent.adapter.context, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {

    }
}
