/*
 * Pops the payment activity, reached through SendRedCallback's listener, once SendRedCallback has
 * opened the sent-packet screen.
 */
package com.ixlelin.zfw.ui.activity.redpacket;

import com.ixlelin.zfw.app.AppNavigator;

class FinishActivityRunnable implements Runnable {
    final SendRedCallback parent;

    FinishActivityRunnable(SendRedCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        AppNavigator.pop(parent.parent.activity);
    }
}
