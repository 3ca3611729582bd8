/*
 * Same pair of getters as ScrollListStatusView: the placeholder and the ListViewForScrollView.
 */
package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

public interface ScrollStatusView {

    CommonStatusView getStatusView();
    ListViewForScrollView getScrollListView();
}
