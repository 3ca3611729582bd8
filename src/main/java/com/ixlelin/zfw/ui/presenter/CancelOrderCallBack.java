/*
 * Handles the server reply to the order-cancel request sent by DelegatePresenter.cancelOrder.
 * STATUS "0" shows a success toast, removes the row at the stored position and refreshes the
 * adapter, and shows the empty state once the list is empty. STATUS "3" with a logged-in user
 * starts AutoLogin, whose CancelOrderRetryCallBack sends the same cancel again. Any other status
 * toasts the server message.
 */
package com.ixlelin.zfw.ui.presenter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AutoLogin;
import com.ixlelin.zfw.utils.ToastUtils;

class CancelOrderCallBack extends HttpCallback<BaseModel> {
    /**
     * The four fields keep the request's arguments so that a retry after re-login can repeat it
     * unchanged.
     */
    final DelegatePresenter presenter;
    final int position;
    final String orderNo;
    final String reason;

    CancelOrderCallBack(DelegatePresenter presenter, int position, String orderNo, String reason) {
        this.presenter = presenter;
        this.position = position;
        this.orderNo = orderNo;
        this.reason = reason;
    }

    @Override
    public void onSuccess(BaseModel data) {
        if ("0".equals(data.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "撤单成功");
            // Removes by the index captured when the cancel was requested, so this relies on the
            // list not being reloaded or reordered in between.
            presenter.getView().getDataList().remove(position);
            presenter.getView().getAdapter().notifyDataSetChanged();
            if (presenter.getView().getDataList().size() == 0) {
                presenter.getView().getStatusView().showEmpty();
            }
        } else if ("3".equals(data.getSTATUS())) {
            if (MyApplication.getInstance().isLogin()) {
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new CancelOrderRetryCallBack(CancelOrderCallBack.this));
                }
            }
        } else {
            ToastUtils.showShort(presenter.mContext, data.getMSG());
        }
    }

    @Override
    public void onFailure(int err, String msg) {
        // Transport failures only show a fixed toast and leave the list untouched.
        ToastUtils.showShort(presenter.mContext, "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {

    }
}
