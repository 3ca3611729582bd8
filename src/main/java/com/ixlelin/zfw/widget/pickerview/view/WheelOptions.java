/*
 * Builds a horizontal row holding two WheelViews. It exposes the row so a picker sheet can add it,
 * and each wheel so its owner can fill and read it.
 */
package com.ixlelin.zfw.widget.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixlelin.zfw.widget.pickerview.lib.WheelView;

/**
 * The two wheels of an options picker, side by side.
 */
public class WheelOptions {

    private final LinearLayout view;
    private final WheelView wv_option1;
    private final WheelView wv_option2;

    public WheelOptions(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        wv_option1 = new WheelView(context);
        wv_option2 = new WheelView(context);
        // Width 0 with weight 1 on both wheels splits the row's width evenly between them.
        view.addView(wv_option1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        view.addView(wv_option2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public LinearLayout getView() {
        return view;
    }

    public WheelView getWv_option1() {
        return wv_option1;
    }

    public WheelView getWv_option2() {
        return wv_option2;
    }
}
