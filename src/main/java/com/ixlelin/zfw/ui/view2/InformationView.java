/*
 * Implemented by InformationFragment; gives its presenter the placeholder, the paged list and the
 * banner held in the list header.
 */
package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;
import com.ixlelin.zfw.widget.banner.Banner;

public interface InformationView {

    CommonStatusView getStatusView();
    GruySmoothListView getListView();
    Banner getBanner();
}
