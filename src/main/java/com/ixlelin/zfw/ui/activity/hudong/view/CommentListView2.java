/*
 * Exposes a screen's GruySmoothListView and CommonStatusView to the code that fills them.
 */
package com.ixlelin.zfw.ui.activity.hudong.view;

import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

public interface CommentListView2 {
    GruySmoothListView getSmoothListView();
    CommonStatusView getStatusView();
}
