/*
 * Starts WriteOrderActivity to book the row's holding with orderType "1", but only when
 * investorsStatus is "2"; any other status shows a toast saying booking is not supported while it
 * waits for sale.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.utils.ToastUtils;

/**
 * 说明：预约的点击事件
 */
class DepositoryBookClickListener implements View.OnClickListener {
    private final DepositoryAdapter adapter;
    private final DepositoryModel.LISTBean bean;

    DepositoryBookClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean bean) {
        this.adapter=depositoryAdapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        if ("2".equals(bean.getInvestorsStatus())) {
            Intent intent = new Intent();
            // The order screen gets the holding only through its investorsCode.
            intent.putExtra("investorsCode", bean.getInvestorsCode());
            intent.putExtra("orderType", "1");
            intent.setClass(adapter.mContext, WriteOrderActivity.class);
            adapter.mContext.startActivity(intent);
        } else {
            ToastUtils.showLong(adapter.mContext, "等待出售,暂不支持预约");
        }
    }
}
