/*
 * Lets a presenter drive a list screen of DelegateModel.LISTBean items: it reaches the list, the
 * placeholder, the backing item list, the DelegateAdapter and two text views.
 */
package com.ixlelin.zfw.ui.view;

import android.widget.TextView;

import com.ixlelin.zfw.ui.adapter.DelegateAdapter;
import com.ixlelin.zfw.ui.model.DelegateModel;
import com.ixlelin.zfw.widget.CommonStatusView;
import com.ixlelin.zfw.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface DelegateListView {
    GruySmoothListView getSmoothListView();

    CommonStatusView getStatusView();

    List<DelegateModel.LISTBean> getDataList();

    DelegateAdapter getAdapter();

    TextView getFirstTextView();

    TextView getSecondTextView();
}
