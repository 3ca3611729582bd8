/*
 * Cancels one order after confirmation: onClick reads the row at position minus one from the
 * activity's mDatas, passes that index with the row's type and order id to
 * DelegatePresenter.cancelOrder, then dismisses the dialog.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.content.DialogInterface;

import com.ixlelin.zfw.ui.model.DelegateModel;
import com.ixlelin.zfw.ui.presenter.DelegatePresenter;

class CancelOrderConfirmListener implements DialogInterface.OnClickListener {
  final DelegateItemClickListener2 itemListener;
  final int position;

 CancelOrderConfirmListener( DelegateItemClickListener2 itemListener,  final int position){
    this.itemListener = itemListener;
    this.position = position;

  }

  @Override
  public void onClick( DialogInterface dialog,  int which){
    ((DelegatePresenter)itemListener.activity.presenter).cancelOrder(position-1,((DelegateModel.LISTBean) itemListener.activity.mDatas.get(position-1)).getType(),((DelegateModel.LISTBean) itemListener.activity.mDatas.get(position-1)).getOrderId());
     dialog.dismiss();
  }
}
