/*
 * Dialog button listener that only cancels the dialog, whichever button index arrives in which.
 */
package com.ixlelin.zfw.ui.fragment;

import android.content.DialogInterface;

class MineDialogCancelListener implements DialogInterface.OnClickListener {
    final MineFragment mineFragment;

    MineDialogCancelListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancel() also notifies any OnCancelListener set on the dialog.
        dialog.cancel();
    }
}
