/*
 * Confirm button of the delete-guest dialog: removes the guest at the stored row position, drops
 * its id from the selection, rebinds the adapter and shows a toast.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.DialogInterface;

import com.ixlelin.zfw.ui.model.UserGuestModel;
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
        // The dialog is closed before the list changes.
        dialog.dismiss();
        // The row's own guest leaves the selection, not the row bound last.
        UserGuestModel.LISTBean guest = clickHolder.holder.activity.guestList.remove(clickHolder.position);
        clickHolder.holder.activity.selectedGuests.remove(guest.getGuestId());
        // Rebinding with the same list refreshes the rows after the removal.
        clickHolder.holder.setGuests(clickHolder.holder.activity.guestList);
        ToastUtils.showShort(clickHolder.holder.context, "删除成功");
    }
}
