package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;

import com.ixlelin.zfw.utils.ToastUtils;

/**
 * @description 删除房客-确定删除
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteGuestClickListener clickHolder;

    DeleteConfirmListener(DeleteGuestClickListener clickHolder) {
        this.clickHolder = clickHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        clickHolder.holder.activity.guestList.remove(clickHolder.position);
        clickHolder.holder.activity.selectedGuests.remove(clickHolder.holder.currentGuest.getGuestId());
        clickHolder.holder.setGuests(clickHolder.holder.activity.guestList);
        ToastUtils.showShort(clickHolder.holder.context, "删除成功");
    }
}
