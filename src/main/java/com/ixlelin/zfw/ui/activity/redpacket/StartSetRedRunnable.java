package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.app.AppNavigator;

class StartSetRedRunnable implements Runnable {
    final SendRedCallback parent;

    StartSetRedRunnable(SendRedCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        AppNavigator.finishActivity(parent.parent.activity);
        AppNavigator.finishActivityByName("com.ixlelin.zfw.ui.activity.redpacket.SetRedActivity");
    }
}
