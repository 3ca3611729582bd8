/*
 * Gives a presenter a plain ListView and its placeholder view.
 */
package com.ixlelin.zfw.ui.view2;

import android.widget.ListView;

import com.ixlelin.zfw.widget.CommonStatusView;

public interface ListOnlyView {
    ListView getListView();

    CommonStatusView getStatusView();
}
