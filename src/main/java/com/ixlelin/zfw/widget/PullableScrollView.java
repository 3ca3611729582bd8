/*
 * Reports to a pull-to-refresh container whether the scroll view may be pulled down, and always
 * refuses a pull up.
 */
package com.ixlelin.zfw.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullableScrollView extends ScrollView implements 
Pullable{

	/**
	 * pull状态
	 */
	private boolean isPull = true;

	public PullableScrollView(Context context) {
		super(context);
	}

	public PullableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public boolean isPull() {
		return isPull;
	}

	public void setPull(boolean isPull) {
		this.isPull = isPull;
	}

	@Override//判断是否可以下拉
	public boolean canPullDown() {
        // A pull down is allowed only at the very top (scrollY 0) and only while isPull is true.
        // After setPull(false), refresh stays disabled even at the top.
        return getScrollY() == 0 ? isPull() : false;
	}

	@Override//判断是否可以上拉
	public boolean canPullUp() {
		return false;
	}

	@Override
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect rectangle) {
		// Returning 0 keeps the ScrollView from scrolling on its own to bring a focused child's
		// rectangle into view.
		return 0;
	}

}
