package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.SmoothListView.SmoothListView;

/**
 * Contract for a list screen that is filtered by a code supplied by the view.
 */
public interface CodeListView {
    String getCode();

    CommonStatusView getStatusView();

    SmoothListView getSmoothListView();
}
