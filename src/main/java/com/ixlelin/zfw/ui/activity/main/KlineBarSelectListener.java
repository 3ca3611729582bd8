/*
 * The listener is attached to detailKbar. Each pick highlights that chart, copies the x index onto
 * detailKchart, and fills one of two info panels from mList for that index.
 * KlineChartSelectListener does the same with the two charts swapped.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Keeps the K-line chart's highlight in step with a selection on the K-line bar chart and picks which
 * side the info panel shows on.
 */
class KlineBarSelectListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
        final LandSpaceDetailActivity activity;

        KlineBarSelectListener(LandSpaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
            activity.detailKbar.setHighlightValue(h);
            // The copied highlight always uses data set 0, so the other chart marks its first data
            // set at the same x position.
            activity.detailKchart.setHighlightValue(new Highlight(h.getXIndex(), 0));
            // The split point is half of mList when it has more than 20 entries, and 20 otherwise.
            // With 60 entries the split is 30, so index 31 fills the first panel and shows rvLeft.
            // With 12 entries the split is 20, so every valid index uses the second panel and
            // rvRight.
            if (h.getXIndex() > (activity.mList.size() > 20 ? activity.mList.size() / 2 : 20)){
                // An index past the last entry, such as 12 with 12 entries, skips the fill, but
                // the panel visibility still switches.
                if (h.getXIndex() <= activity.mList.size() - 1){
                    activity.fillPopupFirst(h.getXIndex());
                }
                activity.rvLeft.setVisibility(View.VISIBLE);
                activity.rvRight.setVisibility(View.GONE);
            }else {
                if (h.getXIndex() <= activity.mList.size() - 1){
                    activity.fillPopupSecond(h.getXIndex());
                }
                activity.rvLeft.setVisibility(View.GONE);
                activity.rvRight.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected() {

        }
    }
