// Stand-in for MPAndroidChart 2.1.6's LineDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends LineScatterCandleRadarDataSet<Entry> {

    private float mLineWidth = 1f;
    private float mCircleSize = 4f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * The width is kept as given in this stub, while MPAndroidChart clamps it to 0.2–10 and
     * converts it from dp to pixels.
     */
    public void setLineWidth(float width) {
        this.mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleSize(float size) {
        this.mCircleSize = size;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setDrawCircles(boolean enabled) {
        this.mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }
}
