/*
 * Retry button handler for the house list: it shows loading, then reissues loadHouses with the
 * time, end date and type stored by the presenter's last load.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.view.View;

class AllHouseRetryListener implements View.OnClickListener {

    final HousePricePresenter presenter;

    AllHouseRetryListener(HousePricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.getView().getStatusView().showLoading();
        presenter.loadHouses(presenter.mTime, presenter.endDate, presenter.type);
    }
}
