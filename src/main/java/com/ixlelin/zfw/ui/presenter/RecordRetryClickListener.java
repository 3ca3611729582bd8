/*
 * Retry from the error view: shows loading and reloads page "1" with the last requested record
 * type.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.ui.view.ListStatusView;

class RecordRetryClickListener implements View.OnClickListener {

    final BillRecordPresenter outer;

    RecordRetryClickListener(BillRecordPresenter presenter) {
        outer = presenter;
    }

    @Override
    public void onClick(View v) {
        ((ListStatusView) outer.getView()).getStatusView().showLoading();
        outer.loadRecords("1", outer.mType);
    }
}
