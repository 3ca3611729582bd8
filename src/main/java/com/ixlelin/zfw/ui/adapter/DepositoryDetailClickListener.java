/*
 * Opens DetailsActivity for the row's holding, passing its name and code as the "name" and "code"
 * extras; unlike the buy, sell and booking buttons it has no status check.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.DepositoryModel;

/**
 * 说明：行情点击事件
 */
class DepositoryDetailClickListener implements View.OnClickListener {
    private final DepositoryAdapter adapter;
    private final DepositoryModel.LISTBean bean;

    DepositoryDetailClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean bean) {
        this.adapter=depositoryAdapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("name", bean.getInvestorsName());
        intent.putExtra("code", bean.getInvestorsCode());
        intent.setClass(adapter.mContext, DetailsActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
