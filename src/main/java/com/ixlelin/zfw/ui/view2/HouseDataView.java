/*
 * Receives loaded house data from a presenter and exposes the screen's placeholder and its
 * ListViewForScrollView.
 */
package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.ui.model.HouseDataModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.ListViewForScrollView;

public interface HouseDataView {
    void showHouseData(HouseDataModel.OBJECTBean model);

    CommonStatusView getStatusView();
    ListViewForScrollView getScrollListView();
}
