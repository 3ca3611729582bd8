/*
 * Receives the loaded MineFgModel, or an error text, from a presenter.
 */
package com.ixlelin.zfw.ui.view2;

import com.ixlelin.zfw.ui.model.MineFgModel;

public interface MineView {
    void showMine(MineFgModel model);

    void showError(String s);
}
