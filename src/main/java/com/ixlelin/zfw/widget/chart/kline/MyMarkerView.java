/*
 * Shows the price last stored by setData, whatever entry is highlighted, with at least one integer
 * digit and two decimals, e.g. 7.005 rounds to two places and 3 gives "3.00". Both offsets are 0,
 * so the marker is not shifted from where it is drawn.
 */
package com.ixlelin.zfw.widget.chart.kline;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.zfw.R;

import java.text.DecimalFormat;

/**
 * Price marker at the left edge of the K-line chart showing the price set by setData, with two
 * decimals.
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    private final DecimalFormat format = new DecimalFormat("#0.00");
    private float num;

    public MyMarkerView(Context context, int layoutResource, boolean isLand) {
        super(context, layoutResource);
        // The layout must contain a TextView with id tvContent, since refreshContent writes to it.
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    public void setData(float num) {
        this.num = num;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Before any setData call num is 0, so the marker shows "0.00".
        tvContent.setText(format.format(num));
    }

    @Override
    public int getXOffset(float xpos) {
        return 0;
    }

    @Override
    public int getYOffset(float ypos) {
        return 0;
    }
}
