/*
 * A GridView that always measures its height as AT_MOST a very large size, so it takes the full
 * height of all its rows instead of scrolling inside a fixed height.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GroupGridView extends GridView {
    public GroupGridView(Context context) {
        super(context);
    }

    public GroupGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to
        // fit: Integer.MAX_VALUE >> 2 is 536870911.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);//这个参数的意思其实是指定最大值
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
