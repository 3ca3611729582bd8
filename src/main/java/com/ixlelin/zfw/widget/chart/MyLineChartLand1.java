/*
 * A LineChart for landscape screens that draws three marker views at once for each highlighted
 * point: a price marker on the left edge, a radio marker on the right edge and a time marker along
 * the bottom. The init override swaps in MyXAxis and its renderer, and getXAxis depends on that
 * swap. setMarker must run before any highlight is drawn, because drawMarkers uses the three
 * marker views and the minute price list directly. drawMarkers reads the list by each highlight's
 * x index to fill the markers. setHighlightValue replaces the highlights with one and redraws.
 */
package com.ixlelin.zfw.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.zfw.ui.model.DetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏专用
 */
public class MyLineChartLand1 extends LineChart {

    //普通标记
    private MyLeftMarkerView myMarkerViewLeft;
    private MyRightMarkerView myMarkerViewRight;
    private MyXMarkerView xMyMarkerView;
    /**
     * Minute price entries indexed by chart x index, so the list needs an element for every x
     * index that can be highlighted.
     */
    List<DetailModel.OBJECTBean.MinitePriceListBean> mList = new ArrayList<>();

    public MyLineChartLand1(Context context) {
        super(context);
    }

    public MyLineChartLand1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChartLand1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new MyXAxis();
        // The renderer gets the left axis transformer and this chart, so X labels are placed in
        // left axis coordinates.
        mXAxisRenderer = new MyXAxisRenderer(mViewPortHandler, (MyXAxis) mXAxis, mLeftAxisTransformer, this);
    }

    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) super.getXAxis();
    }
    /**
     * Keeps only the given highlight, or clears all highlights when the chart has no data, then
     * triggers a redraw so drawMarkers runs again.
     */
    public void setHighlightValue(Highlight highlight) {

        if (mData == null)
            mIndicesToHighlight = null;
        else {
            mIndicesToHighlight = new Highlight[]{highlight};
        }

        // redraw the chart
        invalidate();
    }
    /**
     * Stores references only; later changes made to the passed list by the caller show up in the
     * next drawn markers.
     */
    public void setMarker(MyLeftMarkerView myMarkerViewLeft, MyRightMarkerView myMarkerViewRight,MyXMarkerView xMyMarkerView,List<DetailModel.OBJECTBean.MinitePriceListBean> mList) {
        this.myMarkerViewLeft = myMarkerViewLeft;
        this.myMarkerViewRight = myMarkerViewRight;
        this.xMyMarkerView=xMyMarkerView;
        this.mList=mList;
    }
    @Override
    protected void drawMarkers(Canvas c) {

        // only draw when marker drawing is enabled and there are highlighted values
        if (mDrawMarkerViews && valuesToHighlight())
        {
            for (int i = 0; i < mIndicesToHighlight.length; i++)
            {

                Highlight highlight = mIndicesToHighlight[i];

                int xIndex = mIndicesToHighlight[i].getXIndex();

                // This is the highest x index that may be marked: the axis range when an X axis
                // exists, otherwise the x-value count minus one, so 240 values give 239.
                float deltaX = mXAxis != null ? mXAxis.mAxisRange : (mData == null ? 0.f : mData
                        .getXValCount()) - 1.f;

                // This also skips indices beyond the part revealed by the X animation phase; for
                // example, a range of 100 at phase 0.5 allows indices up to 50 only.
                if (xIndex <= deltaX && xIndex <= deltaX * mAnimator.getPhaseX())
                {
                    Entry e = mData.getEntryForHighlight(
                            mIndicesToHighlight[i]);
                    // A highlight whose entry is missing or sits at another x index draws no
                    // markers.
                    if (e == null || e.getXIndex() != mIndicesToHighlight[i].getXIndex())
                        continue;
                    // get the x- and y-position of the selected value
                    float[] pos = getMarkerPosition(e, highlight);
                    float price,radio;
                    String time="";
                    // With an empty list the markers show 0, 0 and an empty time. Otherwise the
                    // price string is parsed with Float.parseFloat, which throws
                    // NumberFormatException for non-numeric text.
                    if (mList.size()>0){
                        price=Float.parseFloat(mList.get(mIndicesToHighlight[i].getXIndex()).getPrice());
                        radio=mList.get(mIndicesToHighlight[i].getXIndex()).getRadio();
                        time=mList.get(mIndicesToHighlight[i].getXIndex()).getTime();
                    }else {
                        price=0;
                        radio=0;
                    }
                    myMarkerViewLeft.setData(price);
                    myMarkerViewRight.setData(radio);
                    xMyMarkerView.setData(time);
                    myMarkerViewLeft.refreshContent(e, mIndicesToHighlight[i]);
                    myMarkerViewRight.refreshContent(e, mIndicesToHighlight[i]);
                    xMyMarkerView.refreshContent(e,mIndicesToHighlight[i]);

                    // Each marker is measured unconstrained and laid out at its natural size, so
                    // getWidth and getHeight hold real values for the positioning below.
                    myMarkerViewLeft.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    myMarkerViewLeft.layout(0, 0, myMarkerViewLeft.getMeasuredWidth(),
                            myMarkerViewLeft.getMeasuredHeight());
                    myMarkerViewRight.measure(
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    myMarkerViewRight.layout(0, 0, myMarkerViewRight.getMeasuredWidth(),
                            myMarkerViewRight.getMeasuredHeight());
                    xMyMarkerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    xMyMarkerView.layout(0, 0, xMyMarkerView.getMeasuredWidth(),
                            xMyMarkerView.getMeasuredHeight());
                    // The left and right markers are pinned to the content edges and centered
                    // vertically on the point's y. The time marker is given the point's x plus
                    // half its width and a y that puts its bottom on the chart's bottom edge.
                    myMarkerViewLeft.draw(c,mViewPortHandler.contentLeft(), pos[1] - myMarkerViewLeft.getHeight() / 2);
                    myMarkerViewRight.draw(c,mViewPortHandler.contentRight()-myMarkerViewRight.getWidth(), pos[1] - myMarkerViewRight.getHeight() / 2);
                    xMyMarkerView.draw(c,pos[0] + xMyMarkerView.getWidth() / 2, mViewPortHandler.getChartHeight() - xMyMarkerView.getHeight());

                }
            }
        }
    }





}
