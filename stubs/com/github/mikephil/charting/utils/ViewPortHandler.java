// Stand-in for MPAndroidChart 2.1.6's ViewPortHandler: the chart size, its content rectangle and the touch (zoom and scroll) matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the chart size, the offsets that bound the content rectangle, and the touch matrix, which
 * refresh clamps to the x scale limits and the content width.
 */
public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;
    private float mOffsetLeft;
    private float mOffsetTop;
    private float mOffsetRight;
    private float mOffsetBottom;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
    }

    /**
     * Keeps the given offsets from the chart's edges; the content rectangle lies between them.
     */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
    }

    public float offsetLeft() {
        return mOffsetLeft;
    }

    public float offsetRight() {
        return mOffsetRight;
    }

    public float offsetTop() {
        return mOffsetTop;
    }

    public float offsetBottom() {
        return mOffsetBottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = Math.max(xScale, mMinScaleX);
    }

    public float getScaleX() {
        float[] vals = new float[9];
        mMatrixTouch.getValues(vals);
        return vals[Matrix.MSCALE_X];
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1 && x <= mContentRect.right + 1;
    }

    /**
     * Takes the given matrix as the touch matrix, kept within the scale limits and the content,
     * and redraws the chart when asked.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale();
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    /**
     * Clamps only the x scale and x translation, unlike MPAndroidChart, which limits the y scale
     * and y translation as well.
     */
    private void limitTransAndScale() {
        float[] vals = new float[9];
        mMatrixTouch.getValues(vals);
        float scaleX = Math.min(Math.max(mMinScaleX, vals[Matrix.MSCALE_X]), mMaxScaleX);
        float minTransX = -contentWidth() * (scaleX - 1f);
        vals[Matrix.MSCALE_X] = scaleX;
        vals[Matrix.MTRANS_X] = Math.max(Math.min(vals[Matrix.MTRANS_X], 0f), minTransX);
        mMatrixTouch.setValues(vals);
    }
}
