/*
 * Double-tap handler for ClipZoomImageView that animates the zoom toward doubleTapScale, or back
 * to minScale, around the tap point.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    final ClipZoomImageView view;

    DoubleTapListener(ClipZoomImageView view) {
        super();
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Taps during an animation are ignored. animating stays set until the posted
        // AutoScaleRunnable finishes, and each animation starts 16 ms after the tap.
        if (!view.animating) {
            float x = event.getX();
            float y = event.getY();
            //判断是不是需要放大
            if (view.getScale() < ClipZoomImageView.doubleTapScale) {
                view.postDelayed(
                        view.new AutoScaleRunnable(
                                ClipZoomImageView.doubleTapScale, x, y), 16L);
                view.animating = true;
            } else {
                //如果不需要放大，则还原到最小缩放比例
                view.postDelayed(
                        view.new AutoScaleRunnable(view.minScale, x, y), 16L);
                view.animating = true;
            }
        }
        return true;
    }
}
