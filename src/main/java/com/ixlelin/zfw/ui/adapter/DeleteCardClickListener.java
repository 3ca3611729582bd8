/*
 * Click handler for the delete control of the bank card at a fixed position. It builds a
 * CustomDialog asking the user to confirm the deletion, puts ConfirmDeleteListener on the confirm
 * button and CancelDeleteListener on the cancel button, and shows it. No request is sent until
 * confirm is pressed.
 */
package com.ixlelin.zfw.ui.adapter;

import android.view.View;

import com.ixlelin.zfw.widget.dialog.CustomDialog;

class DeleteCardClickListener implements View.OnClickListener {
    final BankCardAdapter adapter;

    final int position;

    DeleteCardClickListener(BankCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(adapter.context);
        builder.setMessage("确定删除银行卡");
        builder.setPositiveButton("确定", new ConfirmDeleteListener(this));
        builder.setNegativeButton("取消", new CancelDeleteListener(this));
        builder.create().show();
    }
}
