/*
 * Keeps touch gestures inside a map area placed within a PullableScrollView. While a gesture is in
 * progress it stops the scroll view and its ancestors from taking the events. It lifts that block
 * when the finger goes up.
 */
package com.ixlelin.zfw.ui.activity.House;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.ixlelin.zfw.widget.PullableScrollView;

public class BaiduMapContainer extends LinearLayout {
    private PullableScrollView scrollView;

    public BaiduMapContainer(Context context) {
        super(context);

    }

    public BaiduMapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(PullableScrollView so) {
        this.scrollView = so;
    }

    /**
     * Returns false so child views keep receiving events. Any action other than ACTION_UP,
     * including cancel, leaves interception blocked.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                // 请求Parent ScrollView 不要拦截 TouchEvent
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
