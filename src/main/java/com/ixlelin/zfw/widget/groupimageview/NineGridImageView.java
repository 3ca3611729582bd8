/*
 * Lays out up to nine adapter-made ImageViews as a square grid inside a square view. setImagesData
 * rebuilds the children from a list. onMeasure and onLayout both derive the column count from the
 * child count and compute the same cell size from it, so the sizes they use agree. The view's side
 * is the smaller of the offered width and height. Rows are centred vertically, and columns start
 * at the left edge.
 */
package com.ixlelin.zfw.widget.groupimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A square grid of up to nine images (a group avatar): one column for one image, two columns for
 * two to four, three for more. The adapter makes and fills each cell.
 */
public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX = 9;

    /**
     * The 2dp gap between cells is converted to pixels; at density 2 the gap is 4 px.
     */
    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private final List<T> data = new ArrayList<T>();

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> list) {
        // Old children are cleared first, so a null list or a missing adapter leaves an empty
        // grid. The adapter must be set before calling this method, or nothing is shown.
        removeAllViews();
        data.clear();
        if (list == null || adapter == null) {
            return;
        }
        // Items past the ninth are ignored.
        for (int i = 0; i < list.size() && i < MAX; i++) {
            data.add(list.get(i));
            ImageView imageView = adapter.generateImageView(getContext());
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, list.get(i));
        }
        requestLayout();
    }

    private int columns() {
        int n = getChildCount();
        // Counts of 0 or 1 give 1 column, 2 to 4 give 2 columns (3 items fill a 2x2 grid with one
        // gap), and 5 to 9 give 3 columns.
        return n <= 1 ? 1 : n <= 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Inside a scrolling parent the height is unspecified, so the width is used and the view
        // stays square.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : MeasureSpec.getSize(heightMeasureSpec);
        int side = Math.min(width, height);
        int cols = columns();
        // Side 300, gap 4 and 3 columns give (300 - 8) / 3 = 97. Integer division leaves the spare
        // pixels on the right.
        int cell = Math.max(0, (side - gap * (cols - 1)) / cols);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int cols = columns();
        // This is the ceiling of count / cols; for example, 5 children in 3 columns give (5 + 2) /
        // 3 = 2 rows.
        int rows = (count + cols - 1) / Math.max(cols, 1);
        int side = getMeasuredWidth();
        int cell = Math.max(0, (side - gap * (cols - 1)) / cols);
        // The grid is centred vertically. With side 300, cell 97, gap 4 and 2 rows, the content is
        // 198 tall, so top = 51.
        int top = (side - (rows * cell + (rows - 1) * gap)) / 2;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int row = i / cols;
            int col = i % cols;
            int left = col * (cell + gap);
            int y = top + row * (cell + gap);
            child.layout(left, y, left + cell, y + cell);
        }
    }
}
