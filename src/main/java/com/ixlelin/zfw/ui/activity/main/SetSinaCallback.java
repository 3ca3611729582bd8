/*
 * Handles the SetSina response. On status "0" with a non-null, non-empty seconds value, it stores
 * that value as an int in activity.sellableDays; otherwise sellableDays keeps its previous value.
 * Other statuses toast the server message through activity.context, and failures are ignored.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.SetSinaModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * SetSina接口回调
 */
class SetSinaCallback extends HttpCallback {
    final DetailsActivity activity;

    SetSinaCallback(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        handleSetSina((SetSinaModel) object);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
    }

    @Override
    public void onFinish() {
    }

    public void handleSetSina(SetSinaModel setSinaModel) {
        if ("0".equals(setSinaModel.getSTATUS())) {
            if (setSinaModel.getOBJECT().getSeconds() != null && !"".equals(setSinaModel.getOBJECT().getSeconds())) {
                // A seconds value that is not an integer makes parseInt throw
                // NumberFormatException.
                activity.sellableDays = Integer.parseInt(setSinaModel.getOBJECT().getSeconds());
            }
        } else {
            ToastUtils.showShort(activity.context, setSinaModel.getMSG());
        }
    }
}
