/*
 * Every gesture callback calls syncCharts, which reads the source chart's touch matrix and writes
 * its x scale and x translation into a copy of each destination's matrix before applying it.
 * Destinations are only written to and never read back into the source, so the link runs one way.
 * Their y scale and y offset keep their own values.
 */
package com.ixlelin.zfw.widget.chart;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Keeps the x scale and scroll of the destination charts in step with the source chart whenever
 * it is dragged, zoomed or flung.
 */
public class CoupleChartGestureListener implements OnChartGestureListener {

    private final Chart srcChart;
    private final Chart[] dstCharts;

    public CoupleChartGestureListener(Chart srcChart, Chart[] dstCharts) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    /**
     * Copies the source's x scale and x translation into each destination's touch matrix; their
     * y stays as it is.
     */
    private void syncCharts() {
        // A Matrix holds 9 values; MSCALE_X and MTRANS_X pick out the horizontal zoom and
        // horizontal offset.
        float[] srcVals = new float[9];
        srcChart.getViewPortHandler().getMatrixTouch().getValues(srcVals);
        for (Chart dstChart : dstCharts) {
            // Editing a copy keeps the destination's other values while only x is replaced; e.g. a
            // source zoomed 2x and shifted -300 px gives each destination scale 2 and offset -300
            // on x.
            Matrix dstMatrix = new Matrix(dstChart.getViewPortHandler().getMatrixTouch());
            float[] dstVals = new float[9];
            dstMatrix.getValues(dstVals);
            dstVals[Matrix.MSCALE_X] = srcVals[Matrix.MSCALE_X];
            dstVals[Matrix.MTRANS_X] = srcVals[Matrix.MTRANS_X];
            dstMatrix.setValues(dstVals);
            // refresh applies the new matrix to the destination's viewport, and true asks that
            // chart to redraw.
            dstChart.getViewPortHandler().refresh(dstMatrix, dstChart, true);
        }
    }
}
