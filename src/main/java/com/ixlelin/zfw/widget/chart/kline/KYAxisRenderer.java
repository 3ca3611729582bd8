/*
 * Y-axis labels for the K-line bar and candle charts. When the axis minimum is exactly 0 and only
 * min/max is shown, it draws a caption at the bottom, chosen by text size. The max goes at the
 * top, in units of ten thousand. Otherwise each tick label is drawn, clamped to the content area.
 */
package com.ixlelin.zfw.widget.chart.kline;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class KYAxisRenderer extends YAxisRenderer {

    protected YAxis mYAxis;

    public KYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        this.mYAxis = yAxis;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        if (mYAxis.getAxisMinValue()==0&&mYAxis.isShowOnlyMinMaxEnabled()) {
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                String label = mYAxis.getFormattedLabel(i);
                if(i==0){
                    // The caption is chosen by exact float equality of the text size with 7dp or
                    // 8dp in pixels; any other size keeps the formatted minimum.
                    if(mYAxis.getTextSize()== com.github.mikephil.charting.utils.Utils.convertDpToPixel(7)){
                        label="额(元)";
                    }else if(mYAxis.getTextSize()== com.github.mikephil.charting.utils.Utils.convertDpToPixel(8)){
                        label="量(天)";
                    }
                }

                if(i==1){
                    // Strips the grouping commas and divides by 10000, and any positive result
                    // becomes two decimals plus 万, e.g. "123,456" becomes "12.35万". Zero or a
                    // negative value keeps its label, and other non-numeric text makes parseFloat
                    // throw.
                    if (Float.parseFloat(label.replace(",", "")) / 10000>0) {
                        label = Number2(Float.parseFloat(label.replace(",","")) / 10000)+"万";//将成交量换算成万

                    }
                    c.drawText(label, fixedPosition, mViewPortHandler.offsetTop() + 2 * offset + 5, mAxisLabelPaint);
                }else if(i==0)
                          c.drawText(label, fixedPosition,  mViewPortHandler.contentBottom() -3, mAxisLabelPaint);
            }
        }else {
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                String label = mYAxis.getFormattedLabel(i);
                if (!mYAxis.isDrawTopYLabelEntryEnabled() && i >= mYAxis.mEntryCount - 1) {
                    return;
                }
                int ii = com.github.mikephil.charting.utils.Utils.calcTextHeight(mAxisLabelPaint, label);
                // Entry i's y is positions[2i+1] plus offset. It is pushed below the content top,
                // or lifted 3px above the content bottom, when the label would cross either edge.
                float yoffset = positions[i * 2 + 1] + offset;
                if (yoffset - ii < mViewPortHandler.contentTop()) {
                    yoffset = mViewPortHandler.contentTop() + offset * 2.5f + 3;
                }else {
                    if (ii / 2 + yoffset > mViewPortHandler.contentBottom()) {
                        yoffset = mViewPortHandler.contentBottom() -3;
                    }
                }
                c.drawText(label,fixedPosition, yoffset, mAxisLabelPaint);
            }
        }
    }

    // 保留两位小数
    public String Number2(double CF){
        // Two decimals with at least one integer digit; the literal result "NaN" becomes "0.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        String result;
        result = df.format(CF);
        if("NaN".equals(result)){
            result = "0.00";
        }
        return result;
    }
}
