/*
 * Dialog button handler that sends the trimmed text of edit_vote with the current stockCode
 * through requestDealRecord, then closes the dialog.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

class VoteConfirmClickListener implements DialogInterface.OnClickListener {
    final DetailsActivity activity;

    VoteConfirmClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.requestDealRecord(activity.stockCode, activity.edit_vote.getText().toString().trim());
        dialog.dismiss();
    }
}
