/*
 * Each draw rebuilds a circular clip from the view's current size, clips the canvas to it and lets
 * ImageView paint inside, so everything outside the circle is cut off. setImageUrl hands loading
 * to Glide, which puts the fetched picture into this same view.
 */
package com.ixlelin.zfw.widget.approve;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * An ImageView clipped to a circle that can load its picture from a URL.
 */
public class RoundImageView extends ImageView {

    /**
     * One path is reused by every draw; it is reset each time so a circle from an earlier size
     * does not stay in it.
     */
    private final Path clip = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side, e.g. 200x120 px gives 60, so the circle fits inside
        // a view that is not square.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        // Saving and restoring around the clip keeps it from carrying over to later drawing on the
        // same canvas.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
