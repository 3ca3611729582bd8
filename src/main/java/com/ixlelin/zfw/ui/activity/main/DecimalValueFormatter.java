/*
 * Y-axis label formatter that prints each value with at least one integer digit and exactly two
 * decimals, so 3.456 becomes 3.46 and 0.5 becomes 0.50.
 */
package com.ixlelin.zfw.ui.activity.main;

import java.text.DecimalFormat;

/**
 * 数字类型值格式化器
 */
class DecimalValueFormatter implements com.github.mikephil.charting.formatter.YAxisValueFormatter {
    final DetailsActivity activity;

    DecimalValueFormatter(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.YAxis axis) {
        DecimalFormat mFormat = new DecimalFormat("#0.00");
        return mFormat.format(value);
    }
}
