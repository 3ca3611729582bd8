/*
 * Runs 800 ms after SendRedCallback's group-chat branch. It pops the pay activity first, then
 * finishes SetRedActivity by its fully qualified class name.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.app.AppNavigator;

class StartSetRedRunnable implements Runnable {
    final SendRedCallback parent;

    StartSetRedRunnable(SendRedCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        AppNavigator.pop(parent.parent.activity);
        AppNavigator.finishActivitiesByName("com.ixlelin.zfw.ui.activity.redpacket.SetRedActivity");
    }
}
