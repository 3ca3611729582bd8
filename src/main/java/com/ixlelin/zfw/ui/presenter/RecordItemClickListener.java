/*
 * Opens RecordDetailActivity for a tapped bill record, copying the record's fields one by one into
 * intent extras.
 */
package com.ixlelin.zfw.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.activity.money.RecordDetailActivity;

class RecordItemClickListener implements AdapterView.OnItemClickListener {

    final BillRecordPresenter outer;

    RecordItemClickListener(BillRecordPresenter presenter) {
        outer = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position n maps to records[n-1]; position 0 and positions out of range do nothing, so
        // tapping position 1 shows records.get(0).
        if (position >= 1 && position - 1 < outer.records.size() && outer.records.get(position - 1) != null) {
            Intent intent = new Intent();
            intent.putExtra("Type", outer.records.get(position - 1).getType());
            intent.putExtra("bankType", outer.records.get(position - 1).getBankCardType());
            intent.putExtra("bankId", outer.records.get(position - 1).getBankCard());
            intent.putExtra("owner", outer.records.get(position - 1).getBankOwner());
            intent.putExtra("date", outer.records.get(position - 1).getRecordTradeDate());
            intent.putExtra("money", outer.records.get(position - 1).getMarketValue());
            intent.putExtra("recordStatus", outer.records.get(position - 1).getRecordStatus());
            // The fee rate goes under the key "freeRate" and the card number under "bankId"; any
            // reader of these extras has to use these exact keys.
            intent.putExtra("freeRate", outer.records.get(position - 1).getFeeRate());
            intent.putExtra("name", outer.records.get(position - 1).getName());
            intent.putExtra("recordId", outer.records.get(position - 1).getRecordId());
            intent.putExtra("picture", outer.records.get(position - 1).getPicture());
            intent.putExtra("recordType", outer.records.get(position - 1).getRecordType());
            // A null title is replaced with a fixed default text, so this extra is never null.
            intent.putExtra("title", outer.records.get(position - 1).getTitle() != null ?
                    outer.records.get(position - 1).getTitle() : "人家送钱,我送时间");
            intent.setClass(outer.getContext(), RecordDetailActivity.class);
            outer.mContext.startActivity(intent);
        }
    }
}
