package com.ixlelin.zfw.widget.chart.kline;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.f;
import com.github.mikephil.charting.i.t;
import com.github.mikephil.charting.j.e_2;
import com.github.mikephil.charting.j.g;
import com.github.mikephil.charting.j.h;
import com.ixlelin.zfw.utils.DateUtils;

/**
 * X axis renderer that labels and draws grid lines only where the month changes between
 * neighbouring x values.
 */
public class KXAxisRenderer extends t {
    private final BarLineChartBase mChart;
    protected f mXAxis;
    /**
     * Holds the previous x value between iterations.
     */
    private String label="";

    public KXAxisRenderer(h viewPortHandler, f xAxis, e_2 trans, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, trans);
        this.mXAxis = xAxis;
        this.mChart = chart;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, PointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();

        float[] position = new float[]{
                0,
                0
        };
        for (int i = mMinX; i <= mMaxX; i += mXAxis.mAxisLabelModulus) {

            position[0] = i;
            mTrans.c(position);

            if (mViewPortHandler.u(position[0])) {
                if(i>0)
                     label = mXAxis.getValues().get(i-1);
                String text = mXAxis.getValues().get(i);

                // Values must be at least 7 characters, or substring throws; the label shows only
                // the first 7.
                text = text.substring(0,7);
                int w = g.a(mAxisLabelPaint, text);
                // Labels that would be cut by the left or right edge are moved inside by half
                // their width.
                if (w / 2 + position[0] > mChart.getViewPortHandler().ir()) {
                    position[0] = mChart.getViewPortHandler().ir() - w / 2;
                } else if (position[0] - w / 2 < mChart.getViewPortHandler().iq()) {
                    position[0] = mChart.getViewPortHandler().iq() + w / 2;
                }
                // Index 0 always gets a label; later indices only when the month differs from the
                // previous value.
                if(i>0){
                    if(DateUtils.getMonth(label)!=DateUtils.getMonth(mXAxis.getValues().get(i))) {
                        c.drawText(text, position[0], pos + g.o(mChart.getViewPortHandler().io()), mAxisLabelPaint);
                    }
                } else{
                    c.drawText(text, position[0], pos + g.o(mChart.getViewPortHandler().io()), mAxisLabelPaint);
                }
            }
        }

    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        float[] position = new float[2];

        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        // When x scaling is off the last value gets no grid line.
        int count = mXAxis.getValues().size();
        if (!mChart.isScaleXEnabled()) {
            --count;
        }
        for (int i = 0; i < count; i++) {
            if(i>0)
                label = mXAxis.getValues().get(i-1);
            String month = mXAxis.getValues().get(i);
            position[0] = i;
            mTrans.c(position);
            if(i>0){
                if (DateUtils.getMonth(label) != DateUtils.getMonth(month)) {
                    c.drawLine(position[0], mViewPortHandler.in(), position[0], mViewPortHandler.is(), mGridPaint);
                }
            }else{
                // The first grid line is drawn at canvas x 0, not at the transformed position.
                c.drawLine(0, mViewPortHandler.in(), 0, mViewPortHandler.is(), mGridPaint);
            }
            // With a single value its line is also drawn at its real position.
            if(count==1){
                c.drawLine(position[0], mViewPortHandler.in(), position[0], mViewPortHandler.is(), mGridPaint);
            }
        }
    }
}
