/*
 * Retry button handler for the rank list: it shows loading and reloads page "1" with page size
 * "10", the view's code and the stored type, so the existing rows are replaced.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.view.View;

class RankRetryListener implements View.OnClickListener {
    final RankPresenter presenter;
    final String type;

    RankRetryListener(RankPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        presenter.getView().getStatusView().showLoading();
        presenter.loadRank("1", "10", presenter.getView().getCode(), type);
    }
}
