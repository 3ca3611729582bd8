/*
 * Click handler for the add control on a search result row. Each tap sends an add-optional request
 * for the row's investor code through the adapter's subscription set. AddOptionalCallback then
 * reads this listener's adapter, bean and holder to update that same row and bean when the reply
 * arrives.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.base.AdapterViewHolder;
import com.ixlelin.zfw.ui.model.SerachModel;

class AddOptionalClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;

    final SerachModel.LISTBean bean;

    final AdapterViewHolder holder;

    AddOptionalClickListener(SearchResultAdapter adapter, SerachModel.LISTBean bean, AdapterViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // addSubscription runs the request on an IO thread and delivers the callback on the main
        // thread, which lets the callback change views.
        adapter.addSubscription(ApiService2.mainService.addOptional(bean.getInvestorsCode()), new AddOptionalCallback(this));
    }
}
