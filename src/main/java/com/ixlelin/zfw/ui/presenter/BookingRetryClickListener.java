/*
 * Retry from the error state: shows the loading view and requests the first page again, which
 * replaces the list on success.
 */
package com.ixlelin.zfw.ui.presenter;

import android.view.View;

import com.ixlelin.zfw.ui.view.PagedListStatusView;

class BookingRetryClickListener implements View.OnClickListener {

    final BookingListPresenter outer;

    BookingRetryClickListener(BookingListPresenter presenter) {
        outer = presenter;
    }

    @Override
    public void onClick(View v) {
        ((PagedListStatusView) outer.getView()).getStatusView().showLoading();
        outer.sendRequest("1");
    }
}
