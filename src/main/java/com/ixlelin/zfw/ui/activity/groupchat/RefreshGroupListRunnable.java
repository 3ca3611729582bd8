/*
 * Delayed task that pops the group details activity from the navigation stack after the user has
 * left the group.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import com.ixlelin.zfw.app.AppNavigator;

class RefreshGroupListRunnable implements Runnable {
    final ExitGroupCallback callback;

    RefreshGroupListRunnable(ExitGroupCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppNavigator.pop(callback.owner.activity);
    }
}
