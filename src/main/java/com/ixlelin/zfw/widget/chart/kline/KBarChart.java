/*
 * Bar chart that uses the custom K-line axis renderers, visits every x index for labels, and draws
 * a date marker along the bottom edge for the highlighted bar. setMarker must supply the marker
 * view and the record list before any marker can show. drawMarkers looks up the record at the
 * highlighted x index to build "date  weekday" text. It then measures the marker and draws it at
 * the chart's bottom, kept inside the content edges.
 */
package com.ixlelin.zfw.widget.chart.kline;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.ixlelin.zfw.ui.model.DetailModel;
import com.ixlelin.zfw.utils.DateUtils;

import java.util.List;

public class KBarChart extends BarChart {
    private KXMarkerView xMyMarkerView;
    private List<DetailModel.OBJECTBean.TInvestHisListBean> mList;

    public KBarChart(Context context) {
        super(context);
    }

    public KBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Set after super.init so these replace the default renderers created there; both use the
        // left-axis transformer.
        mAxisRendererLeft = new KYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mXAxisRenderer = new KXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer, this);
    }
    @Override
    protected void calcModulus() {
        // Modulus 1 makes KXAxisRenderer check every index, and it then decides which labels to
        // actually draw.
        mXAxis.mAxisLabelModulus =1;
    }

    /**
     * Replaces any current highlight with this single one and redraws; with no data the highlight
     * is cleared instead.
     */
    public void setHighlightValue(Highlight highlight) {
        if (mData == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{highlight};
        }
        invalidate();
    }
    public void setMarker( KXMarkerView xMyMarkerView,List<DetailModel.OBJECTBean.TInvestHisListBean> mList ) {
        this.xMyMarkerView = xMyMarkerView;
        this.mList = mList;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Nothing is drawn until setMarker has supplied a marker view.
        if (!mDrawMarkerViews || !valuesToHighlight() || xMyMarkerView == null)
            return;
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];
            int xIndex = mIndicesToHighlight[i].getXIndex();
            int dataSetIndex = mIndicesToHighlight[i].getDataSetIndex();

            // Skips highlights past the axis range or past the part revealed so far by an x
            // animation, e.g. with range 100 and phase 0.5, index 60 is skipped.
            float deltaX = mXAxis != null ? mXAxis.mAxisRange : ((mData == null ? 0 : mData.getXValCount())
                    - 1);


            if (xIndex > deltaX || xIndex > deltaX * mAnimator.getPhaseX())
                continue;
            // Skips highlights whose entry no longer sits at the same x index.
            Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            if (e == null || e.getXIndex() != mIndicesToHighlight[i].getXIndex())
                continue;

            float[] pos = getMarkerPosition(e, highlight);
            // The marker text changes only when a record exists at this index; otherwise it keeps
            // its previous text. mList is dereferenced here, so setMarker needs a non-null list.
            if(mIndicesToHighlight[i].getXIndex()<mList.size()){
                xMyMarkerView.setData(mList.get(mIndicesToHighlight[i].getXIndex()).getInvestorsDate()+"  "+ DateUtils.dayForWeek(mList.get(mIndicesToHighlight[i].getXIndex()).getInvestorsDate()));
                // callbacks to update the content
                xMyMarkerView.refreshContent(e, mIndicesToHighlight[i]);
            }
            // this will perform the measuring and layouting of the
            // markerview for drawing it
            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            xMyMarkerView.measure(width, height);
            xMyMarkerView.layout(0, 0, xMyMarkerView.getMeasuredWidth(),
                    xMyMarkerView.getMeasuredHeight());
            // Uses the width of the x label at loop index i to keep the marker inside the content.
            // E.g. with w=60 and contentRight=500, pos 480 gives 30+480>500, so x becomes
            // 500-40=460. A left overflow moves it to contentLeft + w/1.5 instead.
            String valuesx = mXAxis.getValues().get(i);

            int w = Utils.calcTextWidth(mXAxisRenderer.getPaintAxisLabels(),valuesx);
            if (w / 2 + pos[0] > getViewPortHandler().contentRight()) {
                pos[0] =  getViewPortHandler().contentRight() - w / 1.5f;
            } else if (pos[0] - w / 2 < getViewPortHandler().contentLeft()) {
                pos[0] = getViewPortHandler().contentLeft() + w / 1.5f;
            }
            // Passing pos[0] plus half the width, combined with KXMarkerView's x offset of minus
            // its width, centres the marker on pos[0]. Its top sits one marker height above the
            // chart bottom.
            xMyMarkerView.draw(canvas , pos[0]+xMyMarkerView.getWidth()/2 , mViewPortHandler.getChartHeight()-xMyMarkerView.getHeight());
        }
    }

}
