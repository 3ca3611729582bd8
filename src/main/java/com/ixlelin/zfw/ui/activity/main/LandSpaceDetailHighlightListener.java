/*
 * Keeps LandSpaceDetailActivity's two charts in step when a point on the detail chart is tapped.
 * The detail chart keeps the tapped highlight.
 */
package com.ixlelin.zfw.ui.activity.main;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

class LandSpaceDetailHighlightListener implements OnChartValueSelectedListener {
    final LandSpaceDetailActivity activity;

    LandSpaceDetailHighlightListener(LandSpaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry entry, int dataSetIndex, Highlight highlight) {
        // Only the x index carries over, so the bar chart highlights that same position on its
        // data set 0.
        this.activity.barChart.setHighlightValue(new Highlight(highlight.getXIndex(), 0));
        this.activity.detailChart.setHighlightValue(highlight);
    }

    @Override
    public void onNothingSelected() {
    }
}
