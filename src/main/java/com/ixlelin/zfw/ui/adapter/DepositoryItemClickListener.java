/*
 * Toggles the row's bottom action bar so that, through this path, at most one row is expanded at a
 * time.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.ui.model.DepositoryModel;

/**
 * 说明：点击item展开底部条
 */
class DepositoryItemClickListener implements View.OnClickListener {
    private final DepositoryAdapter adapter;
    private final DepositoryModel.LISTBean bean;
    private final AdapterViewHolder holder;
    DepositoryItemClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean listBean, AdapterViewHolder holder) {
        this.adapter=depositoryAdapter;
        this.bean=listBean;
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        if (!bean.isShowBootom()) {
            // Opening first clears the flag on every row and then redraws the whole list, so any
            // bar that was open closes.
            for (int i = 0; i < adapter.mDatas.size(); i++) {
                adapter.mDatas.get(i).setShowBootom(false);
            }
            bean.setShowBootom(true);
            adapter.notifyDataSetChanged();
        } else {
            // Closing hides the bar directly on this holder and clears the flag without a full
            // redraw.
            holder.setVisible(R.id.trade_bootom_linear, false);
            bean.setShowBootom(false);
        }
    }
}
