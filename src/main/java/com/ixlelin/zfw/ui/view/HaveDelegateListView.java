/*
 * Lets a presenter drive a list screen of HaveDelegateModel.LISTBean items through the list, the
 * placeholder, the backing item list, two text views and the HaveDelegateAdapter, in the same
 * shape as DelegateListView.
 */
package com.ixlelin.zfw.ui.view;

import android.widget.TextView;

import com.ixlelin.zfw.ui.adapter.HaveDelegateAdapter;
import com.ixlelin.zfw.ui.model.HaveDelegateModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface HaveDelegateListView {
    GruySmoothListView getSmoothListView();

    CommonStatusView getStatusView();

    List<HaveDelegateModel.LISTBean> getDataList();

    TextView getFirstTextView();

    TextView getSecondTextView();

    HaveDelegateAdapter getAdapter();
}
