/*
 * Receives the result of an app version check from a presenter.
 */
package com.ixlelin.zfw.ui.view;

import com.ixlelin.zfw.ui.model.AppVersionCheck;

public interface VersionView {
    void showVersion(AppVersionCheck entity);
}
