package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

/**
 * Contract for a scroll list screen that is told when a holdings load it asked for has finished (finishRefresh).
 */
public interface ScrollRefreshView {
    CommonStatusView getStatusView();

    ListViewForScrollView getScrollListView();
    void finishRefresh();

}
