/*
 * Forwards a one-click listing tap to the host's upListener with the row bean and the adapter's
 * mPosition field; setOnItemTopListener must have been called before this button is tapped.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.ui.model.DepositoryModel;

/**
 * 说明：一键挂牌的点击事件
 */
class DepositoryUpClickListener implements View.OnClickListener {
    private final DepositoryAdapter adapter;
    private final DepositoryModel.LISTBean bean;

    DepositoryUpClickListener(DepositoryAdapter depositoryAdapter, DepositoryModel.LISTBean bean) {
        this.adapter=depositoryAdapter;
        this.bean=bean;
    }

    @Override
    public void onClick(View v) {
        adapter.upListener.onUp(adapter.mPosition, bean);
    }
}
