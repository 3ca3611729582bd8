/*
 * Handles the end date picked for HistoryHaveActivity: a date before the activity's startTime or
 * after maxDate gets a short toast, and any other date is stored, shown as yyyy-MM-dd and passed
 * on to the presenter's loadDelegates.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import com.ixlelin.zfw.ui.presenter.HaveDelegatePresenter;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.pickerview.TimePickerView;

import java.util.Date;

class EndTimeSelectListener2 implements TimePickerView.OnTimeSelectListener {
  final HistoryHaveActivity activity;
  final Date maxDate;

 EndTimeSelectListener2( HistoryHaveActivity activity,  Date maxDate){
    this.activity = activity;
    this.maxDate = maxDate;

  }

  @Override
  public void onTimeSelect( Date date){
    // Compares milliseconds, so a pick equal to startTime passes; for example, with startTime 1000
    // a pick of 999 is refused and a pick of 1000 goes on to the maxDate check.
    if (activity.startTime > date.getTime()) {
      ToastUtils.showShort(activity.context,"\u4e0d\u80fd\u65e9\u4e8e\u8d77\u59cb\u65f6\u95f4");
      return;
    }
 else     if (date.getTime() <= maxDate.getTime()) {
      activity.endTime =  date.getTime();
      activity.timeEnd.setText(DateUtils.dateFormat(date, "yyyy-MM-dd"));
       ((HaveDelegatePresenter)activity.presenter).loadDelegates("1","15", activity.timeStart.getText().toString(),activity.timeEnd.getText().toString());
    }
 else {
      ToastUtils.showShort(activity.context,"\u4e0d\u80fd\u8d85\u8fc7\u4eca\u5929");
    }
  }
}
