/*
 * Handles a retry tap by showing the loading state and requesting page "1" with 15 items, so a
 * retry refreshes both the list and the banner.
 */
package com.ixlelin.zfw.ui.presenter2;

import android.view.View;

class InformationRetryClickListener implements View.OnClickListener {

    final InformationPresenter presenter;

    InformationRetryClickListener(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // 重试时重新加载第一页
        presenter.getView().getStatusView().showLoading();
        presenter.loadInformation("1", "15");
    }
}
