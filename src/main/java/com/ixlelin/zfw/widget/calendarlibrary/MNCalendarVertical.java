/*
 * All month views are rebuilt from scratch by draw() whenever the config or the selection changes;
 * startDate and endDate are the only selection state, and each day cell reads them to colour
 * itself. Months begin at firstMonth(), taken from the config's year and month or else the current
 * month. A tap on a day calls choose, which updates the range, redraws while keeping the scroll
 * position and then notifies the listener.
 */
package com.ixlelin.zfw.widget.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixlelin.zfw.widget.calendarlibrary.constant.MNConst;
import com.ixlelin.zfw.widget.calendarlibrary.listeners.OnCalendarRangeChooseListener;
import com.ixlelin.zfw.widget.calendarlibrary.model.MNCalendarVerticalConfig;

import java.util.Calendar;
import java.util.Date;

/**
 * Months listed one under another to choose a date range: the first tap picks the start, a tap on
 * a later day the end, a tap on an earlier day a new start; each tap reports the range (end null
 * while only the start is chosen).
 * Days before today can't be chosen; booked dates from the config are marked.
 */
public class MNCalendarVertical extends ScrollView {

    /**
     * Header labels in Sunday-first order, matching the leading-blank offset counted from
     * Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * The chosen endpoints get COLOR_CHOSEN; days strictly between them get COLOR_RANGE.
     */
    private static final int COLOR_CHOSEN = Color.rgb(0xFF, 0x2D, 0x41);
    private static final int COLOR_RANGE = Color.rgb(0xFF, 0xE0, 0xE3);

    private final LinearLayout months;
    private MNCalendarVerticalConfig config = new MNCalendarVerticalConfig.Builder().build();
    private OnCalendarRangeChooseListener listener;
    private Date startDate;
    private Date endDate;

    public MNCalendarVertical(Context context) {
        this(context, null);
    }

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ScrollView takes one child, so every month row goes into this single vertical layout.
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        draw();
    }

    public void setConfig(MNCalendarVerticalConfig config) {
        this.config = config;
        draw();
    }

    public void setOnCalendarRangeChooseListener(OnCalendarRangeChooseListener listener) {
        this.listener = listener;
    }

    private Calendar firstMonth() {
        Calendar calendar = Calendar.getInstance();
        try {
            // Config year and month are used only when both are non-empty and parse as integers;
            // the month is 1-based, e.g. "3" becomes Calendar month 2. A parse failure falls back
            // to the current month.
            if (config.getYear() != null && config.getMonth() != null
                    && config.getYear().length() > 0 && config.getMonth().length() > 0) {
                calendar.set(Integer.parseInt(config.getYear().trim()), Integer.parseInt(config.getMonth().trim()) - 1, 1);
            }
        } catch (NumberFormatException e) {
            calendar = Calendar.getInstance();
        }
        // Day 1 at midnight, so the loop in draw() starts at the first cell and compares cleanly
        // with today.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return truncate(calendar);
    }

    private static Calendar truncate(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private void draw() {
        months.removeAllViews();
        Context context = getContext();
        // Today at midnight; a day counts as past only if its midnight is earlier, so today itself
        // can still be chosen.
        long today = truncate(Calendar.getInstance()).getTimeInMillis();
        Calendar month = firstMonth();
        // At least one month is listed even when the configured count is 0 or negative.
        for (int m = 0; m < Math.max(1, config.getMnCalendar_countMonth()); m++) {
            TextView title = new TextView(context);
            title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            title.setTextSize(16);
            months.addView(title);
            if (config.isMnCalendar_showWeek()) {
                LinearLayout weekRow = row(context);
                for (String week : WEEK) {
                    TextView cell = cell(context, week);
                    cell.setTextColor(Color.GRAY);
                    weekRow.addView(cell, cellParams());
                }
                months.addView(weekRow);
            }
            // Days are walked on a clone, so month stays on day 1 until it is moved on at the end
            // of the loop.
            Calendar day = (Calendar) month.clone();
            // Blank cells before day 1, e.g. a month starting on a Wednesday gives 4 - 1 = 3
            // blanks.
            int offset = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout weekRow = row(context);
            for (int i = 0; i < offset; i++) {
                weekRow.addView(cell(context, ""), cellParams());
            }
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                weekRow.addView(dayCell(context, day.getTime(), d, today), cellParams());
                // A full row of 7 is added and a new one started; the last partial row is padded
                // with blanks to 7 so every cell keeps the same width.
                if (weekRow.getChildCount() == 7) {
                    months.addView(weekRow);
                    weekRow = row(context);
                }
            }
            if (weekRow.getChildCount() > 0) {
                while (weekRow.getChildCount() < 7) {
                    weekRow.addView(cell(context, ""), cellParams());
                }
                months.addView(weekRow);
            }
            month.add(Calendar.MONTH, 1);
        }
    }

    private TextView dayCell(Context context, final Date date, int dayOfMonth, long today) {
        String text = MNConst.sdf_yyy_MM_dd.format(date);
        // Booked dates are matched by the text MNConst's format gives, so list entries must be
        // written in exactly that format.
        boolean booked = config.getDateList().contains(text);
        TextView cell = cell(context, String.valueOf(dayOfMonth) + (booked ? "\n已订" : ""));
        long time = date.getTime();
        // Past days are greyed and get no click listener, so they can't be chosen.
        if (time < today) {
            cell.setTextColor(Color.LTGRAY);
            return cell;
        }
        // Booked days are only greyed; they can still be tapped.
        if (booked) {
            cell.setTextColor(Color.GRAY);
        }
        // An endpoint's colour takes priority over the range tint.
        if (isSameDay(date, startDate) || isSameDay(date, endDate)) {
            cell.setBackgroundColor(COLOR_CHOSEN);
            cell.setTextColor(Color.WHITE);
        } else if (startDate != null && endDate != null && time > startDate.getTime() && time < endDate.getTime()) {
            cell.setBackgroundColor(COLOR_RANGE);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(date);
            }
        });
        return cell;
    }

    private static boolean isSameDay(Date a, Date b) {
        // Compares the formatted day text, so two times on the same day count as equal.
        return a != null && b != null && MNConst.sdf_yyy_MM_dd.format(a).equals(MNConst.sdf_yyy_MM_dd.format(b));
    }

    private void choose(Date date) {
        // A tap starts a new range when none is started, when a full range already exists, or when
        // the day is on or before the start. Only a later day while just the start is set becomes
        // the end, e.g. tap 10, tap 15 gives 10 to 15; a third tap starts over.
        if (startDate == null || endDate != null || date.getTime() <= startDate.getTime()) {
            startDate = date;
            endDate = null;
            redraw();
            if (listener != null) {
                listener.onRangeDate(startDate, null);
            }
        } else {
            endDate = date;
            redraw();
            if (listener != null) {
                listener.onRangeDate(startDate, endDate);
            }
        }
    }

    private void redraw() {
        // draw() replaces every view, so the scroll offset is read first and put back after the
        // rebuild.
        int scrollY = getScrollY();
        draw();
        scrollTo(0, scrollY);
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    private static TextView cell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 20, 0, 20);
        return cell;
    }

    private static LinearLayout.LayoutParams cellParams() {
        // Zero width with weight 1 gives each of the 7 cells an equal share of the row.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }
}
