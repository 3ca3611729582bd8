/*
 * Opens SetRedActivity to set up a red packet for the row's holding, passing its code, avatar,
 * name and buyerOrderNum, with "isChatGroup" fixed at "0".
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.redpacket.SetRedActivity;
import com.ixlelin.zfw.ui.model.DepositoryModel;

/**
 * 说明：红包的点击事件
 */
class DepositoryRedPacketClickListener implements View.OnClickListener {
    private final DepositoryAdapter adapter;
    private final DepositoryModel.LISTBean bean;

    DepositoryRedPacketClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean bean) {
        this.adapter=depositoryAdapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("code",bean.getInvestorsCode());
        // The "haveNum" extra is filled from getBuyerOrderNum, the same value the list writes into
        // its trade_now_price view.
        intent.putExtra("haveNum",bean.getBuyerOrderNum());
        intent.putExtra("head",bean.getInvestorsAvatar());
        intent.putExtra("name",bean.getInvestorsName());
        intent.putExtra("isChatGroup","0");
        intent.setClass(adapter.mContext, SetRedActivity.class);
        adapter.mContext.startActivity(intent);
    }
}
