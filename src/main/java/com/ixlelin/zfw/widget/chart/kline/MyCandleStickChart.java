/*
 * Candlestick chart that uses the custom K-line axis renderers and draws a price marker for the
 * highlighted candle. setMarker supplies a price marker, a date marker, an orientation flag and
 * the record list. drawMarkers fills both markers from the highlighted record: a price parsed from
 * its highest-price string, and "date  weekday" text. It measures both, then draws the price
 * marker at the content's left edge, centred vertically on the candle's marker position.
 */
package com.ixlelin.zfw.widget.chart.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.utils.DateUtils;

import java.util.List;

public class MyCandleStickChart extends CandleStickChart {
    private MyMarkerView myMarkerView;
    private KXMarkerView KXMarkerView;
    private boolean isLand;
    private List<DetailModel.OBJECTBean.TInvestHisListBean> mList;

    public MyCandleStickChart(Context context) {
        super(context);
    }

    public MyCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Set after super.init so these replace the default renderers created there.
        mXAxisRenderer = new KXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer, this);
        mAxisRendererLeft = new KYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    }

    /**
     * Replaces any highlight with this one and redraws; with no data the highlight is cleared.
     */
    public void setHighlightValue(Highlight highlight) {
        if (mData == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{highlight};
        }
        invalidate();
    }
    /**
     * Must run before a highlight is drawn, since drawMarkers uses the two markers and the list
     * without null checks.
     */
    public void setMarker(MyMarkerView myMarkerView,KXMarkerView KXMarkerView, boolean isLand,List<DetailModel.OBJECTBean.TInvestHisListBean> mList) {
        this.myMarkerView = myMarkerView;
        this.KXMarkerView = KXMarkerView;
        this.isLand = isLand;
        this.mList = mList;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (!mDrawMarkerViews || !valuesToHighlight())
            return;
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];
            int xIndex = mIndicesToHighlight[i].getXIndex();
            int dataSetIndex = mIndicesToHighlight[i].getDataSetIndex();

            // Skips highlights past the axis range or past the part revealed by an x animation,
            // e.g. with range 100 and phase 0.5, index 60 is skipped.
            float deltaX = mXAxis != null ? mXAxis.mAxisRange : ((mData == null ? 0 : mData.getXValCount())
                    - 1);


            if (xIndex > deltaX || xIndex > deltaX * mAnimator.getPhaseX())
                continue;
            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            if (e == null || e.getXIndex() != mIndicesToHighlight[i].getXIndex())
                continue;
            float[] pos = getMarkerPosition(e, highlight);
            // Markers are refilled only when a record exists at this index; the highest-price
            // string must parse as a float or parseFloat throws.
            if(mIndicesToHighlight[i].getXIndex()<mList.size()){
                myMarkerView.setData(Float.parseFloat(mList.get(mIndicesToHighlight[i].getXIndex()).getInvestorsHighestPrice()));
                KXMarkerView.setData(mList.get(mIndicesToHighlight[i].getXIndex()).getInvestorsDate() + "  " + DateUtils.dayForWeek(mList.get(mIndicesToHighlight[i].getXIndex()).getInvestorsDate()));
                // callbacks to update the content
                myMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                KXMarkerView.refreshContent(e, mIndicesToHighlight[i]);
            }
            // this will perform the measuring and layouting of the
            // markerview for drawing it
            int width =View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            myMarkerView.measure(width,height);
            myMarkerView.layout(0, 0, myMarkerView.getMeasuredWidth(), myMarkerView.getMeasuredHeight());

            KXMarkerView.measure(width,height);
            KXMarkerView.layout(0, 0, KXMarkerView.getMeasuredWidth(),
                    KXMarkerView.getMeasuredHeight());
            // Clamps pos[0] by half the width of the x label at loop index i, e.g. w=60 and
            // contentLeft=40 move a point at 50 to 70.
            String valuesx = mXAxis.getValues().get(i);

            int w = Utils.calcTextWidth(mXAxisRenderer.getPaintAxisLabels(), valuesx);
            if (w / 2 + pos[0] > getViewPortHandler().contentRight()) {
                pos[0] = getViewPortHandler().contentRight() - w / 2;
            } else if (pos[0] - w / 2 < getViewPortHandler().contentLeft()) {
                pos[0] = getViewPortHandler().contentLeft() + w / 2;
            }

            // The price marker's x is the content's left edge and its vertical centre is the
            // point's y. E.g. pos[1]=200 with height 40 puts its top at 180, before the marker's
            // own offsets.
            if(!isLand){
                myMarkerView.draw(canvas, mViewPortHandler.contentLeft(), pos[1] - myMarkerView.getHeight() / 2);
            }else{
                myMarkerView.draw(canvas, mViewPortHandler.contentLeft(), pos[1] - myMarkerView.getHeight() / 2);
            }

        }
    }
}
