/*
 * Opens DetailsActivity when a HaveCodeAdapter row's stroke area is tapped, passing the investor
 * name under "name", the investor code under "code" and the status under "stats", all read from
 * the bean captured when the row was bound.
 */
package com.ixlelin.zfw.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.model.HaveCodeModel;

class StrokeClickListener implements View.OnClickListener {
    final HaveCodeAdapter adapter;
    final HaveCodeModel.LISTBean bean;

    StrokeClickListener(HaveCodeAdapter haveCodeAdapter, HaveCodeModel.LISTBean lISTBean) {
        this.adapter = haveCodeAdapter;
        this.bean = lISTBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("name", this.bean.getInvestorsName());
        intent.putExtra("code", this.bean.getInvestorsCode());
        intent.putExtra("stats", this.bean.getInvestorsStatus());
        intent.setClass(this.adapter.mContext, DetailsActivity.class);
        this.adapter.mContext.startActivity(intent);
    }
}
