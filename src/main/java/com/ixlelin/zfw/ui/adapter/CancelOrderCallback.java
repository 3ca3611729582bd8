/*
 * Handles the server's answer to a cancel or delete request started from the confirmation dialog.
 * It reaches the adapter through two parentListener hops, first ConfirmActionListener and then
 * OrderActionClickListener. It reads the adapter's actionType at the moment the answer arrives to
 * pick the success toast. On STATUS "0" it also asks the host to reload; any other status, or a
 * failure, shows the server's message.
 */
package com.ixlelin.zfw.ui.adapter;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class CancelOrderCallback extends HttpCallback<BaseModel> {
  final ConfirmActionListener parentListener;

  CancelOrderCallback(ConfirmActionListener parentListener) {
    super();
    this.parentListener = parentListener;
  }

  @Override public void onSuccess(BaseModel baseModel) {
    if ("0".equals(baseModel.getSTATUS())) {
      if ("0".equals(parentListener.parentListener.adapter.actionType)) {
        ToastUtils.showShort(parentListener.parentListener.adapter.mContext, "取消预约成功");
      } else if ("1".equals(parentListener.parentListener.adapter.actionType)) {
        ToastUtils.showShort(parentListener.parentListener.adapter.mContext, "删除预约成功");
      }
      // The reload runs after both a cancel and a delete, and it needs orderChangeListener to be
      // set.
      parentListener.parentListener.adapter.orderChangeListener.onOrderChanged();
    } else {
      ToastUtils.showShort(parentListener.parentListener.adapter.mContext, baseModel.getMSG());
    }
  }

  @Override public void onFailure(int code, String msg) {
    ToastUtils.showShort(parentListener.parentListener.adapter.mContext, msg);
  }

  /**
   * Nothing needs to happen when the request ends.
   */
  @Override public void onFinish() {

  }
}
