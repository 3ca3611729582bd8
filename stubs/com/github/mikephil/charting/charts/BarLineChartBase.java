// Stand-in for MPAndroidChart 2.1.6's BarLineChartBase: axes, their renderers and transformers, the view port settings, and tap-to-select and drag on a plain View; onDraw draws, inside the content rectangle, the axes' limit lines, each data set plainly (line data sets as polylines, bar data sets as bars, candle data sets as high-low lines with open-close boxes) and a line at the highlighted x index, then the markers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineScatterCandleRadarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    // Set in init(), which runs from Chart's constructor, so these fields take no initializers.
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDragEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mDrawBorders;
    protected float mBorderWidth;
    protected int mBorderColor;
    protected boolean mAutoScaleMinMaxEnabled;
    protected boolean mDrawGridBackground;
    protected boolean mCustomViewPortEnabled;
    private float mTouchStartX;
    private float mLastTouchX;
    private boolean mDragging;
    private ChartTouchListener.ChartGesture mLastGesture;
    private Paint mRenderPaint;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mDragEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        mDrawGridBackground = true;
        mBorderWidth = 1f;
        mLastGesture = ChartTouchListener.ChartGesture.NONE;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Draws the limit lines, the data sets and the highlight line, clipped to the content
     * rectangle, then the markers.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // This onDraw calls none of the axis renderers it holds and draws no value text.
        // MPAndroidChart's onDraw also draws grid lines, axis lines, axis labels and values.
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        int saved = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawLimitLines(canvas, mAxisLeft, mLeftAxisTransformer);
        drawLimitLines(canvas, mAxisRight, mRightAxisTransformer);
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set == null || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            if (set instanceof CandleDataSet) {
                drawCandles(canvas, (CandleDataSet) set, trans);
            } else if (set instanceof BarDataSet) {
                drawBars(canvas, (BarDataSet) set, trans);
            } else if (set instanceof LineDataSet) {
                drawLine(canvas, (LineDataSet) set, trans);
            }
        }
        drawHighlightLines(canvas);
        canvas.restoreToCount(saved);
        drawMarkers(canvas);
    }

    /**
     * Covers only the two y axes and draws no label text, while MPAndroidChart also draws each
     * limit line's label and the x axis's limit lines.
     */
    private void drawLimitLines(Canvas canvas, YAxis axis, Transformer trans) {
        float[] pts = new float[2];
        for (LimitLine line : axis.getLimitLines()) {
            pts[0] = 0f;
            pts[1] = line.getLimit();
            trans.pointValuesToPixel(pts);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(line.getLineColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(line.getLineWidth()));
            mRenderPaint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(mViewPortHandler.contentLeft(), pts[1]);
            path.lineTo(mViewPortHandler.contentRight(), pts[1]);
            canvas.drawPath(path, mRenderPaint);
        }
        mRenderPaint.setPathEffect(null);
    }

    private void drawLine(Canvas canvas, LineDataSet set, Transformer trans) {
        List<Entry> entries = set.getYVals();
        float[] pts = new float[2];
        // A straight polyline in the set's colour. It has none of the circles MPAndroidChart's
        // line renderer draws at entries by default, and none of its cubic or filled modes.
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            pts[0] = entries.get(i).getXIndex();
            pts[1] = entries.get(i).getVal() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(pts);
            if (i == 0) {
                path.moveTo(pts[0], pts[1]);
            } else {
                path.lineTo(pts[0], pts[1]);
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        canvas.drawPath(path, mRenderPaint);
    }

    /**
     * Each bar stands on zero at its x index, as wide as the x step less the bar space; bars take
     * the data set's colours in turn.
     */
    private void drawBars(Canvas canvas, BarDataSet set, Transformer trans) {
        // Every data set draws at the bare x index, so several bar sets overlap instead of
        // standing side by side in groups as in MPAndroidChart, and stacked entries are not split.
        List<Integer> colors = set.getColors();
        float half = (1f - set.getBarSpacePercent() / 100f) / 2f;
        float[] pts = new float[4];
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getYVals().get(i);
            pts[0] = e.getXIndex() - half;
            pts[1] = e.getVal() * mAnimator.getPhaseY();
            pts[2] = e.getXIndex() + half;
            pts[3] = 0f;
            trans.pointValuesToPixel(pts);
            mRenderPaint.setColor(colors.get(i % colors.size()));
            canvas.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mRenderPaint);
        }
    }

    /**
     * A high-low line and an open-close box per entry, in the increasing colour and style when
     * the close is above the open, the decreasing ones when below; an unchanged price draws a
     * flat line.
     */
    private void drawCandles(Canvas canvas, CandleDataSet set, Transformer trans) {
        float phase = mAnimator.getPhaseY();
        float[] shadow = new float[4];
        float[] body = new float[4];
        for (CandleEntry e : set.getYVals()) {
            boolean up = e.getClose() > e.getOpen();
            boolean down = e.getClose() < e.getOpen();
            int color = up ? colorOr(set.getIncreasingColor(), set) : down ? colorOr(set.getDecreasingColor(), set)
                    : colorOr(set.getShadowColor(), set);
            shadow[0] = e.getXIndex();
            shadow[1] = e.getHigh() * phase;
            shadow[2] = e.getXIndex();
            shadow[3] = e.getLow() * phase;
            trans.pointValuesToPixel(shadow);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getShadowWidth()));
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : colorOr(set.getShadowColor(), set));
            canvas.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            // The body is always 0.4 either side of the x index here; MPAndroidChart works the
            // width out from the set's body space.
            body[0] = e.getXIndex() - 0.4f;
            body[1] = e.getOpen() * phase;
            body[2] = e.getXIndex() + 0.4f;
            body[3] = e.getClose() * phase;
            trans.pointValuesToPixel(body);
            mRenderPaint.setColor(color);
            if (!up && !down) {
                canvas.drawLine(body[0], body[1], body[2], body[1], mRenderPaint);
                continue;
            }
            mRenderPaint.setStyle(up ? set.getIncreasingPaintStyle() : set.getDecreasingPaintStyle());
            canvas.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]), mRenderPaint);
        }
    }

    private static int colorOr(int color, DataSet<? extends Entry> set) {
        return color == 0 ? set.getColor() : color;
    }

    /**
     * A vertical line across the content at each highlighted x index, in its data set's
     * highlight colour.
     */
    private void drawHighlightLines(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        // Bar sets get a line too, where MPAndroidChart instead paints over the highlighted bar in
        // the highlight colour.
        float[] pts = new float[2];
        for (Highlight h : mIndicesToHighlight) {
            DataSet<? extends Entry> set = h == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
            if (!(set instanceof BarLineScatterCandleBubbleDataSet) || !set.isHighlightEnabled()) {
                continue;
            }
            pts[0] = h.getXIndex();
            pts[1] = 0f;
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(((BarLineScatterCandleBubbleDataSet<?>) set).getHighLightColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set instanceof LineScatterCandleRadarDataSet
                    ? ((LineScatterCandleRadarDataSet<?>) set).getHighlightLineWidth() : 1f));
            canvas.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mRenderPaint);
        }
    }

    /**
     * Takes the x values into the x axis and works out both y axes' ranges and label values.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mXAxis.setValues(mData.getXVals());
        mXAxis.mAxisRange = Math.max(0, mData.getXValCount() - 1);
        calcModulus();
        setUpAxis(mAxisLeft, mAxisRendererLeft, mLeftAxisTransformer);
        setUpAxis(mAxisRight, mAxisRendererRight, mRightAxisTransformer);
        calculateOffsets();
    }

    private void setUpAxis(YAxis axis, YAxisRenderer renderer, Transformer trans) {
        YAxis.AxisDependency other = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
        float min = mData.getYMin(axis.getAxisDependency());
        float max = mData.getYMax(axis.getAxisDependency());
        if (min > max) {
            min = mData.getYMin(other);
            max = mData.getYMax(other);
        }
        if (min > max) {
            min = 0f;
            max = 0f;
        }
        if (axis.isStartAtZeroEnabled()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        if (!Float.isNaN(axis.getCustomAxisMin())) {
            min = axis.getCustomAxisMin();
        }
        if (!Float.isNaN(axis.getCustomAxisMax())) {
            max = axis.getCustomAxisMax();
        }
        if (max <= min) {
            max = min + 1f;
        }
        // No space is added above or below the data, unlike MPAndroidChart, which by default pads
        // the y range by a share of it at each end.
        axis.mAxisMinimum = min;
        axis.mAxisMaximum = max;
        axis.mAxisRange = max - min;
        renderer.computeAxis(min, max);
        // Each x index gets an equal slot of the content width, centred in it.
        trans.prepareMatrixValuePx(-0.5f, mXAxis.mAxisRange + 1f, axis.mAxisRange, min);
    }

    /**
     * Every x label is kept.
     */
    protected void calcModulus() {
        // MPAndroidChart instead works out a modulus that skips labels so they do not overlap at
        // the current width and zoom.
        mXAxis.mAxisLabelModulus = 1;
    }

    @Override
    protected void calculateOffsets() {
        if (!mCustomViewPortEnabled) {
            super.calculateOffsets();
        }
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /**
     * The pixel position of the entry: x from its index, y from its value on its data set's axis.
     */
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        float[] pts = new float[]{e.getXIndex(), e.getVal() * mAnimator.getPhaseY()};
        DataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        getTransformer(set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    /**
     * The highlight for the x index under the touch point, on the first data set; null without data.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getXValCount() == 0 || mData.getDataSetCount() == 0) {
            return null;
        }
        float[] pts = new float[]{x, y};
        mLeftAxisTransformer.pixelsToValue(pts);
        int xIndex = Math.max(0, Math.min(mData.getXValCount() - 1, Math.round(pts[0])));
        // Always names data set 0; MPAndroidChart picks the data set whose value at that x index
        // lies closest to the touch's y.
        return new Highlight(xIndex, 0);
    }

    /**
     * Moves the view so that the given x index stands at the left edge of the content.
     */
    public void moveViewToX(float xIndex) {
        float[] pts = new float[]{xIndex, 0f};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(mViewPortHandler.contentLeft() - pts[0], 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    /**
     * A tap selects the value under it (a second tap on it clears the selection); a drag scrolls
     * along x. The gesture listener hears of both.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Only taps and horizontal drags are handled, and nothing zooms although the scale and
        // pinch-zoom flags are kept. MPAndroidChart also pinch-zooms, double-tap-zooms and drags
        // along y.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mLastTouchX = event.getX();
                mDragging = false;
                mLastGesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureStart(event, mLastGesture);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastTouchX;
                if (!mDragging && Math.abs(event.getX() - mTouchStartX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                    mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                }
                if (mDragging && mDragEnabled) {
                    Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                    m.postTranslate(dx, 0f);
                    mViewPortHandler.refresh(m, this, true);
                    if (mGestureListener != null) {
                        mGestureListener.onChartTranslate(event, dx, 0f);
                    }
                }
                mLastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (mGestureListener != null) {
                        mGestureListener.onChartSingleTapped(event);
                    }
                    if (mHighLightPerTapEnabled) {
                        selectByTap(getHighlightByTouchPoint(event.getX(), event.getY()));
                    }
                }
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mLastGesture);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) {
                    mGestureListener.onChartGestureEnd(event, mLastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void selectByTap(Highlight h) {
        if (h == null) {
            highlightValue(null, true);
            return;
        }
        DataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled()) {
            return;
        }
        if (valuesToHighlight() && mIndicesToHighlight[0].getXIndex() == h.getXIndex()
                && mIndicesToHighlight[0].getDataSetIndex() == h.getDataSetIndex()) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /**
     * Only stored: nothing here draws a border or grid background, which MPAndroidChart draws when
     * enabled.
     */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /**
     * Only stored: the y ranges are not refitted to the visible entries as MPAndroidChart does on
     * each draw when this is on.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return mAutoScaleMinMaxEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }
}
