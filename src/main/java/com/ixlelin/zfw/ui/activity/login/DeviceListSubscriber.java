/*
 * Callback for the device list request. On a "0" status it replaces the activity's devices, hands
 * them to the adapter, and switches the status view to content or empty. On any other status, or a
 * failed request, it shows the error view.
 */
package com.ixlelin.zfw.ui.activity.login;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MoreDeviceModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * Puts the account's login devices into the list, or shows the empty or error view.
 */
class DeviceListSubscriber extends HttpCallback<MoreDeviceModel> {
    final LoginDeciveActivity activity;

    DeviceListSubscriber(LoginDeciveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MoreDeviceModel model) {
        if ("0".equals(model.getSTATUS())) {
            // Clearing first keeps a reload from appending to the old rows; a null LIST leaves the
            // list empty, and the empty view is shown.
            activity.devices.clear();
            if (model.getLIST() != null) {
                activity.devices.addAll(model.getLIST());
            }
            // The adapter gets the activity's own list, so it sees the replaced contents.
            activity.adapter.setItems(activity.devices);
            if (activity.devices.size() > 0) {
                activity.commonstatusview.showContent();
            } else {
                activity.commonstatusview.showEmpty();
            }
        } else {
            activity.commonstatusview.showError();
            ToastUtils.showShort(activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.commonstatusview.showError();
    }

    @Override
    public void onFinish() {
    }
}
