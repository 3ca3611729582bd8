/*
 * Formats both data values and y-axis values the same way: grouped digits, one decimal place, then
 * a space and 元. With the default pattern, 12345.67 becomes "12,345.7 元".
 */
package com.ixlelin.zfw.widget.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentFormatter implements ValueFormatter, YAxisValueFormatter {

    protected DecimalFormat mFormat;

    public PercentFormatter() {
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    /**
     * A caller-supplied format replaces the default pattern; the 元 suffix is still appended.
     */
    public PercentFormatter(DecimalFormat format) {
        this.mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value)+" 元";
    }

    @Override
    public String getFormattedValue(float value, YAxis axis) {
        return mFormat.format(value)+" 元";
    }
}
