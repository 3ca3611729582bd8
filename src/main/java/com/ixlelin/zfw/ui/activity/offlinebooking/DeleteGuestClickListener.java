/*
 * Each guest row's delete control gets its own instance, carrying the adapter and the row index. A
 * click shows a confirm dialog whose two buttons receive this instance to act on the row.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.view.View;

import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * @description 删除房客监听器,打开删除对话框
 */
class DeleteGuestClickListener implements View.OnClickListener {
    final WriteOrderActivity.GuestAdapter holder;
    /**
     * Index into activity.guestList that DeleteConfirmListener removes.
     */
    final int position;

    DeleteGuestClickListener(WriteOrderActivity.GuestAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View v) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this.holder.context);
        builder.setMessage("确定删除入住人");
        builder.setPositiveButton("确定", new DeleteConfirmListener(this));
        builder.setNegativeButton("取消", new DeleteCancelListener(this));
        // A new dialog is built on every click.
        CustomDialog deleteGuestDialog = builder.create();
        deleteGuestDialog.show();
    }
}
