/*
 * Response to the cancel-withdrawal request sent by WithdrawConfirmListener. STATUS "0" toasts and
 * finishes RecordDetailActivity; otherwise the server message is toasted.
 */
package com.ixlelin.zfw.ui.activity.money;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class WithdrawCancelCallback extends HttpCallback<BaseModel> {

    final WithdrawConfirmListener parent;

    WithdrawCancelCallback(WithdrawConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(BaseModel t) {
        if ("0".equals(t.getSTATUS())) {
            // parent.parent.activity goes from WithdrawConfirmListener to
            // WithdrawCancelClickListener to its RecordDetailActivity.
            ToastUtils.showShort(parent.parent.activity.context, "取消成功");
            parent.parent.activity.finish();
        } else {
            ToastUtils.showShort(parent.parent.activity.context, t.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String msg) {

    }

    @Override
    public void onFinish() {

    }
}
