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
     * Two message methods, showMessage and showToast, that a presenter may call separately.
     */
    void showMessage(String msg);

    void showToast(String msg);

    GruySmoothListView getSmoothListView();

    CommonStatusView getStatusView();

    DepositoryAdapter getAdapter();

    void clearData();

    List<DepositoryModel.LISTBean> getDataList();
}
