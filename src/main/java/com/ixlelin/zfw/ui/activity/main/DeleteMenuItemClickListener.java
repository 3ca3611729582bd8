/*
 * Answers a tap on the swipe-menu delete item with a confirmation dialog. The confirm button sends
 * the deletion for that row, and the cancel button only dismisses the dialog.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.ixlelin.zfw.widget.dialog.CustomDialog;
import com.ixlelin.zfw.widget.swipemenulistview.SwipeMenu;
import com.ixlelin.zfw.widget.swipemenulistview.SwipeMenuListView;

class DeleteMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final ProtectActivity activity;

    DeleteMenuItemClickListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this.activity);
        // Warns that after a common device is deleted, the phone number must be verified again at
        // the next login, and asks for confirmation.
        builder.setMessage("删除常用设备后再次登录需要验证你的手机号码,确认删除?");
        builder.setRelationShip(false);
        builder.setPositiveButton("确定", new DeleteConfirmClickListener(this, position));
        builder.setNegativeButton("取消", new DeleteCancelClickListener(this));
        builder.create().show();
        return false;
    }
}
