/*
 * Retry button handler for the pre-buy list: it shows loading and repeats loadPreBuyList with the
 * presenter's stored time and end date.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.view.View;

class PreBuyRetryListener implements View.OnClickListener {
    final PreBuyPresenter presenter;

    PreBuyRetryListener(PreBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.getView().getStatusView().showLoading();
        presenter.loadPreBuyList(presenter.mTime, presenter.endDate);
    }
}
