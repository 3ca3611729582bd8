/*
 * Applies the server's reply to a device deletion. On STATUS "0" it removes the deleted row from
 * ProtectActivity's list, refreshes the adapter and shows the empty view once no rows remain. Any
 * other status shows the server's message. The confirmation dialog is closed in onFinish rather
 * than in either branch.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class DeleteDeviceCallback extends HttpCallback<BaseModel> {
    final DeleteConfirmClickListener confirmListener;
    final DialogInterface dialog;

    DeleteDeviceCallback(DeleteConfirmClickListener confirmListener, DialogInterface dialogInterface) {
        this.confirmListener = confirmListener;
        this.dialog = dialogInterface;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(this.confirmListener.menuClickListener.activity, "删除成功");
            // Removes by the index captured at tap time. Example: deleting row 2 of 3 leaves 2
            // rows and the content view stays, while deleting the only row leads to showEmpty.
            this.confirmListener.menuClickListener.activity.mDatas.remove(this.confirmListener.position);
            this.confirmListener.menuClickListener.activity.deviceAdapter.notifyDataSetChanged();
            if (this.confirmListener.menuClickListener.activity.mDatas.size() == 0) {
                this.confirmListener.menuClickListener.activity.commonstatusview.showEmpty();
                return;
            }
            return;
        }
        ToastUtils.showShort(this.confirmListener.menuClickListener.activity, model.getMSG());
    }

    /**
     * A failed request shows no message and leaves the list unchanged.
     */
    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
    }
}
