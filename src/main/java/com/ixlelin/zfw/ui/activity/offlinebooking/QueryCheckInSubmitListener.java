/*
 * Shows the loading indicator and requests the guest list. GuestListCallback hides the indicator
 * when the request finishes, whether it succeeds or fails.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

class QueryCheckInSubmitListener implements View.OnClickListener {

    final QueryChechInActivity activity;
    QueryCheckInSubmitListener(QueryChechInActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        activity.loadGuests();
    }
}
