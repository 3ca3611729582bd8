/*
 * Receives a search result from a presenter and exposes the screen's placeholder view.
 */
package com.ixlelin.zfw.ui.view;

import com.ixlelin.zfw.ui.model.SerachModel;
import com.ixlelin.zfw.widget.CommonStatusView;

public interface SearchView {
    void showSearchResult(SerachModel entity);

    CommonStatusView getStatusView();
}
