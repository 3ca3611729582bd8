/*
 * Fills ProtectActivity's device list from a MoreDeviceModel reply and sets its status view. The
 * view shows content when rows arrive, empty when STATUS is "0" with no rows, and error when the
 * status is not "0" or the request fails.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.MoreDeviceModel;
import com.ixlelin.zfw.utils.ToastUtils;

class DeviceListCallback extends HttpCallback {
    final ProtectActivity activity;

    DeviceListCallback(ProtectActivity activity) {
        this.activity = activity;
    }

    /**
     * HttpCallback is used raw here, so the response arrives as an Object and is cast. A reply of
     * any other type throws ClassCastException.
     */
    @Override
    public void onSuccess(Object response) {
        showDevices((MoreDeviceModel) response);
    }

    public void showDevices(MoreDeviceModel result) {
        if ("0".equals(result.getSTATUS())) {
            if (result.getLIST().size() > 0) {
                // The old rows are replaced, not appended to. On an empty reply, mDatas is left as
                // it was and only the empty view is shown.
                if (this.activity.mDatas.size() > 0) {
                    this.activity.mDatas.clear();
                }
                this.activity.commonstatusview.showContent();
                this.activity.mDatas.addAll(result.getLIST());
                this.activity.deviceAdapter.notifyDataSetChanged();
                return;
            }
            this.activity.commonstatusview.showEmpty();
            return;
        }
        // The error view comes before the toast, so the server's message appears on top of the
        // error state.
        this.activity.commonstatusview.showError();
        ToastUtils.showShort(this.activity, result.getMSG());
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        this.activity.commonstatusview.showError();
    }

    @Override
    public void onFinish() {
    }
}
