// Stand-in for MPAndroidChart 2.1.6's PieDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {

    private float mSliceSpace;
    private float mSelectionShift = 18f;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Kept as given here; MPAndroidChart clamps it to 0–20 and converts from dp.
     */
    public void setSliceSpace(float space) {
        this.mSliceSpace = space;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shift) {
        this.mSelectionShift = shift;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }
}
