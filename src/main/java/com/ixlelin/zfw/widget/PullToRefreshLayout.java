/*
 * The constructor adds a 150 px header text as the first child and hides it above the top by
 * translation. onInterceptTouchEvent takes over a gesture once the finger has moved more than 10
 * px down and the content can pull down. onTouchEvent then moves header and content by half the
 * finger travel. On release it either starts a refresh at the header height or springs back. The
 * refresh state lasts until refreshFinish is called, and drags are ignored while it lasts.
 */
package com.ixlelin.zfw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Layout whose content (a Pullable view, or any view scrolled to its top) can be pulled down to
 * refresh; refreshFinish ends the refresh.
 */
public class PullToRefreshLayout extends FrameLayout {

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;
    private static final int HEAD_HEIGHT = 150;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private final TextView headView;
    private OnRefreshListener onRefreshListener;
    /**
     * Set on release past the header height and cleared only by refreshFinish.
     */
    private boolean refreshing;
    private float downY;
    private float lastY;
    /**
     * Current downward offset of the content in px, never negative.
     */
    private float pullDistance;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headView = new TextView(context);
        headView.setGravity(Gravity.CENTER);
        headView.setText("下拉刷新");
        addView(headView, new LayoutParams(LayoutParams.MATCH_PARENT, HEAD_HEIGHT, Gravity.TOP));
        applyDistance(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void refreshFinish(int refreshResult) {
        refreshing = false;
        headView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        // Springs back at once, so the result text is set on a header that is moved out of view.
        applyDistance(0);
    }

    /**
     * The content can be pulled down when it says so (Pullable) or, for another view, when it is
     * scrolled to its top.
     */
    private boolean canPullDown() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headView) {
                // Only the first child other than the header decides; with no content child
                // nothing can be pulled.
                return child instanceof Pullable ? ((Pullable) child).canPullDown() : !child.canScrollVertically(-1);
            }
        }
        return false;
    }

    private void applyDistance(float distance) {
        pullDistance = Math.max(0, distance);
        // The header sits just above the content: at 0 it is fully above the top edge, at 150 it
        // is fully in view.
        headView.setTranslationY(pullDistance - HEAD_HEIGHT);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headView) {
                child.setTranslationY(pullDistance);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getY() - downY > 10 && canPullDown()) {
                    // Starting from the current point makes the pull begin at the intercept, not
                    // at the first touch.
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down keeps later moves coming here when no child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing) {
                    // Finger travel is halved: dragging 300 px down gives a pull of 150, enough to
                    // show the release text. Dragging back up lowers the pull, down to 0.
                    applyDistance(pullDistance + (ev.getY() - lastY) / 2);
                    headView.setText(pullDistance >= HEAD_HEIGHT ? "释放立即刷新" : "下拉刷新");
                }
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) {
                    if (pullDistance >= HEAD_HEIGHT) {
                        refreshing = true;
                        // Holds the header fully open during the refresh.
                        applyDistance(HEAD_HEIGHT);
                        headView.setText("正在刷新...");
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh(this);
                        }
                    } else {
                        applyDistance(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
