/*
 * Formats candle chart y-axis labels with two decimals and at least one integer digit, e.g. 0.5
 * becomes "0.50".
 */
package com.ixlelin.zfw.ui.activity.main;

import java.text.DecimalFormat;

class KChartAxisFormatter implements com.github.mikephil.charting.formatter.YAxisValueFormatter {
    final DetailsActivity activity;

    KChartAxisFormatter(DetailsActivity activity) {
        this.activity = activity;
    }

    public String getFormattedValue(float value, com.github.mikephil.charting.components.YAxis axis) {
        // A new formatter is built on each call, and it uses no grouping separator, so 1234.5
        // gives "1234.50".
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(value);
    }
}
