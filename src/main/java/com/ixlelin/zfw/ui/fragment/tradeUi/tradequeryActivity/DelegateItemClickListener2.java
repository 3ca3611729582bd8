/*
 * Clicking a row whose order status is "0" or "4" opens a dialog whose two buttons get the dismiss
 * and confirm listeners, and clicks on rows with any other status do nothing.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.ui.model.DelegateModel;
import com.ixlelin.zfw.widget.dialog.CustomDialog;

class DelegateItemClickListener2 implements AdapterView.OnItemClickListener {
  final TodayDelegateActivity activity;

 DelegateItemClickListener2( TodayDelegateActivity activity){
    this.activity = activity;

  }

  @Override
  public void onItemClick( AdapterView<?> parent,  View view,  final int position,  long id){
    // the list has a header row, so data index is position - 1
    if ("0".equals(((DelegateModel.LISTBean) activity.mDatas.get(position-1)).getOrderStatus())||"4".equals(((DelegateModel.LISTBean) activity.mDatas.get(position-1)).getOrderStatus())) {
      CustomDialog.Builder mBuilder = new CustomDialog.Builder(activity);
      mBuilder.setMessage("\u786e\u5b9a\u8981\u64a4\u5355\u5417");
      mBuilder.setRelationShip(false);
      mBuilder.setPositiveButton("\u53d6\u6d88", new CancelOrderDismissListener(this));
      // The confirm action is on the negative button and the dismiss action on the positive one,
      // and the raw position goes in because the confirm listener subtracts one itself.
      mBuilder.setNegativeButton("\u786e\u5b9a",new CancelOrderConfirmListener(this,position));
      mBuilder.create().show();
    }
  }
}
