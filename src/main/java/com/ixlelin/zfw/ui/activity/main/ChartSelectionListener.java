/*
 * Makes detailChart and barChart highlight the same x position when the user selects a value in
 * the chart this listener is attached to.
 */
package com.ixlelin.zfw.ui.activity.main;

/**
 * 图表选择监听器
 * 同步主图和副图的数据点选择
 */
class ChartSelectionListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final DetailsActivity activity;

    ChartSelectionListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight h) {
        // detailChart gets a new highlight at the same x index with data set 0, while barChart
        // reuses the original highlight object.
        activity.detailChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(h.getXIndex(), 0));
        activity.barChart.setHighlightValue(h);
    }

    @Override
    public void onNothingSelected() {
    }
}
