/*
 * Owns the bill record list. init builds an adapter over the shared records list and wires the
 * item-click and retry listeners. loadRecords fetches one page, and RecordListCallback merges the
 * reply into records. init must run before any reply arrives, because the callback notifies the
 * adapter.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Context;

import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.ui.adapter.BillRecordAdapter;
import com.ixlelin.zfw.ui.model.OrderRecordModel;
import com.ixlelin.zfw.ui.view.ListStatusView;

import java.util.ArrayList;
import java.util.List;

public class BillRecordPresenter extends BasePresenter<ListStatusView> {
    Context mContext;
    List<OrderRecordModel.LISTBean> records = new ArrayList<>();
    BillRecordAdapter adapter;
    /**
     * The last record type requested; the retry listener and the auto-login retry reuse it.
     */
    String mType = "0";

    public BillRecordPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void init() {
        adapter = new BillRecordAdapter(mContext, records);
        getView().getSmoothListView().setAdapter(adapter);
        getView().getSmoothListView().setOnItemClickListener(new RecordItemClickListener(this));
        getView().getStatusView().setOnRetryClickListener(new RecordRetryClickListener(this));
    }

    public void loadRecords(final String page, String mType) {
        this.mType = mType;
        addSubscription(apiService.getOrderRecords(page, "15", this.mType), new RecordListCallback(this, page));
    }
}
