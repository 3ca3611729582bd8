/*
 * Click handler bound to one row. It looks up that row's device id from the adapter and sends
 * deleteDevice through the activity's subscription. On a "0" status it shows a toast and calls
 * loadDevices so the list reloads from the server. Any other status shows the server's message
 * instead.
 */
package com.ixlelin.zfw.ui.activity.login;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * A row's delete button (shown in edit mode): deletes that device and reloads the list.
 */
class DeleteDeviceClickListener implements View.OnClickListener {
    final LoginDeciveActivity.DeviceAdapter adapter;
    /**
     * Captured when the row was bound; the adapter must still hold an item at this index when the
     * click arrives.
     */
    final int position;

    DeleteDeviceClickListener(LoginDeciveActivity.DeviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context has to be the LoginDeciveActivity, or this cast fails.
        final LoginDeciveActivity activity = (LoginDeciveActivity) adapter.context;
        activity.addSubscription(ApiService2.mainService.deleteDevice(adapter.getItemAt(position).getInfoId()),
                new HttpCallback<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if ("0".equals(model.getSTATUS())) {
                            ToastUtils.showShort(activity, "删除成功");
                            // A reload, rather than removing the row locally, keeps positions
                            // captured by other rows from pointing at shifted items.
                            activity.loadDevices();
                        } else {
                            ToastUtils.showShort(activity, model.getMSG());
                        }
                    }

                    // Request failures are not reported to the user.
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
