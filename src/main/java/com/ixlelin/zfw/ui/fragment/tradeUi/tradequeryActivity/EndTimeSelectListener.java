/*
 * Validates an end date chosen in the history order picker. If the date is accepted, it is stored
 * on the activity, paging is reset and page one of the shown date range is reloaded.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import com.ixlelin.zfw.ui.presenter.DelegatePresenter;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.pickerview.TimePickerView;

import java.util.Date;

class EndTimeSelectListener implements TimePickerView.OnTimeSelectListener {
  final HistoryDelegateActivity activity;
  final Date date;

  EndTimeSelectListener(HistoryDelegateActivity activity, Date date) {
    this.activity = activity;
    this.date = date;
  }

  @Override
  public void onTimeSelect(Date date1) {
    // Rejection order: an end before the stored start is refused first, then an end after the cap
    // date given at construction; only dates between both are accepted.
    if (activity.startTimeMillis > date1.getTime()) {
      ToastUtils.showShort(activity.context, "不能早于起始时间");
    } else if (date1.getTime() <= this.date.getTime()) {
      activity.endTimeMillis = date1.getTime();
      activity.pageIndex = 1;
      // The label is set before loading because the query reads the labels' text; the millisecond
      // field only serves later comparisons.
      activity.timeEnd.setText(DateUtils.dateFormat(date1, "yyyy-MM-dd"));
      ((DelegatePresenter) activity.presenter).loadOrders("1", "15", activity.timeStart.getText().toString(), activity.timeEnd.getText().toString());
    }else{
      ToastUtils.showShort(activity.context,"不能超过今天");
    }
  }
}
