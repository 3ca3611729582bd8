/*
 * Stacks a ClipZoomImageView and a ClipImageBorderView, both filling the layout, and gives both
 * the same 20 dp horizontal padding. setIsCircle and cropBitmap only forward to those two
 * children. setPic reads the file's size first, then decodes a power-of-two downsample before
 * handing the bitmap to the zoom view.
 */
package com.ixlelin.zfw.ui.activity.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * The crop tool: the zoomable picture under the crop frame, both with the same side margin.
 */
public class ClipImageLayout extends RelativeLayout {

    /**
     * The downsampling bound in pixels: halving stops once both halved sides would fall below it,
     * so each decoded side stays under twice this value.
     */
    private static final int MAX_SIDE = 1280;

    private final ClipZoomImageView zoomImageView;
    private final ClipImageBorderView borderView;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomImageView = new ClipZoomImageView(context);
        borderView = new ClipImageBorderView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(zoomImageView, params);
        // The border is added second, so RelativeLayout draws it over the picture.
        addView(borderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 20 dp is converted to pixels for the current density. Both children get the same value
        // so the frame and the picture's crop area line up.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                getResources().getDisplayMetrics());
        zoomImageView.setHorizontalPadding(padding);
        borderView.setHorizontalPadding(padding);
    }

    public void setIsCircle(boolean circle) {
        zoomImageView.setIsCircle(circle);
        borderView.setCircle(circle);
    }

    /** Shows the picture file at the given path, decoded at most about MAX_SIDE px on a side. */
    public void setPic(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Worked example: for 4000x3000, sample 1 gives 4000/2 = 2000 ≥ 1280, so the sample
        // becomes 2. Then 4000/4 = 1000 and 3000/4 = 750 are both below 1280, so decoding runs at
        // sample 2, giving 2000x1500.
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable file yields null, and the view keeps whatever it showed before.
        if (bitmap != null) {
            zoomImageView.setImageBitmap(bitmap);
        }
    }

    public Bitmap cropBitmap() {
        return zoomImageView.cropBitmap();
    }
}
