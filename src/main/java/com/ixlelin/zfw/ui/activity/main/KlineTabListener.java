/*
 * Switches the chart area according to which radio button in the group is checked. The first
 * button shows the minute-line layout. The second and third show the K-line layout with detailKbar
 * or detailKbar_num below it. For those two tabs it also links detailKchart and the visible lower
 * chart with paired gesture listeners, so a gesture on either one moves both.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.github.mikephil.charting.charts.Chart;
import com.ixlelin.zfw.widget.chart.CoupleChartGestureListener;

/**
 * K线切换按钮监听器
 * 切换分时图与K线图（K线下方两种副图）
 */
class KlineTabListener implements RadioGroup.OnCheckedChangeListener {
    final DetailsActivity activity;

    KlineTabListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked child is found by its position rather than by checkedId, so the order of
        // buttons in the layout decides the mode.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                // The minute-line tab changes only visibility and leaves whatever K-line gesture
                // listeners were set before.
                if (i == 0) {
                    activity.llMinuteline.setVisibility(View.VISIBLE);
                    activity.llKline.setVisibility(View.GONE);
                } else if (i == 1) {
                    activity.llMinuteline.setVisibility(View.GONE);
                    activity.llKline.setVisibility(View.VISIBLE);
                    activity.detailKbar.setVisibility(View.VISIBLE);
                    activity.detailKbar_num.setVisibility(View.GONE);

                    // 联动主图和指标图
                    activity.detailKchart.setOnChartGestureListener(new CoupleChartGestureListener(activity.detailKchart, new Chart[]{activity.detailKbar}));
                    activity.detailKbar.setOnChartGestureListener(new CoupleChartGestureListener(activity.detailKbar, new Chart[]{activity.detailKchart}));
                } else if (i == 2) {
                    activity.llMinuteline.setVisibility(View.GONE);
                    activity.llKline.setVisibility(View.VISIBLE);
                    activity.detailKbar.setVisibility(View.GONE);
                    activity.detailKbar_num.setVisibility(View.VISIBLE);
                    activity.detailKchart.setOnChartGestureListener(new CoupleChartGestureListener(activity.detailKchart, new Chart[]{activity.detailKbar_num}));
                    activity.detailKbar_num.setOnChartGestureListener(new CoupleChartGestureListener(activity.detailKbar_num, new Chart[]{activity.detailKchart}));
                }
                break;
            }
        }
    }
}
