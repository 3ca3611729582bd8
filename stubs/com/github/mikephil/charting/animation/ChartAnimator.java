// Stand-in for MPAndroidChart 2.1.6's ChartAnimator: the charts draw plainly, so every animation is already finished.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    /**
     * Both phases stay at 1 here, unlike MPAndroidChart's ChartAnimator, which moves them from 0
     * to 1 while animating.
     */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
