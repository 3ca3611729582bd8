/*
 * Y-axis label formatter that multiplies each value by 100 and shows two decimals with a percent
 * sign, so 0.0123 is drawn as 1.23%.
 */
package com.ixlelin.zfw.ui.activity.main;

import java.text.DecimalFormat;

/**
 * 百分比类型值格式化器
 * 用于图表显示百分比格式化
 */
class PercentValueFormatter implements com.github.mikephil.charting.formatter.YAxisValueFormatter {
    final DetailsActivity activity;

    PercentValueFormatter(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.YAxis axis) {
        DecimalFormat mFormat = new DecimalFormat("#0.00%");
        return mFormat.format(value);
    }
}
