/*
 * Handles taps on the history order list. A tap on an entry whose order status is "0" or "4" opens
 * a confirm dialog whose two buttons are a DismissDialogListener and a CancelOrderListener
 * carrying the tapped position.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.zfw.widget.dialog.CustomDialog;

/**
 * 委托撤单
 */

class DelegateItemClickListener implements AdapterView.OnItemClickListener {
  final HistoryDelegateActivity activity;

  DelegateItemClickListener(HistoryDelegateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
    // Positions are one above data indices, so position 0 and any position past the list size map
    // to no entry and are ignored.
    if (i < 1 || i > activity.mDatas.size()) {
      return;
    }
    // 状态为 0 或 4 的委托才可撤单
    if ("0".equals(activity.mDatas.get(i - 1).getOrderStatus()) || "4".equals(activity.mDatas.get(i - 1).getOrderStatus())) {
      CustomDialog.Builder builder = new CustomDialog.Builder(activity);
      builder.setMessage("确定要撤单吗");
      builder.setRelationShip(false);
      builder.setPositiveButton("取消",
              new DismissDialogListener(this));

      builder.setNegativeButton("确定",
              new CancelOrderListener(this,i));
      builder.create().show();
    }
  }
}
