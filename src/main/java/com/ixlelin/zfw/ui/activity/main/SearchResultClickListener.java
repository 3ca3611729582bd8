/*
 * Opens DetailsActivity for a tapped history row, passing the row's investor name and code as
 * extras. Unlike SearchItemClickListener, it leaves the stored history unchanged.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.model.SerachModel;

class SearchResultClickListener implements AdapterView.OnItemClickListener {
    final SerachActivity activity;

    SearchResultClickListener(SerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The position indexes historyData, so this listener must be attached to the list whose
        // adapter shows historyData in the same order.
        intent.putExtra("name", ((SerachModel.LISTBean) this.activity.historyData.get(position)).getInvestorsName());
        intent.putExtra("code", ((SerachModel.LISTBean) this.activity.historyData.get(position)).getInvestorsCode());
        intent.setClass(this.activity, DetailsActivity.class);
        this.activity.startActivity(intent);
    }
}
