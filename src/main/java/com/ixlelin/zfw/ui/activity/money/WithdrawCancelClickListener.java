/*
 * View click handler on RecordDetailActivity that asks for confirmation in a CustomDialog before
 * cancelling a withdrawal. The confirm button hands off to WithdrawConfirmListener and the cancel
 * button to DialogDismissListener2.
 */
package com.ixlelin.zfw.ui.activity.money;

import android.view.View;

import com.ixlelin.zfw.widget.dialog.CustomDialog;

class WithdrawCancelClickListener implements View.OnClickListener {

    final RecordDetailActivity activity;

    WithdrawCancelClickListener(RecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setMessage("确定要取消提现吗");
        builder.setRelationShip(false);
        builder.setPositiveButton("确定", new WithdrawConfirmListener(this));
        builder.setNegativeButton("取消", new DialogDismissListener2(this));
        builder.create().show();
    }
}
