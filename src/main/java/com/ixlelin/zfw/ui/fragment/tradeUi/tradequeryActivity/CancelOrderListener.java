/*
 * Confirm-button handler for the cancel-order dialog: it asks the history activity's presenter to
 * cancel the entry at the tapped list position, then closes the dialog.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.content.DialogInterface;

import com.ixlelin.zfw.ui.presenter.DelegatePresenter;

class CancelOrderListener implements DialogInterface.OnClickListener {
  final DelegateItemClickListener owner;
  /**
   * Raw list position from the item click, one above the index into mDatas; position 3 cancels
   * mDatas.get(2).
   */
  final int position;

  CancelOrderListener(DelegateItemClickListener owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ((DelegatePresenter) owner.activity.presenter).cancelOrder(position - 1, owner.activity.mDatas.get(position - 1).getType(), owner.activity.mDatas.get(position - 1).getOrderId());
    dialog.dismiss();
  }
}
