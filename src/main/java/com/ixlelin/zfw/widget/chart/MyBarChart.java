/*
 * Bar chart that swaps in custom X and Y axes and renderers, forces every X label to be shown, and
 * draws one time marker for the highlighted bar. A caller first passes the marker view and the
 * minute price list through setMarker. setHighlightValue then sets the highlight and asks for a
 * redraw. During that redraw, drawMarkers reads the time string at the highlight's X index from
 * the list.
 */
package com.ixlelin.zfw.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.zfw.ui.model.DetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 带有Marker的图表
 */

public class MyBarChart extends BarChart {

    /**
     * Indexed by X index, so its items line up with the chart entries. It starts empty, so
     * drawMarkers skips all markers until setMarker supplies data.
     */
    List<DetailModel.OBJECTBean.MinitePriceListBean> mList = new ArrayList<>();
    private MyXMarkerView xMyMarkerView;

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The library's default axes and renderers are replaced right after super.init() creates the
     * viewport and transformers. Each axis is assigned before its renderer is built, so the
     * renderer's cast finds the custom type and draws that instance.
     */
    @Override
    protected void init() {
        super.init();
        mXAxis = new MyXAxis();
        this.mAxisLeft = new MyYAxis(YAxis.AxisDependency.LEFT);
        this.mAxisRendererLeft = new MyYAxisRenderer(this.mViewPortHandler, (MyYAxis) this.mAxisLeft, this.mLeftAxisTransformer);
        this.mXAxisRenderer = new MyXAxisRenderer(this.mViewPortHandler, (MyXAxis) this.mXAxis, this.mLeftAxisTransformer, this);
        this.mAxisRight = new MyYAxis(YAxis.AxisDependency.RIGHT);
        this.mAxisRendererRight = new MyYAxisRenderer(this.mViewPortHandler, (MyYAxis) this.mAxisRight, this.mRightAxisTransformer);
    }

    /**
     * A modulus of 1 keeps every X label instead of letting the library skip labels when they are
     * crowded.
     */
    @Override
    protected void calcModulus() {
        this.mXAxis.mAxisLabelModulus = 1;
    }

    /**
     * These casts hold because init installs MyYAxis and MyXAxis instances.
     */
    @Override
    public MyYAxis getAxisLeft() {
        return (MyYAxis) super.getAxisLeft();
    }

    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) super.getXAxis();
    }

    @Override
    public MyYAxis getAxisRight() {
        return (MyYAxis) super.getAxisRight();
    }

    //设置指示器内容
    public void setHighlightValue(Highlight l) {

        // With no chart data there is nothing to highlight. Otherwise the given highlight replaces
        // all earlier ones as the only entry.
        if (mData == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{l};
        }

        // The redraw this schedules runs drawMarkers for the new highlight.
        invalidate();
    }

    //设置指示器
    public void setMarker(MyXMarkerView myMarkerViewX, List<DetailModel.OBJECTBean.MinitePriceListBean> mList) {
        xMyMarkerView = myMarkerViewX;
        this.mList = mList;
    }

    @Override
    protected void drawMarkers(Canvas c) {

        // if there is no marker view or drawing marker is disabled
        if (!mDrawMarkerViews || !valuesToHighlight())
            return;

        // Without list data there is no time text to show.
        if (mList.size() == 0)
            return;

        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            //偏移量设置
            int xIndex = mIndicesToHighlight[i].getXIndex();
            mIndicesToHighlight[i].getDataSetIndex();

            // deltaX is the highest X index that can be shown: the axis range, or else the X value
            // count minus one. With 240 values and no axis, it is 239.
            float deltaX=0;

            if (mXAxis != null)
                deltaX = mXAxis.mAxisRange;
            else
                deltaX = (mData == null ? 0 : mData.getXValCount()) - 1.0f;

            // The second test hides markers for points the entry animation hasn't reached yet.
            // With phase 0.5 and a range of 239, indexes above 119.5 are skipped.
            if (xIndex <= deltaX && xIndex <= deltaX * mAnimator.getPhaseX()) {

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                // Skip the highlight if it no longer maps to an entry at the same X index.
                if (e == null || e.getXIndex() != mIndicesToHighlight[i].getXIndex())
                    continue;

                float[] pos = getMarkerPosition(e, highlight);

                String mTime = mList.get(mIndicesToHighlight[i].getXIndex()).getTime();

                xMyMarkerView.setData(mTime);

                xMyMarkerView.refreshContent(e, mIndicesToHighlight[i]);

                // UNSPECIFIED specs let the marker take its content size. The layout call must
                // follow so getWidth and getHeight return that size for draw.
                xMyMarkerView.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                xMyMarkerView.layout(
                        0,
                        0,
                        xMyMarkerView.getMeasuredWidth(),
                        xMyMarkerView.getMeasuredHeight());

                // MarkerView.draw adds getXOffset, which here is minus the width. Adding half the
                // width first therefore centers the marker on the bar, at the chart's bottom minus
                // the marker height.
                xMyMarkerView.draw(c, pos[0] + xMyMarkerView.getWidth() / 2, mViewPortHandler.getChartHeight() - xMyMarkerView.getHeight());

            }
        }
    }


}
