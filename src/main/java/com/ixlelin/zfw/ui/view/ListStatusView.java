/*
 * Gives a presenter a list screen's GruySmoothListView and its CommonStatusView placeholder.
 */
package com.ixlelin.zfw.ui.view;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public interface ListStatusView {
    GruySmoothListView getSmoothListView();

    CommonStatusView getStatusView();
}
