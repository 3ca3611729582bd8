/*
 * Draws X axis labels and vertical grid lines at the keys of the custom axis's label map rather
 * than at evenly spaced indexes. The transformer turns each key from a chart value into a pixel.
 * Labels near either content edge are shifted inward so they stay in view. Grid lines are drawn
 * for each key, except the last one when horizontal scaling is off.
 */
package com.ixlelin.zfw.widget.chart;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 自定义X轴绘制
 *
 */
public class MyXAxisRenderer extends XAxisRenderer {

    protected MyXAxis mXAxis;

    private final BarLineChartBase mChart;

    public MyXAxisRenderer(ViewPortHandler viewPortHandler, MyXAxis xAxis, Transformer trans, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, trans);
        this.mXAxis = xAxis;
        this.mChart = chart;
    }

    /**
     * Only keys whose pixel lies inside the viewport get a label. Take a label 60 px wide at x 990
     * with contentRight 1000: 30 plus 990 exceeds 1000, so x becomes 970 and the centered label
     * ends at the edge.
     */
    @Override
    protected void drawLabels(Canvas c, float pos, PointF anchor) {
        float[] positions = new float[2];
        positions[0] = 0;
        positions[1] = 0;
        int labelCount = mXAxis.getXLabels().size();
        // draw
        for (int i = 0; i < labelCount; i++) {

             // positions is transformed in place, so index 0 is reloaded from the key on each pass
             // before the conversion.
             positions[0] = mXAxis.getXLabels().keyAt(i);

            mTrans.pointValuesToPixel(positions);
            if (mViewPortHandler.isInBoundsX(positions[0])) {

                String label = mXAxis.getXLabels().valueAt(i);

                int   labelLength= Utils.calcTextWidth(mAxisLabelPaint, label);

                if(labelLength/2+positions[0]> mChart.getViewPortHandler().contentRight()){
                    positions[0]= mChart.getViewPortHandler().contentRight()-labelLength/2;
                }else if(positions[0]-labelLength/2 < mChart.getViewPortHandler().contentLeft()){
                    positions[0]= mChart.getViewPortHandler().contentLeft()+labelLength/2;
                }

                // The baseline is the given pos plus the chart's bottom offset converted from
                // pixels to dp.
                c.drawText(label, positions[0], pos + Utils.convertPixelsToDp(mChart.getViewPortHandler().offsetBottom()), mAxisLabelPaint);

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

            // When horizontal scaling is off, the last key is left out and gets no grid line.
            if (!mChart.isScaleXEnabled()) {
                labelCount--;
            }

            for (int i = 0; i < labelCount; i++) {

                positions[0] = mXAxis.getXLabels().keyAt(i);
                mTrans.pointValuesToPixel(positions);
                // Each line runs from the viewport's top offset down to the content bottom at the
                // key's pixel x.
                c.drawLine(positions[0], mViewPortHandler.offsetTop(), positions[0], mViewPortHandler.contentBottom(), mGridPaint);

            }
        }
    }

}
