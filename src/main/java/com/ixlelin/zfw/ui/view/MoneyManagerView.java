/*
 * Receives a loaded MoneyManagerModel from a presenter for display.
 */
package com.ixlelin.zfw.ui.view;

import com.ixlelin.zfw.ui.model.MoneyManagerModel;

public interface MoneyManagerView {
    void showMoneyManager(MoneyManagerModel model);
}
