/*
 * Draws date x-axis labels and vertical grid lines only where the month changes from the previous
 * x value, plus at the first index. drawLabels and renderGridLines both compare each value with
 * the one before it through DateUtils.getMonth. Both use the label field to hold that previous
 * value. Label text is cut to seven characters and kept inside the content edges.
 */
package com.ixlelin.zfw.widget.chart.kline;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ixlelin.zfw.utils.DateUtils;

public class KXAxisRenderer extends XAxisRenderer {
    private final BarLineChartBase mChart;
    protected XAxis mXAxis;
    /**
     * Holds the x value before the current index; both drawing passes overwrite it, so it carries
     * meaning only within one loop.
     */
    private String label="";

    public KXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarLineChartBase chart) {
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
        // Steps by the axis modulus, which the owning charts set to 1 so every index is checked.
        for (int i = mMinX; i <= mMaxX; i += mXAxis.mAxisLabelModulus) {

            position[0] = i;
            mTrans.pointValuesToPixel(position);

            // Only points whose pixel x lies inside the viewport get a label.
            if (mViewPortHandler.isInBoundsX(position[0])) {
                if(i>0)
                     label = mXAxis.getValues().get(i-1);
                String text = mXAxis.getValues().get(i);

                // Each x value needs at least seven characters, or substring throws.
                text = text.substring(0,7);
                int w = Utils.calcTextWidth(mAxisLabelPaint, text);
                // Keeps the centred text inside the content: with w=70 and contentRight=500, a
                // point at 480 gives 35+480>500 and moves to 465.
                if (w / 2 + position[0] > mChart.getViewPortHandler().contentRight()) {
                    position[0] = mChart.getViewPortHandler().contentRight() - w / 2;
                } else if (position[0] - w / 2 < mChart.getViewPortHandler().contentLeft()) {
                    position[0] = mChart.getViewPortHandler().contentLeft() + w / 2;
                }
                if(i>0){
                    if(DateUtils.getMonth(label)!=DateUtils.getMonth(mXAxis.getValues().get(i))) {
                        // The baseline is pos plus the bottom offset converted from pixels to dp.
                        c.drawText(text, position[0], pos + Utils.convertPixelsToDp(mChart.getViewPortHandler().offsetBottom()), mAxisLabelPaint);
                    }
                } else{
                    c.drawText(text, position[0], pos + Utils.convertPixelsToDp(mChart.getViewPortHandler().offsetBottom()), mAxisLabelPaint);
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
        // With x scaling disabled, the last value gets no grid line.
        int count = mXAxis.getValues().size();
        if (!mChart.isScaleXEnabled()) {
            --count;
        }
        for (int i = 0; i < count; i++) {
            if(i>0)
                label = mXAxis.getValues().get(i-1);
            String month = mXAxis.getValues().get(i);
            position[0] = i;
            mTrans.pointValuesToPixel(position);
            if(i>0){
                if (DateUtils.getMonth(label) != DateUtils.getMonth(month)) {
                    c.drawLine(position[0], mViewPortHandler.offsetTop(), position[0], mViewPortHandler.contentBottom(), mGridPaint);
                }
            }else{
                // Index 0 draws its line at pixel x 0, not at its transformed position.
                c.drawLine(0, mViewPortHandler.offsetTop(), 0, mViewPortHandler.contentBottom(), mGridPaint);
            }
            // With a count of one, a second line is also drawn at that value's transformed
            // position.
            if(count==1){
                c.drawLine(position[0], mViewPortHandler.offsetTop(), position[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }
}
