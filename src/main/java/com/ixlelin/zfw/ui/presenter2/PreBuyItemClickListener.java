/*
 * Opens the detail screen for a tapped pre-buy row, taking the row from PreBuyPresenter.mDatas at
 * the tapped position.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.activity.main.DetailsActivity;
import com.ixlelin.zfw.ui.activity.main.PreDetailActivity;

class PreBuyItemClickListener implements AdapterView.OnItemClickListener {
    final  PreBuyPresenter presenter;

    PreBuyItemClickListener(PreBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // The position must index an existing, non-null row in mDatas. Status "1" goes to
        // DetailsActivity. Any other status, including null, goes to PreDetailActivity. Both
        // targets get the same name and code extras.
        if ("1".equals(presenter.mDatas.get(i).getStatus())) {
            intent.putExtra("name", presenter.mDatas.get(i).getInvestorsName());
            intent.putExtra("code", presenter.mDatas.get(i).getInvestorsCode());
            intent.setClass(presenter.getContext(), DetailsActivity.class);
            presenter.mContext.startActivity(intent);
        } else {
            intent.putExtra("name", presenter.mDatas.get(i).getInvestorsName());
            intent.putExtra("code", presenter.mDatas.get(i).getInvestorsCode());
            intent.setClass(presenter.getContext(), PreDetailActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }
}
