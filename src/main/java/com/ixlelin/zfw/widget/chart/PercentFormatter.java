package com.ixlelin.zfw.widget.chart;

import com.github.mikephil.charting.c.o;
import com.github.mikephil.charting.components.g;
import com.github.mikephil.charting.d.f;
import com.github.mikephil.charting.d.h;

import java.text.DecimalFormat;

/**
 * Formats both chart values and axis labels with one decimal and a currency suffix, e.g. 1234567
 * gives "1,234,567.0 元".
 */
public class PercentFormatter implements f,h {

    protected DecimalFormat mFormat;

    public PercentFormatter() {
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    /**
     * The given format is kept as is.
     */
    public PercentFormatter(DecimalFormat format) {
        this.mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, o entry, int dataSetIndex, com.github.mikephil.charting.j.h viewPortHandler) {
        return mFormat.format(value)+" 元";
    }

    @Override
    public String getFormattedValue(float value, g axis) {
        return mFormat.format(value)+" 元";
    }
}
