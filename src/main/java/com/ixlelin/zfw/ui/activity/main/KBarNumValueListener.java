/*
 * Reacts to a tap on the volume bar chart. It highlights the same x index on the candle chart and
 * fills a side panel with that bar's data.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

class KBarNumValueListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final DetailsActivity activity;

    KBarNumValueListener(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int index, com.github.mikephil.charting.highlight.Highlight h) {
        activity.detailKbar_num.setHighlightValue(h);
        // Highlight(x, 0) targets the candle chart's first data set.
        activity.detailKchart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(h.getXIndex(), 0));
        // show the detail panel on the side away from the selected bar
        if (h.getXIndex() > (activity.mList.size() > 20 ? activity.mList.size() / 2 : 20)) {
            // The threshold is mList.size()/2 when the list has more than 20 entries, else 20.
            // With 60 entries index 45 takes this branch, and with 15 every valid index goes to
            // the else branch. Out-of-range indexes skip filling, but the panels still toggle.
            if (h.getXIndex() <= activity.mList.size() - 1) {
                activity.fillPopupPrimary(h.getXIndex());
            }
            activity.rvLeft.setVisibility(View.VISIBLE);
            activity.rvRight.setVisibility(View.GONE);
        } else {
            if (h.getXIndex() <= activity.mList.size() - 1) {
                activity.fillPopupSecondary(h.getXIndex());
            }
            activity.rvLeft.setVisibility(View.GONE);
            activity.rvRight.setVisibility(View.VISIBLE);
        }
    }

    public void onNothingSelected() {}
}
