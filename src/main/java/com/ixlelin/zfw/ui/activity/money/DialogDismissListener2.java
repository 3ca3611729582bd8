/*
 * Negative-button handler for the withdraw-cancel confirmation dialog. It only dismisses the
 * dialog and leaves the withdrawal and RecordDetailActivity as they are.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.content.DialogInterface;

class DialogDismissListener2 implements DialogInterface.OnClickListener {

    final WithdrawCancelClickListener parent;

    DialogDismissListener2(WithdrawCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
