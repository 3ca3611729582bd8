/*
 * When a candle is tapped, keeps the candle chart, detailKbar and detailKbar_num highlighted at
 * the same x index, then fills the side detail panel for that index.
 */
package com.ixlelin.zfw.ui.activity.main;

import android.view.View;

class KChartValueListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final DetailsActivity activity;

    KChartValueListener(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int index, com.github.mikephil.charting.highlight.Highlight h) {
        activity.detailKchart.setHighlightValue(h);
        // The linked charts get Highlight(x, 0), their first data set, while the candle chart
        // keeps the tapped highlight.
        activity.detailKbar.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(h.getXIndex(), 0));
        activity.detailKbar_num.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(h.getXIndex(), 0));
        // show the detail panel on the side away from the selected bar
        if (h.getXIndex() > (activity.mList.size() > 20 ? activity.mList.size() / 2 : 20)) {
            // Primary fill pairs with rvLeft and secondary fill with rvRight. With 40 entries the
            // threshold is 20, so index 25 lands here. Indexes past mList skip filling, but the
            // panels still switch.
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
