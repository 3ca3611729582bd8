/*
 * Single callback a presenter calls to make a screen refresh.
 */
package com.ixlelin.zfw.ui.view;

public interface RefreshView {
    void refresh();

}
