/*
 * Marker view that shows text supplied from outside. setData stores a string, and refreshContent
 * puts it into tvContent whatever the entry or highlight. setData must therefore run before each
 * refresh.
 */
package com.ixlelin.zfw.widget.chart.kline;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.zfw.R;

public class KXMarkerView extends MarkerView {
    private TextView tvContent;
    private String data;

    public KXMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }
    public void setData(String data) {
        this.data = data;
    }
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        tvContent.setText(data);
    }

    @Override
    public int getXOffset(float xpos) {
        // places the marker-view to the left of the selected value
        return -(getWidth() );
    }

    @Override
    public int getYOffset(float ypos) {
        // No vertical shift: the marker's top edge sits at the y passed to draw.
        return 0;
    }
}
