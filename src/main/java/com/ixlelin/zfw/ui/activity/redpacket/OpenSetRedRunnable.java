/*
 * Closes the send screen, then finishes open activities whose class name is SetRedActivity, so
 * renaming that class means updating this string.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.app.AppNavigator;

class OpenSetRedRunnable implements Runnable {
    final SendRedActivity activity;

    OpenSetRedRunnable(SendRedActivity sendRedActivity) {
        this.activity = sendRedActivity;
    }

    @Override
    public void run() {
        AppNavigator.pop(activity);
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.redpacket.SetRedActivity");
    }
}
