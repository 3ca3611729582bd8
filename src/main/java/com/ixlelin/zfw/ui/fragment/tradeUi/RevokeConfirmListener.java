/*
 * On confirm, passes the selected entry's index, type and order id to RevokePresenter.loadList,
 * then closes the dialog.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi;

import android.content.DialogInterface;

import com.ixlelin.zfw.ui.presenter2.RevokePresenter;

 class RevokeConfirmListener implements DialogInterface.OnClickListener {
    final RevokeItemClickListener itemListener;
    final int position;

    RevokeConfirmListener(int position, RevokeItemClickListener itemListener) {
        this.itemListener = itemListener;
        this.position = position;
    }

    /**
     * The list position is shifted down by one to index mDatas, so position 3 reads mDatas.get(2);
     * position 0 would give index -1 and throw.
     */
    @Override
    public void onClick(DialogInterface dialog,
                        int which) {
        ((RevokePresenter) itemListener.revokeFragment.presenter).loadList(position -1, itemListener.revokeFragment.mDatas.get(position -1).getType(),
                itemListener.revokeFragment.mDatas.get(position -1).getOrderId());
        dialog.dismiss();
    }
}
