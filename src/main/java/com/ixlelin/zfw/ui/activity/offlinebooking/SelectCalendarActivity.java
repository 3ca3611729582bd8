/*
 * Lets the user pick a check-in and check-out range on a vertical calendar and hands it back to
 * the caller. initData reads the order code and type, installs the range listener and requests the
 * booked dates. The confirm click validates the chosen range and, if it passes, returns the day
 * count and both dates with RESULT_OK and finishes. The back click pops the activity without a
 * result.
 */
package com.ixlelin.zfw.ui.activity.offlinebooking;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.zfw.R;
import com.ixlelin.zfw.api.ApiService2;
import com.ixlelin.zfw.app.AppNavigator;
import com.ixlelin.zfw.base.BaseActivity;
import com.ixlelin.zfw.base.BasePresenter;
import com.ixlelin.zfw.utils.DateUtils;
import com.ixlelin.zfw.utils.StringUtils;
import com.ixlelin.zfw.utils.ToastUtils;
import com.ixlelin.zfw.widget.calendarlibrary.MNCalendarVertical;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectCalendarActivity extends BaseActivity {

    /**
     * Chosen range; confirm parses both with sdf, so they must be yyyy-MM-dd strings, and both
     * must be non-empty before any check runs.
     */
    String startDate;
    String endDate;


    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.confirm)
    LinearLayout confirm;
    @Bind(R.id.in_txt)
    TextView inTxt;//开始日期
    @Bind(R.id.out_txt)
    TextView outTxt;
    @Bind(R.id.mnCalendarVertical)
    MNCalendarVertical mnCalendarVertical;
    String year;
    String month;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Dates already taken, in yyyy-MM-dd form; any of them inside the chosen range blocks confirm.
     */
    List<String> bookedDates = new ArrayList<>();
    private String orderCode;
    private int dayCount = 0;
    private String orderType;
    /**
     * Longest allowed stay in days, compared with dayCount; it stays 15 when there is no intent.
     */
    private int maxDays = 15;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_calendar;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            orderCode  = getIntent().getStringExtra("code");
            orderType = getIntent().getStringExtra("orderType");
            // Any orderType other than exactly "0", including null, gets 15 days.
            if ("0".equals(orderType)){
                maxDays = 45;
            }else {
                maxDays = 15;
            }
        }
        mnCalendarVertical.setOnCalendarRangeChooseListener(new CalendarRangeListener(this));
        // Booked dates come from the booking calendar; CalendarDataCallback fills bookedDates and
        // then configures the calendar. When the call fails, confirm checks against an empty list.
        addSubscription(ApiService2.mainService.queryBookingCalendar(orderCode), new CalendarDataCallback(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_backimg, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                AppNavigator.pop(this);
                break;
            case R.id.confirm:
                try {
                    if (!StringUtils.isEmpty(startDate)) {
                        if (!StringUtils.isEmpty(endDate)) {
                            dayCount = DateUtils.daysBetween(startDate, endDate);//间隔天数
                            boolean isAvailable = true;
                            for (int i = 0; i < bookedDates.size(); i++) {
                                // Inclusive on both ends: a booked date equal to the start or end
                                // date also marks the range unavailable.
                                if (sdf.parse(bookedDates.get(i)).getTime() >= sdf.parse(startDate).getTime() && sdf.parse(bookedDates.get(i)).getTime() <= sdf.parse(endDate).getTime()) {
                                    isAvailable = false;
                                }
                            }

                            if (isAvailable) {

                                // Formatting now and parsing it back truncates to local midnight
                                // today, so the difference below counts whole days; an end date 46
                                // days after today gives i = 46 and is rejected, while 45 passes.
                                long l = System.currentTimeMillis();
                                String format = sdf.format(l);
                                long time = sdf.parse(format).getTime();
                                long time1 = sdf.parse(endDate).getTime();
                                long i = (time1 - time)/(24*60*60*1000);
                                // This 45-day horizon applies to every order type, separately from
                                // maxDays, which limits the length of the stay.
                                if (i>45){
                                    ToastUtils.showShort(this, "可预约的日期不能超过45天之后的日期");
                                    return;
                                }
                                if (dayCount <= maxDays) {
                                    Intent intent = new Intent();
                                    // Extras for the caller: dateNum is the daysBetween result,
                                    // and mStartDate and mEndDate are the raw strings.
                                    intent.putExtra("dateNum", dayCount).putExtra("mStartDate", startDate).putExtra("mEndDate", endDate);
                                    setResult(RESULT_OK, intent);
                                    this.finish();
                                } else {
                                    ToastUtils.showShort(this, "最大可预约的天数不能超过" + maxDays + "天");
                                }
                            } else {
                                ToastUtils.showShort(this, "不能包含被预约的日期");
                            }
                        } else {
                            ToastUtils.showShort(this, "请选择离开时间");
                        }
                    } else {
                        ToastUtils.showShort(this, "请选择起始时间");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    // 当前年月与指定年月相差的月数加3，无法计算时返回6
    int getMonthOffset(int year, int month) {
        // The current year and month come from formatting today with sdf and splitting on "-"; the
        // starting values are kept only if the split does not give three parts. A year and month
        // later than now falls through to 6. Example: now month 5, argument month 2 of the same
        // year gives 5 - 2 + 3 = 6; month 11 of the previous year gives 5 + 12 - 11 + 3 = 9.
        int y = 2017;
        int m = 1;
        Date date = new Date();
        String format = sdf.format(date);
        String[] split = format.split("-");
        try {
            if (split.length == 3) {
                y = Integer.parseInt(split[0]);
                m = Integer.parseInt(split[1]);
            }
            if (y > year) {

                return m + (y - year) * 12 - month + 3;
            } else if (y == year) {
                if (m >= month)
                    return m - month + 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 6;
    }
}
