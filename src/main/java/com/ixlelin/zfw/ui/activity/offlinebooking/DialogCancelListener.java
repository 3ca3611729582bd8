/*
 * Button handler for the evaluation screen that cancels the dialog rather than dismissing it.
 * Cancelling also runs any cancel listener set on the dialog.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener{

    final OrderEvaluateActivity activity;
    DialogCancelListener(OrderEvaluateActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
