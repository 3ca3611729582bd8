package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.ui.adapter.DepositoryAdapter;
import com.ixlelin.zfw.ui.model.DepositoryModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

/**
 * Contract for the depository list screen; it exposes the data list and adapter, and clearData
 * empties the shown items.
 */
public interface DepositoryView {
    /**
     * The usable balance and the value of the holdings, shown above the list.
     */
    void setUserPurse(String msg);

    void setPositionPrice(String msg);

    GruySmoothListView getListView();

    CommonStatusView getStatusView();

    DepositoryAdapter getAdapter();

    void onListUpdated();

    List<DepositoryModel.LISTBean> getDataList();
}
