/*
 * Handles the server reply to a cancel or delete request sent from the confirm dialog. It reaches
 * the detail activity through ConfirmCancelListener, CancelBookingClickListener and
 * BookingDetailCallback. On status "0" the activity's operateType picks the outcome: 0 shows a
 * cancel toast and reloads the order detail, and 1 shows a delete toast and leaves the screen. Any
 * other status shows the server's message.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.AppUtils;
import com.ixlelin.zfw.utils.ToastUtils;

class CancelBookingCallback extends HttpCallback<BaseModel> {

    final ConfirmCancelListener owner;
    CancelBookingCallback(ConfirmCancelListener owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // operateType is read now, when the reply arrives, so it must still hold the value
            // that was sent with the request. Values other than 0 and 1 show nothing on success.
            if (owner.owner.owner.activity.operateType == 0){
                ToastUtils.showShort(owner.owner.owner.activity.getApplicationContext(), "取消预约成功");
                owner.owner.owner.activity.loadOrderDetail();
            } else if (owner.owner.owner.activity.operateType == 1){
                ToastUtils.showShort(owner.owner.owner.activity.context, "删除预约成功");
                // When fromOrderList is false, the booking list is opened first and this screen
                // closes 300 ms later.
                if (owner.owner.owner.activity.fromOrderList) {
                    owner.owner.owner.activity.finish();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(owner.owner.owner.activity, BookingOrderActivity.class);
                    owner.owner.owner.activity.startActivity(intent);
                    // The runnable walks back through this callback's owner chain to finish the
                    // same activity.
                    AppUtils.runOnUIDelayed(new FinishActivityRunnable(this), 300);
                }
            }

        } else {
            ToastUtils.showShort(owner.owner.owner.activity.getApplicationContext(), model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures only toast the message; the dialog was already dismissed when the request was
        // sent.
        ToastUtils.showShort(owner.owner.owner.activity.getApplicationContext(), msg);
    }

    @Override
    public void onFinish() {

    }
}
