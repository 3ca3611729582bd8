/*
 * Retry click handler for the recharge list: it puts the status view back into its loading state,
 * then asks SinaRecordPresenter to load the first page with load type "1".
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.ui.view.ListStatusView;

class RechargeRetryListener implements View.OnClickListener {
    final SinaRecordPresenter presenter;

    RechargeRetryListener(SinaRecordPresenter sinaRecordPresenter) {
        this.presenter = sinaRecordPresenter;
    }

    @Override
    public void onClick(View view) {
        ((ListStatusView) this.presenter.getView()).getStatusView().showLoading();
        this.presenter.loadRechargeRecords("1");
    }
}
