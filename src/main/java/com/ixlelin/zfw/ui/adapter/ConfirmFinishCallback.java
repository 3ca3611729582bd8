/*
 * Handles the server's answer to a complete-booking request. STATUS "0" shows a completed toast
 * and asks the host to reload through the adapter's orderChangeListener; any other status, or a
 * failure, shows the server's message.
 */
package com.ixlelin.zfw.ui.adapter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class ConfirmFinishCallback extends HttpCallback<BaseModel> {
  final ConfirmFinishClickListener clickListener;

  ConfirmFinishCallback(ConfirmFinishClickListener clickListener) {
    super();
    this.clickListener = clickListener;
  }

  @Override public void onSuccess(BaseModel baseModel) {
    if ("0".equals(baseModel.getSTATUS())) {
      ToastUtils.showShort(clickListener.adapter.mContext, "交易完成");
      clickListener.adapter.orderChangeListener.onOrderChanged();
    } else {
      ToastUtils.showShort(clickListener.adapter.mContext, baseModel.getMSG());
    }
  }

  @Override public void onFailure(int code, String msg) {
    ToastUtils.showShort(clickListener.adapter.mContext, msg);
  }

  /**
   * No cleanup is needed after the request ends.
   */
  @Override public void onFinish() {

  }
}
