/*
 * Marker that shows a preset text. setData stores the text, and refreshContent, called by the
 * charts before drawing, copies it into the tvContent view. Its offsets shift it left by its full
 * width and leave the vertical position unchanged.
 */
package com.ixlelin.zfw.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.zfw.R;

/**
 * 自定义标记器
 */

public class MyXMarkerView extends MarkerView {

    private TextView tvContent;
    private String date;

    public MyXMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        tvContent = (TextView) findViewById(R.id.tvContent);

    }

    public void setData(String date) {
        this.date = date;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        tvContent.setText(date);
    }

    /**
     * With minus the width here, the marker's right edge lands at the x passed to draw. MyBarChart
     * adds half the width to center it.
     */
    @Override
    public int getXOffset(float xpos) {
        return -getWidth();
    }

    @Override
    public int getYOffset(float ypos) {
        return 0;
    }
}
