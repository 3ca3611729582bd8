package com.ixlelin.zfw.widget.chart;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.i.t;
import com.github.mikephil.charting.j.e_2;
import com.github.mikephil.charting.j.g;
import com.github.mikephil.charting.j.h;

/**
 * 自定义X轴绘制
 *
 */
public class MyXAxisRenderer extends t {

    /**
     * Stored as MyXAxis so that getXLabels() can be called without a cast.
     */
    protected MyXAxis mXAxis;

    private final BarLineChartBase mChart;

    public MyXAxisRenderer(h viewPortHandler, MyXAxis xAxis, e_2 trans, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, trans);
        this.mXAxis = xAxis;
        this.mChart = chart;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, PointF anchor) {
        float[] positions = new float[2];
        positions[0] = 0;
        positions[1] = 0;
        // Labels are drawn only at the keys of getXLabels(), not at every entry.
        int labelCount = mXAxis.getXLabels().size();
        // draw
        for (int i = 0; i < labelCount; i++) {

             positions[0] = mXAxis.getXLabels().keyAt(i);

            mTrans.c(positions);
            if (mViewPortHandler.u(positions[0])) {

                String label = mXAxis.getXLabels().valueAt(i);

                int   labelLength= g.a(mAxisLabelPaint, label);

                // Labels are kept within iq()..ir(), treating the x position as the centre of the
                // text. A 60-pixel label 10 pixels from ir() is moved to ir() minus 30.
                if(labelLength/2+positions[0]> mChart.getViewPortHandler().ir()){
                    positions[0]= mChart.getViewPortHandler().ir()-labelLength/2;
                }else if(positions[0]-labelLength/2 < mChart.getViewPortHandler().iq()){
                    positions[0]= mChart.getViewPortHandler().iq()+labelLength/2;
                }

                c.drawText(label, positions[0], pos + g.o(mChart.getViewPortHandler().io()), mAxisLabelPaint);

            }
        }
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (mXAxis.isDrawGridLinesEnabled() && mXAxis.isEnabled()) {

            float[] positions = new float[2];
            positions[0] = 0;
            positions[1] = 0;

            mGridPaint.setColor(mXAxis.getGridColor());
            mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
            mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());

            // draw
            int labelCount = mXAxis.getXLabels().size();

            // With x scaling off, the last label key gets no grid line. A single label then gets
            // none at all.
            if (!mChart.isScaleXEnabled()) {
                labelCount--;
            }

            for (int i = 0; i < labelCount; i++) {

                positions[0] = mXAxis.getXLabels().keyAt(i);
                mTrans.c(positions);
                c.drawLine(positions[0], mViewPortHandler.in(), positions[0], mViewPortHandler.is(), mGridPaint);

            }
        }
    }

}
