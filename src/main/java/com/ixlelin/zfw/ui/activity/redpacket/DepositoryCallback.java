/*
 * Fills the holdings selection list from a network response. It writes into the activity's mDatas
 * and adapter and switches its status view between the content, empty, error and no-network
 * states. A successful response replaces the list, while a failed one keeps any rows already
 * shown.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.api.HttpCallback;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.utils.NetConnectedUtils;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 加载持有列表的网络请求回调
 */
class DepositoryCallback extends HttpCallback<DepositoryModel> {
    final SelectDespositionActivity activity;

    DepositoryCallback(SelectDespositionActivity selectDespositionActivity) {
        this.activity = selectDespositionActivity;
    }

    @Override
    public void onSuccess(DepositoryModel depositoryModel) {
        handleDepositories(depositoryModel);
    }

    public void handleDepositories(DepositoryModel depositoryModel) {
        // Content is shown first, so the branches below only need to switch to the empty or error
        // state when required.
        activity.commonstatusview.showContent();
        // Only STATUS "0" is treated as success; any other value shows the server's MSG as a
        // toast.
        if ("0".equals(depositoryModel.getSTATUS())) {
            if (depositoryModel.getLIST().size() > 0) {
                if (activity.mDatas.size() > 0) {
                    activity.mDatas.clear();
                }
                activity.mDatas.addAll(depositoryModel.getLIST());
                activity.adapter.notifyDataSetChanged();
            } else {
                // An empty list shows the empty state but leaves mDatas as it was.
                activity.commonstatusview.showEmpty();
            }
        } else {
            // The error view is used only when nothing is listed yet; if earlier rows exist they
            // stay visible and only the toast appears.
            if (activity.mDatas.size() == 0) {
                activity.commonstatusview.showError();
            }
            ToastUtils.showShort(activity, depositoryModel.getMSG());
        }
    }

    @Override
    public void onFailure(int statusCode, String message) {
        if (NetConnectedUtils.isConnected(activity)) {
            activity.commonstatusview.showError();
        } else {
            activity.commonstatusview.showNoNetwork();
        }
    }

    @Override
    public void onFinish() {
    }
}
