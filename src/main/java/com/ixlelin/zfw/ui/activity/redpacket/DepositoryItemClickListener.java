/*
 * Handles a tap in the holdings list. It marks the tapped row as the only one with its bottom flag
 * set, then returns that row's avatar, code, order count and name to the caller as a RESULT_OK
 * result and closes the screen.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.ui.model.DepositoryModel;

/**
 * <p>
 * 刷新Item选中
 */
class DepositoryItemClickListener implements AdapterView.OnItemClickListener {
    final SelectDespositionActivity activity;

    DepositoryItemClickListener(SelectDespositionActivity selectDespositionActivity) {
        this.activity = selectDespositionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mDatas directly, so list positions must line up with mDatas entries.
        DepositoryModel.LISTBean datasBean = activity.mDatas.get(position);
        // Clearing every row before setting the tapped one leaves exactly one row flagged.
        for (int i = 0; i < activity.mDatas.size(); i++) {
            DepositoryModel.LISTBean datasBeen = activity.mDatas.get(i);
            datasBeen.setShowBootom(false);
        }
        datasBean.setShowBootom(true);
        activity.adapter.notifyDataSetChanged();


        // The result carries the keys head, code, haveNum and name.
        Intent intent = new Intent();
        intent.putExtra("head", datasBean.getInvestorsAvatar());
        intent.putExtra("code", datasBean.getInvestorsCode());
        intent.putExtra("haveNum", datasBean.getBuyerOrderNum());
        intent.putExtra("name", datasBean.getInvestorsName());
        activity.setResult(Activity.RESULT_OK, intent);
        AppNavigator.pop(activity);

    }
}
