// Stand-in for MPAndroidChart 2.1.6's Transformer: turns x index and y value into pixels inside the content rectangle and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float mXChartMin;
    private float mDeltaX = 1f;
    private float mDeltaY = 1f;
    private float mYChartMin;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.mXChartMin = xChartMin;
        // A zero range counts as 1 here; the library turns the infinite scale into 0, putting
        // every value at the content's left or bottom edge.
        this.mDeltaX = deltaX == 0 ? 1f : deltaX;
        this.mDeltaY = deltaY == 0 ? 1f : deltaY;
        this.mYChartMin = yChartMin;
    }

    /**
     * Pairs of (x index, y value) become pairs of pixel positions, in place.
     */
    public void pointValuesToPixel(float[] pts) {
        float w = mViewPortHandler.contentWidth();
        float h = mViewPortHandler.contentHeight();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = (pts[i] - mXChartMin) / mDeltaX * w;
            pts[i + 1] = h - (pts[i + 1] - mYChartMin) / mDeltaY * h;
        }
        mViewPortHandler.getMatrixTouch().mapPoints(pts);
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] += mViewPortHandler.contentLeft();
            pts[i + 1] += mViewPortHandler.contentTop();
        }
    }

    /**
     * Pairs of pixel positions become pairs of (x index, y value), in place.
     */
    public void pixelsToValue(float[] pixels) {
        float w = mViewPortHandler.contentWidth();
        float h = mViewPortHandler.contentHeight();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] -= mViewPortHandler.contentLeft();
            pixels[i + 1] -= mViewPortHandler.contentTop();
        }
        Matrix inverse = new Matrix();
        mViewPortHandler.getMatrixTouch().invert(inverse);
        inverse.mapPoints(pixels);
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = w == 0 ? mXChartMin : pixels[i] / w * mDeltaX + mXChartMin;
            pixels[i + 1] = h == 0 ? mYChartMin : (h - pixels[i + 1]) / h * mDeltaY + mYChartMin;
        }
    }
}
