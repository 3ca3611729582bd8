// Stand-in for MPAndroidChart 2.1.6's XAxisRenderer: the hooks chart subclasses override; the stand-in charts never draw through them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;
    protected int mMinX;
    protected int mMaxX;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        this.mXAxis = xAxis;
    }

    protected void drawLabels(Canvas c, float pos, PointF anchor) {
        float[] position = new float[2];
        for (int i = mMinX; i <= mMaxX && i < mXAxis.getValues().size(); i += Math.max(1, mXAxis.mAxisLabelModulus)) {
            position[0] = i;
            position[1] = 0;
            mTrans.pointValuesToPixel(position);
            String label = mXAxis.getValues().get(i);
            if (label != null && mViewPortHandler.isInBoundsX(position[0])) {
                c.drawText(label, position[0], pos, mAxisLabelPaint);
            }
        }
    }

    /**
     * Draws nothing in this stub, while MPAndroidChart's version draws the vertical grid lines
     * when they are enabled.
     */
    public void renderGridLines(Canvas c) {
    }
}
