/*
 * Positive button of the cancel-vote dialog. It calls activity.requestSubscription with the
 * consumeOrderId that VoteStatusCallback stored before showing the dialog, then closes the dialog.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.content.DialogInterface;

/**
 * 取消投票对话框 - 确定按钮点击
 */
class VoteCancelConfirmListener implements DialogInterface.OnClickListener {
    final VoteStatusCallback parent;

    VoteCancelConfirmListener(VoteStatusCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.activity.requestSubscription(parent.activity.consumeOrderId);
        dialogInterface.dismiss();
    }
}
