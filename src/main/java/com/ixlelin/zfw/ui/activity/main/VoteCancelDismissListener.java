/*
 * Negative button of the cancel-vote dialog built by VoteStatusCallback; it only closes the dialog
 * and sends no request.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

/**
 * 取消投票对话框 - 取消按钮点击
 */
class VoteCancelDismissListener implements DialogInterface.OnClickListener {
    final VoteStatusCallback parent;

    VoteCancelDismissListener(VoteStatusCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
