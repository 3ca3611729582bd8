package com.ixlelin.zfw.widget.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that takes the full height of its rows, for use inside list items.
 */
public class JoyGridView extends GridView {

    public JoyGridView(Context context) {
        super(context);
    }

    public JoyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JoyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can hold measures every row, so the grid
        // does not scroll inside a list item.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
