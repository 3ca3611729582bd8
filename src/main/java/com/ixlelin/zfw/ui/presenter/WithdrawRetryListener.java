/*
 * Retry click handler for the withdrawal list: it puts the status view back into its loading
 * state, then asks SinaRecordPresenter to load the first page with load type "1".
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.ui.view.ListStatusView;

class WithdrawRetryListener implements View.OnClickListener {
    final SinaRecordPresenter presenter;

    WithdrawRetryListener(SinaRecordPresenter sinaRecordPresenter) {
        this.presenter = sinaRecordPresenter;
    }

    @Override
    public void onClick(View view) {
        ((ListStatusView) this.presenter.getView()).getStatusView().showLoading();
        this.presenter.loadWithdrawRecords("1");
    }
}
