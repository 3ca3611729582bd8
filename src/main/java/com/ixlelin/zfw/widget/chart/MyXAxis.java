package com.ixlelin.zfw.widget.chart;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/**
 * X axis labelled only at chosen x indices (e.g. the trading-day times of the minute chart).
 */
public class MyXAxis extends XAxis {

    /**
     * Keys are x indices; indices without a key get no label. setXLabels keeps the given array
     * itself.
     */
    private SparseArray<String> labels = new SparseArray<>();

    public SparseArray<String> getXLabels() {
        return labels;
    }

    public void setXLabels(SparseArray<String> labels) {
        this.labels = labels;
    }
}
