/*
 * Gives a presenter a code string, the screen's list and its placeholder view.
 */
package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public interface CodeListView {
    String getCode();

    CommonStatusView getStatusView();

    GruySmoothListView getSmoothListView();
}
