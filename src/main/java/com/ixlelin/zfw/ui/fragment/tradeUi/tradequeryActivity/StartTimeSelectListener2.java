/*
 * Handles the start date picked for HistoryHaveActivity: a date later than the activity's endTime
 * or after maxDate gets a short toast, and any other date is stored, shown as yyyy-MM-dd and
 * passed on to the presenter's loadDelegates.
 */
package com.ixlelin.zfw.ui.fragment.tradeUi.tradequeryActivity;

import com.ixlelin.zfw.ui.presenter.HaveDelegatePresenter;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.pickerview.TimePickerView;

import java.util.Date;

class StartTimeSelectListener2 implements TimePickerView.OnTimeSelectListener {
  final HistoryHaveActivity activity;
  final Date maxDate;

   StartTimeSelectListener2( HistoryHaveActivity activity,  Date maxDate){
    this.activity = activity;
    this.maxDate = maxDate;

  }

  @Override
  public void onTimeSelect( Date date){
    // Compares milliseconds, so a pick equal to endTime passes; for example, with endTime 5000 a
    // pick of 5001 is refused and a pick of 5000 goes on to the maxDate check.
    if (activity.endTime < date.getTime()) {
      ToastUtils.showShort(activity.context,"\u4e0d\u80fd\u665a\u4e8e\u7ed3\u675f\u65f6\u95f4");
      return;
    }
 else     if (date.getTime() <= maxDate.getTime()) {
      activity.startTime =  date.getTime();
      activity.timeStart.setText(DateUtils.dateFormat(date, "yyyy-MM-dd"));
       ((HaveDelegatePresenter)activity.presenter).loadDelegates("1","15",activity.timeStart.getText().toString(),activity.timeEnd.getText().toString());
    }
 else {
      ToastUtils.showShort(activity.context,"\u4e0d\u80fd\u8d85\u8fc7\u4eca\u5929");
    }
  }
}
