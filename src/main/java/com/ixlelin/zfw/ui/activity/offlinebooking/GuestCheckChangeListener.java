/*
 * Toggles one guest in the check-in screen's checkedGuests map when its row is tapped. The map is
 * keyed by userKey, and the selection is capped at the activity's total.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.utils.ToastUtils;

class GuestCheckChangeListener implements View.OnClickListener {
    final QueryChechInActivity.GuestListAdapter adapter;
    final String userKey;
    final QueryChechInActivity.GuestListAdapter.GuestViewHolder holder;
    final String value;

    GuestCheckChangeListener(QueryChechInActivity.GuestListAdapter adapter, String userKey,
                             QueryChechInActivity.GuestListAdapter.GuestViewHolder holder, String value) {
        this.adapter = adapter;
        this.userKey = userKey;
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        //选中住户
        if (!adapter.activity.checkedGuests.containsKey(userKey)) {
            // Cap check: with total 2 and two guests already chosen, a third tap unticks the box
            // and shows the limit instead of adding the guest.
            if (adapter.activity.checkedGuests.size() >= adapter.activity.total) {
                holder.checkBox.setChecked(false);
                ToastUtils.showLong(adapter.activity.getApplicationContext(),
                        "你最多只能选择" + adapter.activity.total + "人");
            } else {
                adapter.activity.checkedGuests.put(userKey, value);
            }
        }
        else {
            // A second tap on a chosen guest removes it, so the map follows the checkbox state.
            adapter.activity.checkedGuests.remove(userKey);
        }
    }
}
