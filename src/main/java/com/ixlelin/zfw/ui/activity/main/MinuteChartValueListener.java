package com.ixlelin.zfw.ui.activity.main;

class MinuteChartValueListener implements com.github.mikephil.charting.h.d_2 {
    final DetailsActivity activity;

    MinuteChartValueListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps barChart highlighted in step with detailChart. The bar chart gets a new d_2 built from
     * m.gW() and 0.
     */
    public void a(com.github.mikephil.charting.c.o entry, int h, com.github.mikephil.charting.e.d_2 m) {
        activity.barChart.setHighlightValue(new com.github.mikephil.charting.e.d_2(m.gW(), 0));
        activity.detailChart.setHighlightValue(m);
    }

    public void hW() {}
}
