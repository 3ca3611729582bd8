/*
 * Keeps LandSpaceDetailActivity's two charts in step when a bar is tapped. The bar chart keeps the
 * tapped highlight as it is.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class LandSpaceBarHighlightListener implements OnChartValueSelectedListener {
    final LandSpaceDetailActivity activity;

    LandSpaceBarHighlightListener(LandSpaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
        this.activity.barChart.setHighlightValue(highlight);
        // Only the x index carries over, so the detail chart highlights that same position on its
        // data set 0, whatever set was tapped.
        this.activity.detailChart.setHighlightValue(new Highlight(highlight.getXIndex(), 0));
    }

    @Override
    public void onNothingSelected() {
    }
}
