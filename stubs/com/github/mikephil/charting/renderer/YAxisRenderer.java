// Stand-in for MPAndroidChart 2.1.6's YAxisRenderer: works out the label values of its axis; the stand-in charts never draw through it.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans);
        this.mYAxis = yAxis;
    }

    public void computeAxis(float yMin, float yMax) {
        computeAxisValues(yMin, yMax);
    }

    /**
     * Spreads the axis's label count evenly from min to max.
     */
    protected void computeAxisValues(float min, float max) {
        int count = mYAxis.getLabelCount();
        mYAxis.mEntryCount = count;
        mYAxis.mEntries = new float[count];
        // Unlike the library, steps aren't rounded; labels run exactly from min to max.
        float step = (max - min) / (count - 1);
        for (int i = 0; i < count; i++) {
            mYAxis.mEntries[i] = min + step * i;
        }
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < mYAxis.mEntryCount && i * 2 + 1 < positions.length; i++) {
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }
}
