/*
 * Builds a date picker from three equal-width WheelViews. The year wheel's index is an offset from
 * startYear, the month wheel's index is the zero-based month that Calendar uses, and the day
 * wheel's index is the day minus one. Changing the year or month rebuilds the day wheel to fit
 * that month, and setRange and setTime move the wheels within the allowed years. onSubmit turns
 * the three indexes back into a Date at midnight for the listener. The constructor starts with ten
 * years either side of now and shows today.
 */
package com.ixlelin.zfw.widget.pickerview;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixlelin.zfw.widget.pickerview.adapter.ArrayWheelAdapter;
import com.ixlelin.zfw.widget.pickerview.lib.WheelView;
import com.ixlelin.zfw.widget.pickerview.listener.OnItemSelectedListener;
import com.ixlelin.zfw.widget.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date picker sheet with year, month and day wheels; confirm hands the chosen date to the
 * OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /**
     * startYear is the year at index 0 of the year wheel, and every index-to-year conversion adds
     * the index to it.
     */
    private int startYear;
    private int endYear;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        contentContainer.addView(yearWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        contentContainer.addView(monthWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        contentContainer.addView(dayWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        monthWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12, "月")));
        // Shared by the year and month wheels, because either change can alter the month's length,
        // for example from March to February or from 2024 to 2023 in February.
        OnItemSelectedListener refreshDays = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        yearWheel.setOnItemSelectedListener(refreshDays);
        monthWheel.setOnItemSelectedListener(refreshDays);
        // The range must be set before the time, since setTime clamps the year to startYear and
        // endYear.
        Calendar now = Calendar.getInstance();
        setRange(now.get(Calendar.YEAR) - 10, now.get(Calendar.YEAR) + 10);
        setTime(now.getTime());
    }

    /**
     * Inclusive at both ends: numbers(1, 12, unit) gives twelve labels, and a from greater than to
     * gives an empty list.
     */
    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i + unit);
        }
        return list;
    }

    /**
     * Keeps the chosen day where the month allows it. February 2023 has 28 days, so a day index of
     * 30 (the 31st) becomes 27. The index is read before setAdapter, which resets the wheel to 0.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayWheel.getCurrentItem(), days - 1);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, days, "日")));
        dayWheel.setCurrentItem(day);
    }

    public void setRange(int startYear, int endYear) {
        // Keeps the year shown under the old range if the new range contains it, otherwise clamps
        // it. With old startYear 2015 at index 5 (2020), a new range of 2018 to 2030 gives index
        // 2, and 2022 to 2030 gives index 0.
        int year = this.startYear + yearWheel.getCurrentItem();
        this.startYear = startYear;
        this.endYear = endYear;
        yearWheel.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear, "年")));
        yearWheel.setCurrentItem(Math.max(0, Math.min(year - startYear, endYear - startYear)));
        updateDays();
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // A null date shows the current date, and a year outside the range is clamped to its
        // nearest end.
        int year = Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR)));
        yearWheel.setCurrentItem(year - startYear);
        monthWheel.setCurrentItem(calendar.get(Calendar.MONTH));
        // The day wheel is rebuilt for the new year and month before the day is set, so a date
        // such as 29 February 2024 finds a 29th item.
        updateDays();
        dayWheel.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setCyclic(boolean cyclic) {
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
        dayWheel.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    @Override
    protected void onSubmit() {
        if (timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            // clear() drops the time fields, so the Date handed on is midnight of the chosen day
            // in the default time zone.
            calendar.clear();
            calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(),
                    dayWheel.getCurrentItem() + 1);
            timeSelectListener.onTimeSelect(calendar.getTime());
        }
    }
}
