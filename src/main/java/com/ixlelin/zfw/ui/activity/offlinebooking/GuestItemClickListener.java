/*
 * Opens the add check-in screen for one guest row, passing the guest id, name and card number
 * captured when the row's listener was created.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;

class GuestItemClickListener implements View.OnClickListener {
    final String id;
    final String name;
    final String idCard;
    final QueryChechInActivity.GuestListAdapter adapter;

    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("guestId", id).putExtra("guestName", name).putExtra("guestCard", idCard);
        intent.setClass(adapter.context, AddChechInActivity.class);
        // Started for a result with request code 2 on the adapter's activity, so that activity's
        // result handler receives what the add screen returns.
        adapter.activity.startActivityForResult(intent, 2);
    }

    GuestItemClickListener(QueryChechInActivity.GuestListAdapter guestlistadapter, String guestId, String guestName, String guestCard) {
        super();
        this.adapter = guestlistadapter;
        id = guestId;
        name = guestName;
        idCard = guestCard;
    }
}
