/*
 * Four status children are created and added in the constructor, so they come before any children
 * inflated from the layout. statusViews remembers them so show can tell them apart from content.
 * Each public show method funnels into show, which makes this frame visible, shows at most one
 * status view, and shows the content only when no status view is chosen. All three tappable status
 * views share one click listener that forwards to whatever retry listener is set at tap time.
 */
package com.ixlelin.zfw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Placeholder that switches between a loading, empty, error and no-network view and the content
 * (the children given in the layout). A tap on the empty, error or no-network view calls the
 * retry listener.
 */
public class CommonStatusView extends FrameLayout {

    private final LinearLayout loadingView;
    private final TextView emptyView;
    private final TextView errorView;
    private final TextView noNetworkView;
    private final List<View> statusViews = new ArrayList<>();
    private View.OnClickListener onRetryClickListener;

    public CommonStatusView(Context context) {
        this(context, null);
    }

    public CommonStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new LinearLayout(context);
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.addView(new ProgressBar(context));
        TextView loadingText = new TextView(context);
        loadingText.setText("加载中...");
        loadingView.addView(loadingText);
        emptyView = statusText(context, "暂无数据");
        errorView = statusText(context, "加载失败，点击重试");
        noNetworkView = statusText(context, "网络连接失败，点击重试");
        statusViews.add(loadingView);
        statusViews.add(emptyView);
        statusViews.add(errorView);
        statusViews.add(noNetworkView);
        // All status views start hidden, so the content shows until a show method is called.
        for (View v : statusViews) {
            v.setVisibility(GONE);
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Reads the field on each click, so a retry listener set after construction still takes
        // effect, and a null one makes taps do nothing.
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryClickListener != null) {
                    onRetryClickListener.onClick(v);
                }
            }
        };
        emptyView.setOnClickListener(retry);
        errorView.setOnClickListener(retry);
        noNetworkView.setOnClickListener(retry);
    }

    private static TextView statusText(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public void setOnRetryClickListener(View.OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showNoNetwork() {
        show(noNetworkView);
    }

    public void showContent() {
        show(null);
    }

    /**
     * Passing null means content: every status view is hidden and every other child is shown.
     * Passing one status view hides all content children and the other status views.
     */
    private void show(View shown) {
        // Made visible first, so a frame hidden from outside reappears whatever state is chosen.
        setVisibility(VISIBLE);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (statusViews.contains(child)) {
                child.setVisibility(child == shown ? VISIBLE : GONE);
            } else {
                child.setVisibility(shown == null ? VISIBLE : GONE);
            }
        }
    }
}
