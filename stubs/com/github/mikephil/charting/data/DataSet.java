// Stand-in for MPAndroidChart 2.1.6's DataSet: holds the entries, label, colours and the switches set on it.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    protected List<T> mYVals;
    private String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private boolean mHighlightEnabled = true;
    private boolean mDrawValues = true;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> yVals, String label) {
        this.mYVals = yVals == null ? new ArrayList<T>() : yVals;
        this.mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public int getEntryCount() {
        return mYVals.size();
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * The entry at exactly this x index, or null.
     */
    public T getEntryForXIndex(int x) {
        for (T e : mYVals) {
            if (e.getXIndex() == x) {
                return e;
            }
        }
        return null;
    }

    public void addEntry(Entry e) {
        @SuppressWarnings("unchecked")
        T entry = (T) e;
        mYVals.add(entry);
    }

    public float getYMin() {
        // Recomputed each call, so setVal shows at once; the library caches min and max until
        // notifyDataSetChanged.
        float min = Float.MAX_VALUE;
        for (T e : mYVals) {
            min = Math.min(min, lowOf(e));
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mYVals) {
            max = Math.max(max, highOf(e));
        }
        return max;
    }

    private static float lowOf(Entry e) {
        return e instanceof CandleEntry ? ((CandleEntry) e).getLow() : e.getVal();
    }

    private static float highOf(Entry e) {
        return e instanceof CandleEntry ? ((CandleEntry) e).getHigh() : e.getVal();
    }

    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.mColors = colors;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public void setHighlightEnabled(boolean enabled) {
        this.mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setDrawValues(boolean enabled) {
        this.mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.mAxisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
