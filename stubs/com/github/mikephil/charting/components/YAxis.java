// Stand-in for MPAndroidChart 2.1.6's YAxis: side, label position and count, range settings, formatter and the computed label values.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {

    public float[] mEntries = new float[]{};
    public int mEntryCount;
    public float mAxisMinimum;
    public float mAxisMaximum;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private boolean mStartAtZero = true;
    private boolean mShowOnlyMinMax;
    private boolean mDrawTopYLabelEntry = true;
    private float mCustomAxisMin = Float.NaN;
    private float mCustomAxisMax = Float.NaN;
    private YAxisValueFormatter mYAxisValueFormatter;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency mAxisDependency;

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        this.mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition pos) {
        this.mPosition = pos;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setLabelCount(int count, boolean force) {
        // The count is raised to at least 2 but has no upper cap here, whereas MPAndroidChart also
        // lowers any count above 25 to 25.
        this.mLabelCount = Math.max(2, count);
        this.mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setStartAtZero(boolean enabled) {
        this.mStartAtZero = enabled;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setShowOnlyMinMax(boolean enabled) {
        this.mShowOnlyMinMax = enabled;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return mShowOnlyMinMax;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public void setAxisMinValue(float min) {
        this.mCustomAxisMin = min;
    }

    public void setAxisMaxValue(float max) {
        this.mCustomAxisMax = max;
    }

    /**
     * The minimum set by setAxisMinValue, NaN when none is set.
     */
    public float getCustomAxisMin() {
        return mCustomAxisMin;
    }

    public float getCustomAxisMax() {
        return mCustomAxisMax;
    }

    public float getAxisMinValue() {
        return mAxisMinimum;
    }

    public float getAxisMaxValue() {
        return mAxisMaximum;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        this.mYAxisValueFormatter = formatter;
    }

    /**
     * Without a formatter of its own the axis shows values with two decimals and grouping commas.
     */
    public YAxisValueFormatter getValueFormatter() {
        if (mYAxisValueFormatter == null) {
            mYAxisValueFormatter = new YAxisValueFormatter() {
                private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.00");

                @Override
                public String getFormattedValue(float value, YAxis yAxis) {
                    return mFormat.format(value);
                }
            };
        }
        return mYAxisValueFormatter;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }
}
