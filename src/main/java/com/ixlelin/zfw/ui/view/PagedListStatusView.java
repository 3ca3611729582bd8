/*
 * Same getters as ListStatusView: a list screen's GruySmoothListView and its CommonStatusView
 * placeholder.
 */
package com.ixlelin.zfw.ui.view;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public interface PagedListStatusView {
    GruySmoothListView getSmoothListView();

    CommonStatusView getStatusView();
}
