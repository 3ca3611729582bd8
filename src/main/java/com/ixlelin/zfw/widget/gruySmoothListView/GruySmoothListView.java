/*
 * A ListView with a pull-down refresh header and a load-more footer that report to
 * ISmoothListViewListener. The header rests at height 0 and grows as a touch moves downward while
 * the first row is visible. Releasing past REFRESH_DISTANCE starts a refresh, and the header stays
 * open until stopRefresh. The footer is added on the first setAdapter call. Load more starts when
 * a scroll settles with the footer visible, or when the footer is tapped, and stays busy until
 * stopLoadMore. Load more never starts while a refresh is running.
 */
package com.ixlelin.zfw.widget.gruySmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-down refresh (a header) and load more (a footer shown while load more is
 * enabled, started by scrolling to the end or tapping it).
 */
public class GruySmoothListView extends ListView implements AbsListView.OnScrollListener {

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * The distance is in raw pixels, not dp.
     */
    private static final int REFRESH_DISTANCE = 120;

    private final LinearLayout headerView;
    private final TextView headerText;
    private final TextView headerTime;
    private final TextView footerView;
    private ISmoothListViewListener listener;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean footerAdded;
    /**
     * -1 means no gesture is being tracked.
     */
    private float lastY = -1;
    /**
     * Mirrors the header's current height; setHeaderHeight keeps it at 0 or more.
     */
    private int pullHeight;

    public GruySmoothListView(Context context) {
        this(context, null);
    }

    public GruySmoothListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GruySmoothListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setGravity(Gravity.CENTER);
        headerText = new TextView(context);
        headerText.setText("下拉刷新");
        headerTime = new TextView(context);
        headerView.addView(headerText);
        headerView.addView(headerTime);
        // The height is set before adding the header, so the header is hidden at rest.
        setHeaderHeight(0);
        // Passing false makes the header not selectable.
        addHeaderView(headerView, null, false);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(0, 30, 0, 30);
        footerView.setText("点击加载更多");
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // The list listens to its own scrolling. A later setOnScrollListener call replaces this
        // listener, and scroll-triggered load more then stops.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added once, before the adapter is wrapped. Its visibility follows
        // loadMoreEnable at that moment.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerView, null, false);
            footerView.setVisibility(loadMoreEnable ? VISIBLE : GONE);
        }
        super.setAdapter(adapter);
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
        // Disabling collapses the header, but a refreshing flag already set stays set until
        // stopRefresh.
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        footerView.setVisibility(enable ? VISIBLE : GONE);
        // Clearing the flag lets a load start again once load more is re-enabled.
        if (!enable) {
            loadingMore = false;
        }
    }

    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    /**
     * This is the only place that clears refreshing, so the owner must call it after onRefresh;
     * otherwise pulling stays blocked.
     */
    public void stopRefresh() {
        refreshing = false;
        headerText.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerView.setText("点击加载更多");
    }

    private void startRefresh() {
        refreshing = true;
        headerText.setText("正在刷新...");
        // The header is held open at the trigger distance for as long as the refresh runs.
        setHeaderHeight(REFRESH_DISTANCE);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        // A request made while disabled, loading or refreshing is dropped, not queued.
        if (!loadMoreEnable || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        footerView.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        pullHeight = Math.max(0, height);
        // The list's own params keep the header's view type, so only their height changes.
        android.view.ViewGroup.LayoutParams params = headerView.getLayoutParams();
        // The params are null until the list has attached the header, so the first call creates
        // list params.
        if (params == null) {
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, pullHeight);
        }
        params.height = pullHeight;
        headerView.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used, so the list shifting as the header grows does
                // not change the measured delta.
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // If no ACTION_DOWN was seen, the first move sets the baseline, and its delta is
                // 0.
                if (lastY < 0) {
                    lastY = ev.getRawY();
                }
                float delta = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // A pull only starts at the top of the list. Once the header is open, upward moves
                // are also accepted, so they shrink it.
                if (refreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (delta > 0 || pullHeight > 0)) {
                    // The finger movement is halved as resistance: a 40 px move adds 20 px of
                    // header.
                    setHeaderHeight(pullHeight + (int) (delta / 2));
                    headerText.setText(pullHeight >= REFRESH_DISTANCE ? "松开刷新" : "下拉刷新");
                    // The move is consumed while the header is open, so the list does not scroll
                    // at the same time.
                    if (pullHeight > 0) {
                        return true;
                    }
                }
                break;
            // Up, cancel and any other action, including pointer changes, end the pull.
            default:
                lastY = -1;
                if (!refreshing && pullHeight > 0) {
                    // A header pulled to 130 px starts a refresh; one pulled to 100 px collapses
                    // back to 0.
                    if (refreshEnable && pullHeight >= REFRESH_DISTANCE) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The wrapped adapter counts the header and the footer, so its last position is the
        // footer. A first visible position above 0 means a list that fits on one screen loads more
        // only when tapped.
        if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null
                && getLastVisiblePosition() == getAdapter().getCount() - 1 && getFirstVisiblePosition() > 0) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
