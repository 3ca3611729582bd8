/*
 * Applies the reply to a request that changes the miaochat alert flag. On STATUS "0" it copies the
 * requested status into the cached login model and toasts 打开 for "1" or 关闭 for "2". Any other
 * status shows the server's message. onFailure and onFinish do nothing.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.app.MyApplication;
import com.ixlelin.zfw.ui.model.BaseModel;
import com.ixlelin.zfw.utils.ToastUtils;

class SetMiaoAlertCallback extends HttpCallback<BaseModel> {
    final SetMiaoActivity activity;
    /**
     * Status value sent with the request, later written into the cached login model.
     */
    final String status;

    SetMiaoAlertCallback(SetMiaoActivity activity, String str) {
        this.activity = activity;
        this.status = str;
    }

    @Override
    public void onSuccess(BaseModel model) {
        if ("0".equals(model.getSTATUS())) {
            // The cache changes only after the server accepts, so a rejected change leaves the
            // stored flag as it was. A status other than "1" or "2" is stored without a toast.
            MyApplication.getInstance().getLoginModel().getOBJECT().setMiaochatAlertFlag(this.status);
            if ("1".equals(this.status)) {
                ToastUtils.showShort(this.activity, "打开");
            } else if ("2".equals(this.status)) {
                ToastUtils.showShort(this.activity, "关闭");
            }
        } else {
            ToastUtils.showShort(this.activity, model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }
}
