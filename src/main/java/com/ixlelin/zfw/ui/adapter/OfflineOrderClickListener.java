/*
 * Opens WriteOrderActivity from a HaveCodeAdapter row's offline-order control, passing the
 * investor's name, code and price taken from the bean captured when the row was bound, plus
 * haveNum.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.offlinebooking.WriteOrderActivity;
import com.ixlelin.zfw.ui.model.HaveCodeModel;

class OfflineOrderClickListener implements View.OnClickListener {
    final HaveCodeAdapter adapter;
    final HaveCodeModel.LISTBean bean;

    OfflineOrderClickListener(HaveCodeAdapter haveCodeAdapter, HaveCodeModel.LISTBean lISTBean) {
        this.adapter = haveCodeAdapter;
        this.bean = lISTBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", this.bean.getInvestorsName());
        intent.putExtra("investorsCode", this.bean.getInvestorsCode());
        intent.putExtra("price", this.bean.getPrice());
        // From this entry point haveNum is always the string "0", not a number.
        intent.putExtra("haveNum", "0");
        intent.setClass(this.adapter.mContext, WriteOrderActivity.class);
        this.adapter.mContext.startActivity(intent);
    }
}
