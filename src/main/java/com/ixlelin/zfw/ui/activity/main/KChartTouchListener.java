package com.ixlelin.zfw.ui.activity.main;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

/**
 * Touch listener of the K-line charts: while a finger is on a chart the scrolling parents may not
 * take the touch; when it lifts, the info panels hide and the charts' highlights clear. Returns
 * false, so the chart still handles the touch itself (a tap then selects a value again).
 */
class KChartTouchListener implements View.OnTouchListener {
    private final View[] panels;
    private final Chart[] charts;

    KChartTouchListener(DetailsActivity activity) {
        // On DetailsActivity three charts are cleared on lift, while on LandSpaceDetailActivity
        // only two are.
        panels = new View[]{activity.rvLeft, activity.rvRight};
        charts = new Chart[]{activity.detailKchart, activity.detailKbar, activity.detailKbar_num};
    }

    KChartTouchListener(LandSpaceDetailActivity activity) {
        panels = new View[]{activity.rvLeft, activity.rvRight};
        charts = new Chart[]{activity.detailKchart, activity.detailKbar};
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        // CANCEL is treated like UP so that a gesture taken over by a parent still releases the
        // hold and clears the panels.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (v.getParent() != null) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            for (View panel : panels) {
                panel.setVisibility(View.GONE);
            }
            for (Chart chart : charts) {
                // Passing null to highlightValues removes every highlight on the chart.
                chart.highlightValues(null);
            }
        } else if (v.getParent() != null) {
            // Every other action, MOVE included, re-asserts the hold so a horizontal drag is not
            // lost to the scrolling parent.
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
