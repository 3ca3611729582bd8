package com.ixlelin.zfw.ui.activity.password;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.CheckModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Turns a status-check reply into state on ManagerAccountActivity. On success it copies four flags
 * from the first LIST entry into the activity's payActivationStatus, payCertificationStatus,
 * payBankcardStatus and payPasswordStatus fields, so later clicks can branch on them. Otherwise it
 * toasts the MSG. onFinish hides the loading indicator.
 */
class ManagerAccountCheckCallback extends HttpCallback {
  final ManagerAccountActivity activity;

  ManagerAccountCheckCallback(ManagerAccountActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(Object data) {
    handleCheckResult((CheckModel) data);
  }

  @Override public void onFailure(int code, String msg) {

  }

  @Override public void onFinish() {
    activity.hideLoading();
  }

  public void handleCheckResult(CheckModel model) {
    if ("0".equals(model.getSTATUS())) {
      // Each of the four reads uses element 0, so a success reply must carry at least one LIST
      // entry, or get(0) throws.
      activity.payActivationStatus = model.getLIST().get(0).getPayActivationStatus();
      activity.payCertificationStatus = model.getLIST().get(0).getPayCertificationStatus();
      activity.payBankcardStatus = model.getLIST().get(0).getPay_bankcard_status();
      activity.payPasswordStatus = model.getLIST().get(0).getPay_password_status();
    } else {
      ToastUtils.showShort(activity, model.getMSG());
    }
  }
}
