package com.ixlelin.zfw.ui.activity.main;

class MinuteChartValueListener implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    final DetailsActivity activity;

    MinuteChartValueListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps barChart highlighted in step with detailChart. The bar chart gets a new Highlight built from
     * m.getXIndex() and 0.
     */
    public void onValueSelected(com.github.mikephil.charting.data.Entry entry, int h, com.github.mikephil.charting.highlight.Highlight m) {
        activity.barChart.setHighlightValue(new com.github.mikephil.charting.highlight.Highlight(m.getXIndex(), 0));
        activity.detailChart.setHighlightValue(m);
    }

    public void onNothingSelected() {}
}
