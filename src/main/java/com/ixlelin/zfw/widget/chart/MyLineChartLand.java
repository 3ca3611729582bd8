/*
 * Landscape line chart that uses the same custom axes and renderers and shows price and ratio
 * markers for a highlighted point. setMarker must supply the three marker views and the minute
 * price list before a highlight is drawn, because drawMarkers reads price, ratio and time from the
 * list at the highlight's X index. setHighlightValue sets a single highlight and requests the
 * redraw that runs drawMarkers. The left and right markers are placed at the content edges at the
 * point's height, and their vertical anchor depends on how the price compares with values from the
 * left axis.
 */
package com.ixlelin.zfw.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.zfw.ui.model.DetailModel;

import java.util.List;

public class MyLineChartLand extends LineChart {

    private MyLeftMarkerView myMarkerViewLeft;
    private MyRightMarkerView myMarkerViewRight;
    private MyXMarkerView xMyMarkerView;
    /**
     * Unlike the bar chart's list, this one starts null, so setMarker has to run before any
     * highlight is drawn.
     */
    List<DetailModel.OBJECTBean.MinitePriceListBean> mList;

    public MyLineChartLand(Context context) {
        super(context);
    }

    public MyLineChartLand(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLineChartLand(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The custom axes are created before their renderers, so each renderer is built around the
     * custom axis instance together with the matching left or right transformer.
     */
    @Override
    protected void init() {
        super.init();
        mXAxis = new MyXAxis();

        mAxisLeft = new MyYAxis(YAxis.AxisDependency.LEFT);

        this.mXAxisRenderer = new MyXAxisRenderer(this.mViewPortHandler, (MyXAxis) this.mXAxis, this.mLeftAxisTransformer, this);

        this.mAxisRendererLeft = new MyYAxisRenderer(this.mViewPortHandler, (MyYAxis) this.mAxisLeft, this.mLeftAxisTransformer);

        this.mAxisRight = new MyYAxis(YAxis.AxisDependency.RIGHT);

        this.mAxisRendererRight = new MyYAxisRenderer(this.mViewPortHandler, (MyYAxis) this.mAxisRight, this.mRightAxisTransformer);
    }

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

        // No data clears the highlight. Otherwise the single given highlight replaces earlier
        // ones, and invalidate redraws so drawMarkers shows it.
        if (mData == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{l};
        }

        invalidate();
    }

    //设置指示器
    public void setMarker(MyLeftMarkerView myMarkerViewLeft, MyRightMarkerView myMarkerViewRight, MyXMarkerView myMarkerViewX, List<DetailModel.OBJECTBean.MinitePriceListBean> mList) {
        this.myMarkerViewLeft = myMarkerViewLeft;
        this.myMarkerViewRight = myMarkerViewRight;
        this.xMyMarkerView = myMarkerViewX;
        this.mList = mList;
    }

    @Override
    protected void drawMarkers(Canvas c) {

        // if there is no marker view or drawing marker is disabled
        if (!mDrawMarkerViews || !valuesToHighlight())
            return;

        // Each highlight is handled independently. Entries that fail the range or entry checks are
        // skipped without stopping the loop.
        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            //偏移量设置
            int xIndex = mIndicesToHighlight[i].getXIndex();
            mIndicesToHighlight[i].getDataSetIndex();

            float deltaX;

            // deltaX is the highest index that can be marked: the axis range, or the X value count
            // minus one. With 240 values and no axis, that is 239.
            if (mXAxis != null)
                deltaX = mXAxis.mAxisRange;
            else
                deltaX = (mData == null ? 0 : mData.getXValCount()) - 1.0f;

            // Points the entry animation hasn't revealed get no marker. At phase 0.5 with a range
            // of 239, only indexes up to 119.5 pass.
            if (xIndex <= deltaX && xIndex <= deltaX * mAnimator.getPhaseX()) {

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);

                // Skip a highlight whose entry is missing or sits at another X index.
                if (e == null || e.getXIndex() != mIndicesToHighlight[i].getXIndex())
                    continue;

                float[] pos = getMarkerPosition(e, highlight);


                // Marker texts come from the list item at the same X index, not from the entry.
                // The price string is parsed to a float and throws NumberFormatException if it
                // isn't numeric.
                float mPrice = Float.parseFloat(mList.get(mIndicesToHighlight[i].getXIndex()).getPrice());
                float mRatio = mList.get(mIndicesToHighlight[i].getXIndex()).getRadio();
                String mTime = mList.get(mIndicesToHighlight[i].getXIndex()).getTime();

                myMarkerViewLeft.setData(mPrice);
                myMarkerViewRight.setData(mRatio);
                xMyMarkerView.setData(mTime);

                myMarkerViewLeft.refreshContent(e, mIndicesToHighlight[i]);
                myMarkerViewRight.refreshContent(e, mIndicesToHighlight[i]);
                xMyMarkerView.refreshContent(e, mIndicesToHighlight[i]);

                // Each marker is measured with UNSPECIFIED specs and then laid out. This gives it
                // its content size, so getWidth and getHeight are valid for the draw calls below.
                myMarkerViewLeft.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                myMarkerViewLeft.layout(
                        0,
                        0,
                        myMarkerViewLeft.getMeasuredWidth(),
                        myMarkerViewLeft.getMeasuredHeight());

                myMarkerViewRight.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                myMarkerViewRight.layout(
                        0,
                        0,
                        myMarkerViewRight.getMeasuredWidth(),
                        myMarkerViewRight.getMeasuredHeight());

                xMyMarkerView.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                xMyMarkerView.layout(
                        0,
                        0,
                        xMyMarkerView.getMeasuredWidth(),
                        xMyMarkerView.getMeasuredHeight());

                //四个边角特殊处理
                if (mPrice == getAxisLeft().getTenPrice() || mPrice == getAxisLeft().getTenPrice1()) {
                    // When the price equals the left axis's getTenPrice or getTenPrice1 value,
                    // both markers are drawn with their top at the point's y. The comparison is
                    // exact, so only an identical float takes this branch.
                    myMarkerViewLeft.draw(c, mViewPortHandler.contentLeft(), pos[1]);
                    myMarkerViewRight.draw(c, mViewPortHandler.contentRight() - myMarkerViewRight.getWidth(), pos[1]);

                } else if (mPrice == getAxisLeft().getLowprice1() || mPrice == getAxisLeft().getLowprice()) {
                    // A price equal to getLowprice1 or getLowprice raises both markers by their
                    // own height, so their bottom edge meets the point's y.
                    myMarkerViewLeft.draw(c, mViewPortHandler.contentLeft(), pos[1] - myMarkerViewLeft.getHeight());
                    myMarkerViewRight.draw(c, mViewPortHandler.contentRight() - myMarkerViewRight.getWidth(), pos[1] - myMarkerViewRight.getHeight());

                } else {
                    // Any other price centers the markers vertically on the point. The right
                    // marker's x is contentRight less its width.
                    myMarkerViewLeft.draw(c, mViewPortHandler.contentLeft(), pos[1] - myMarkerViewLeft.getHeight() / 2);
                    myMarkerViewRight.draw(c, mViewPortHandler.contentRight() - myMarkerViewRight.getWidth(), pos[1] - myMarkerViewRight.getHeight() / 2);

                }


            }
        }
    }
}
