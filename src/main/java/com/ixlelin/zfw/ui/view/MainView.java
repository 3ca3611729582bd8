/*
 * Lets a presenter hand the main screen its fragments and the result of an app version check.
 */
package com.ixlelin.zfw.ui.view;

import com.ixlelin.zfw.base.BaseFragment;
import com.ixlelin.zfw.ui.model.AppVersionCheck;

import java.util.List;

public interface MainView {
    void showFragments(List<BaseFragment> datas);

    void showVersion(AppVersionCheck entity);
}
