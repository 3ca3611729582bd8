// Stand-in for MPAndroidChart 2.1.6's LineScatterCandleRadarDataSet: adds the highlight line's width and dashes.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet<T extends Entry> extends BarLineScatterCandleBubbleDataSet<T> {

    private float mHighlightLineWidth = 0.5f;
    private float[] mHighlightDash;

    public LineScatterCandleRadarDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    /**
     * Kept as given here; MPAndroidChart converts this width from dp to pixels.
     */
    public void setHighlightLineWidth(float width) {
        this.mHighlightLineWidth = width;
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        this.mHighlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public boolean isDashedHighlightLineEnabled() {
        return mHighlightDash != null;
    }
}
