/*
 * Closes the clicked dialog for BindSinaCardListActivity; the which argument is ignored, so any
 * button that uses this listener just dismisses.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final BindSinaCardListActivity activity;

    DialogDismissListener(BindSinaCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
