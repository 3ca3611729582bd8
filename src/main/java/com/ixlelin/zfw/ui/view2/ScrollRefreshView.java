package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

/**
 * Contract for a scroll list screen that can be asked to reload through refresh2.
 */
public interface ScrollRefreshView {
    CommonStatusView getStatusView();

    ListViewForScrollView getScrollListView();
    void refresh2();

}
