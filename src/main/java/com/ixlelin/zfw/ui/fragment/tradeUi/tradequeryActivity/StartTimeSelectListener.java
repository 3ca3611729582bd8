/*
 * Validates a start date chosen in the history order picker. If the date is accepted, it is stored
 * on the activity, paging is reset and page one of the shown range is reloaded.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import com.ixlelin.zfw.ui.presenter.DelegatePresenter;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.pickerview.TimePickerView;

import java.util.Date;

/**
 * 起始时间
 */
class StartTimeSelectListener implements TimePickerView.OnTimeSelectListener {
  final HistoryDelegateActivity activity;
  final Date date;

  StartTimeSelectListener(HistoryDelegateActivity activity, Date date) {
    this.activity = activity;
    this.date = date;
  }

  @Override
  public void onTimeSelect(Date date1) {
    // A start after the stored end is refused first; otherwise the date must not pass the cap
    // given at construction.
    if (activity.endTimeMillis < date1.getTime()) {
      ToastUtils.showShort(activity.context, "不能晚于结束时间");
    } else if (date1.getTime() <= this.date.getTime()) {
      activity.startTimeMillis = date1.getTime();
      activity.pageIndex = 1;
      // The label is updated before loading because the query reads both labels' text.
      activity.timeStart.setText(DateUtils.dateFormat(date1, "yyyy-MM-dd"));
      ((DelegatePresenter) activity.presenter).loadOrders("1", "15", activity.timeStart.getText().toString(), activity.timeEnd.getText().toString());
    } else {
      ToastUtils.showShort(activity.context, "不能超过今天");
    }
  }
}
