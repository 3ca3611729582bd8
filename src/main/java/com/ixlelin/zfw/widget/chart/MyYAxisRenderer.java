/*
 * Draws y-axis labels for a MyYAxis, showing the axis's stored values at the tick positions rather
 * than the ticks' own values. computeAxisValues decides how many entries exist and where they sit.
 * drawYLabels then maps each entry index to a stored value and a colour. In min/max-only mode with
 * a unit string set, it instead draws a fixed caption at the bottom and the max near the top.
 */
package com.ixlelin.zfw.widget.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyYAxisRenderer extends YAxisRenderer {
    /**
     * Kept as the subclass type so the extra getters can be reached without casting the base
     * renderer's axis.
     */
    protected MyYAxis mYAxis;

    public MyYAxisRenderer(ViewPortHandler viewPortHandler, MyYAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        this.mYAxis = yAxis;
    }
    @Override
    protected void computeAxisValues(float min, float max) {
        // In min/max-only mode exactly two entries are built, min at index 0 and max at index 1;
        // otherwise the library's evenly spaced ticks are used.
        if (mYAxis.isShowOnlyMinMaxEnabled()) {
            mYAxis.mEntryCount = 2;
            mYAxis.mEntries = new float[mYAxis.mEntryCount];
            mYAxis.mEntries[0] = min;
            mYAxis.mEntries[1] = max;
        } else {
            super.computeAxisValues(min, max);
        }
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // This branch runs unless min/max-only mode is on and the unit string is also non-empty.
        if (TextUtils.isEmpty(mYAxis.getMinValue())
                || !mYAxis.isShowOnlyMinMaxEnabled()) {
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                String label ;
                // Indices 0 to 4 ignore the tick value at that position and format a stored value
                // instead. These are 0 the low price and 1 MiddlePrice1 in green, 2 the base value
                // in grey, and 3 the middle price and 4 the ten price in red. Any later index
                // falls back to its formatted tick and keeps the last colour set, red.
                if(i==0){
                    label = mYAxis.getValueFormatter().getFormattedValue(mYAxis.getLowprice(),mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(4, 193, 146));
                }else if(i==1){
                    label = mYAxis.getValueFormatter().getFormattedValue(mYAxis.getMiddlePrice1(),mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(4, 193, 146));
                }else if(i==2){
                    label =mYAxis.getValueFormatter().getFormattedValue(mYAxis.getBaseValue(), mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(153,153,153));
                }else if(i==3){
                    label =mYAxis.getValueFormatter().getFormattedValue(mYAxis.getMiddlePrice(), mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(212,45,65));
                }else if(i==4){
                    label =mYAxis.getValueFormatter().getFormattedValue(mYAxis.getTenPrice(), mYAxis);
                    mAxisLabelPaint.setColor(Color.rgb(212,45,65));
                }else{
                    label = mYAxis.getFormattedLabel(i);
                }


                // With the top label disabled, reaching the last entry ends the whole loop before
                // it is drawn.
                if (!mYAxis.isDrawTopYLabelEntryEnabled() && i >= mYAxis.mEntryCount - 1) {
                    return;
                }

                int ii = Utils.calcTextHeight(mAxisLabelPaint, label);

                // positions holds x,y pairs, so entry i's y is at index 2i+1. A label whose top
                // would cross the content top moves down to contentTop + 2.5*offset + 3. One whose
                // middle (integer ii/2) would pass the content bottom moves to 3px above it.
                float yoffset = positions[i * 2 + 1] + offset;
                if (yoffset - ii < mViewPortHandler.contentTop()) {
                    yoffset = mViewPortHandler.contentTop() + offset * 2.5f + 3;
                } else {
                    if (ii / 2 + yoffset > mViewPortHandler.contentBottom()) {
                        yoffset = mViewPortHandler.contentBottom() -3;
                    }
                }
                // With labels inside the chart, only entries 0, 2 and the last are drawn; with
                // labels outside, every entry is drawn.
                if(i==0||i==2||i==mYAxis.mEntryCount-1||mYAxis.getLabelPosition() != com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.INSIDE_CHART)
                          c.drawText(label, fixedPosition, yoffset, mAxisLabelPaint);
            }
        } else {
            // Unit branch: entry 0 becomes the fixed caption, drawn 3px above the content bottom.
            // Entry 1, the max, is drawn at offsetTop + 2*offset + 5. computeAxisValues made only
            // these two entries in this mode.
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                String label = mYAxis.getFormattedLabel(i);
                if(i==0)
                    label="量(天)";
                if (i == 1) {
                    c.drawText(label, fixedPosition, mViewPortHandler.offsetTop() + 2 * offset + 5, mAxisLabelPaint);
                } else if (i == 0) {
                    c.drawText(label, fixedPosition, mViewPortHandler.contentBottom() - 3, mAxisLabelPaint);
                }
            }
        }
    }
    // 保留两位小数
    public String Number2(double CF){
        // Always two decimals with at least one integer digit, e.g. 3.456 gives "3.46"; the
        // literal result "NaN" is replaced with "0.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        String result;
        result = df.format(CF);
        if("NaN".equals(result)){
            result = "0.00";
        }
        return result;
    }
}
