/*
 * Gives a presenter a screen's CommonStatusView placeholder and its ListViewForScrollView.
 */
package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

public interface ScrollListStatusView {
    CommonStatusView getStatusView();

    ListViewForScrollView getScrollListView();

}
