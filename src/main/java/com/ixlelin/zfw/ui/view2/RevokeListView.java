/*
 * Lets a presenter drive a list screen of RevokeModel.LISTBean items through the list, the
 * placeholder, the backing item list and the RevokeAdapter, in the same shape as DelegateListView.
 */
package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.ui.adapter.RevokeAdapter;
import com.ixlelin.zfw.ui.model.RevokeModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface RevokeListView {
    GruySmoothListView getSmoothListView();

    CommonStatusView getStatusView();

    List<RevokeModel.LISTBean> getDataList();

    RevokeAdapter getAdapter();
}
