/*
 * Drives the paged booking list. init builds the adapter and wires the reload, item-click and
 * retry listeners, which call back into sendRequest or read bookings. sendRequest fetches one page
 * and hands the reply to BookingListCallback, which fills bookings and refreshes the adapter, so
 * init has to run first.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.BookingListAdapter;
import com.ixlelin.zfw.ui.model.BookingListModel;
import com.ixlelin.zfw.ui.view.PagedListStatusView;

import java.util.ArrayList;
import java.util.List;

public class BookingListPresenter extends BasePresenter<PagedListStatusView> {
    Context mContext;
    List<BookingListModel.LISTBean> bookings = new ArrayList<>();
    BookingListAdapter adapter;

    public BookingListPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void init() {
        adapter = new BookingListAdapter(getContext());
        adapter.setOrderChangeListener(new BookingAdapterReloadListener(this));
        getView().getSmoothListView().setAdapter(adapter);
        getView().getSmoothListView().setOnItemClickListener(new BookingItemClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new BookingRetryClickListener(this));
    }

    public void sendRequest(final String page) {
        addSubscription(apiService.getBookingList(page, "10"), new BookingListCallback(this, page));
    }
}
