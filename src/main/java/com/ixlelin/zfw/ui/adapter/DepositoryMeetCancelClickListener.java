/*
 * Forwards a deregistration tap to the host's cancelListener with the row bean and the adapter's
 * mPosition field; setOnItemCancelListener must have been called before this button is tapped.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.model.DepositoryModel;

/**
 * 说明：注销的点击事件
 */
class DepositoryMeetCancelClickListener implements View.OnClickListener {
    private final DepositoryAdapter adapter;
    private final DepositoryModel.LISTBean bean;

    DepositoryMeetCancelClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean bean) {
        this.adapter=depositoryAdapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        adapter.cancelListener.onMeetCancel(adapter.mPosition, bean);
    }
}
