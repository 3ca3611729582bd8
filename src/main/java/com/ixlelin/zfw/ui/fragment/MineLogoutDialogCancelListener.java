package com.ixlelin.zfw.ui.fragment;

import android.content.DialogInterface;

/**
 * Cancel button of the logout dialog; it only dismisses it.
 */
class MineLogoutDialogCancelListener implements DialogInterface.OnClickListener {
    final MineFragment mineFragment;

    MineLogoutDialogCancelListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
